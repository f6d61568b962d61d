/*
 * Binds a contact to a callback as a no-argument action. On invoke it hands both to one of three
 * NewConversationViewKt handlers: click for kind 0, select for 1 and toggle for anything else.
 */
package de.ixvorix.bonus.ui.messenger;

import de.ixvorix.bonus.models.messenger.ContactDto;

public final class ContactNoArgLambda implements L9.a_2 {
    public final L9.c_2 onSelect;
    public final ContactDto contact;
    /**
     * Kind is fixed at construction, so one instance always routes to the same handler.
     */
    public final int kind;

    public ContactNoArgLambda(L9.c_2 function1, ContactDto contactDto, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.contact = contactDto;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NewConversationViewKt.onContactClick(this.onSelect, this.contact);
            case 1:
                return NewConversationViewKt.onContactSelect(this.onSelect, this.contact);
            default:
                return NewConversationViewKt.onContactToggle(this.onSelect, this.contact);
        }
    }
}

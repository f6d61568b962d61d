/*
 * Wraps a fixed string so a caller can render it around supplied content. Invoke takes the
 * content, a composer and an int and passes them with the text to a helper: titled content in the
 * conversations list for kind 0, a labeled field for 1, or a labeled section on the new
 * conversation screen for other kinds.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

public final class ConversationsTripleLambda implements L9.f_2 {
    public final String text;
    public final int kind;

    public ConversationsTripleLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e_2 content = (e_2) obj;
        M0.n_2 composer = (M0.n_2) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0:
                return ConversationsViewKt.titledContent(this.text, content, composer, intValue);
            case 1:
                return NewConversationViewKt.labeledField(this.text, content, composer, intValue);
            default:
                return NewConversationViewKt.labeledSection(this.text, content, composer, intValue);
        }
    }
}

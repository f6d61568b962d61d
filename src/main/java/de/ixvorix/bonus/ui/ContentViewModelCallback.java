package de.ixvorix.bonus.ui;

import kotlin.jvm.functions.Function1;
import de.ixvorix.bonus.models.Event;

// Passes its argument together with the view model to one of two handlers, selected by kind.
public final class ContentViewModelCallback implements Function1 {
    public final int kind;
    public final ContentViewModel model;

    public ContentViewModelCallback(ContentViewModel contentViewModel, int kind) {
        this.kind = kind;
        this.model = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an Event; any other kind expects a Boolean. A wrong type throws
        // ClassCastException, and unboxing a null argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return ContentViewModelEventHandler.onServiceUnavailableEvent(this.model, (Event) obj);
            default:
                return ContentViewKt.setWikiWebSheetShown(this.model, ((Boolean) obj).booleanValue());
        }
    }
}

/*
 * Holds a ContentViewModel so it can be passed where a NavigationListener is expected; it declares
 * no methods.
 */
package de.ixvorix.bonus.ui;

import navigation.NavigationListener;

public final class ContentViewModelWrapper implements NavigationListener {
    public final ContentViewModel contentViewModel;

    public ContentViewModelWrapper(ContentViewModel contentViewModel) {
        this.contentViewModel = contentViewModel;
    }
}

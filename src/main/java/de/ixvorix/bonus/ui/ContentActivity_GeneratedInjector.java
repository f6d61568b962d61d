/*
 * Declares the hook that fills a ContentActivity's injected dependencies.
 */
package de.ixvorix.bonus.ui;

public interface ContentActivity_GeneratedInjector {
    void injectContentActivity(ContentActivity contentActivity);
}

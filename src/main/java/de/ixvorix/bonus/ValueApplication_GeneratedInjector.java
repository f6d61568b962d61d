/*
 * Entry point through which the singleton component injects a ValueApplication's fields.
 */
package de.ixvorix.bonus;

public interface ValueApplication_GeneratedInjector {
    void injectValueApplication(ValueApplication valueApplication);
}

package de.ixvorix.bonus.ui;

/**
 * A route contract kept apart from VRoute and VAuthRoute.
 */
public interface VSetupRoute {
    String getRoute();
}

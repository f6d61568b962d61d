package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "qrCode". The private constructor leaves INSTANCE as the only instance,
 * and equality is by type.
 */
public final class QRCodeRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final QRCodeRoute INSTANCE;
    private static final String route;

    private QRCodeRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QRCodeRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "QRCodeRoute";
    }

    @Override
    public int hashCode() {
        return -1071033343;
    }

    static {
        INSTANCE = new QRCodeRoute();
        route = "qrCode";
    }

    @Override
    public String getRoute() {
        return route;
    }
}

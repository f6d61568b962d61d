package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "qrCodeExplanation". Equality depends only on the class, and hashCode
 * returns one fixed value.
 */
public final class QRCodeExplanationRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final QRCodeExplanationRoute INSTANCE;
    private static final String route;

    private QRCodeExplanationRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QRCodeExplanationRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "QRCodeExplanationRoute";
    }

    @Override
    public int hashCode() {
        return -889358600;
    }

    static {
        INSTANCE = new QRCodeExplanationRoute();
        route = "qrCodeExplanation";
    }

    @Override
    public String getRoute() {
        return route;
    }
}

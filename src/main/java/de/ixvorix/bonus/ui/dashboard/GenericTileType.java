package de.ixvorix.bonus.ui.dashboard;

import O5.L4_2;

import E9.a_2;

import q0.b_2;
import q0.d_2;
import q0.e_2;

public enum GenericTileType {
    BASIC,
    BANNER_HEADLINE,
    BANNER_SIDE_DESCRIPTION,
    TITLE_AND_DESCRIPTION,
    SINGLE_PREVIEW,
    GO_TO;

    private static final a_2 $ENTRIES = L4_2.b(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Selects by ordinal(), so reordering the constants changes the shapes.
     * BANNER_SIDE_DESCRIPTION (2) gives radius 10 to the first and last corner arguments and 0 to
     * the middle two. TITLE_AND_DESCRIPTION (3) rounds only the first two. Every other tile gets
     * 10 on all corners.
     */
    public final d_2 getCornerShape() {
        float f;
        switch (ordinal()) {
            case 2:
                float radius = 10;
                f = 0;
                // forces initialisation of the shape constants
                d_2 shape = e_2.a;
                return new d_2(new b_2(radius), new b_2(f), new b_2(f), new b_2(radius));
            case 3:
                float topRadius = 10;
                f = 0;
                // forces initialisation of the shape constants
                d_2 topShape = e_2.a;
                return new d_2(new b_2(topRadius), new b_2(topRadius), new b_2(f), new b_2(f));
            default:
                return e_2.b(10);
        }
    }

    public final float getImageRatio() {
        // Only SINGLE_PREVIEW (ordinal 4) uses 1.8, and every other tile uses 1.5. This depends on
        // declaration order.
        return ordinal() != 4 ? 1.5f : 1.8f;
    }

    public final boolean getShowBanner() {
        int index = ordinal();
        // True for BANNER_HEADLINE, BANNER_SIDE_DESCRIPTION and SINGLE_PREVIEW, matched by ordinal
        // rather than by name.
        return index == 1 || index == 2 || index == 4;
    }
}

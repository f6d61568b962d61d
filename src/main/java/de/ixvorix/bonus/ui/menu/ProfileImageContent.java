/*
 * Holds a List, a ProfileImageSelection, a c_2 value and an index, and forwards them with an n_2
 * and an unboxed Integer to one of two ProfileImageEditViewKt avatar-grid functions.
 */
package de.ixvorix.bonus.ui.menu;

import M0.n_2;

import de.ixvorix.bonus.models.ProfileImageSelection;

import java.util.List;

public final class ProfileImageContent implements L9.e_2 {
    public final int kind;
    public final List items;
    public final int index;
    public final ProfileImageSelection selection;
    public final L9.c_2 state;

    /**
     * The fourth parameter is the index and the fifth is the kind: 0 calls
     * avatarSectionsGridWrapper, anything else calls avatarSectionsGridFromState. Both are int, so
     * swapping them still compiles.
     */
    public ProfileImageContent(List list, ProfileImageSelection profileImageSelection, L9.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.selection = profileImageSelection;
        this.state = function1;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ProfileImageEditViewKt.avatarSectionsGridWrapper(this.items, this.selection, this.state, this.index, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return ProfileImageEditViewKt.avatarSectionsGridFromState(this.items, this.selection, this.state, this.index, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}

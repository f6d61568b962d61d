/*
 * Stores a CurrentUser, three strings, an a_2 value and an index, and passes them in that order,
 * with an n_2 and an unboxed Integer, to UserMenuViewKt.accountItemCompose for kind 0 or
 * userMenuAccountItemUpdate for any other kind.
 */
package de.ixvorix.bonus.ui.menu;

import M0.n_2;

import de.ixvorix.bonus.models.CurrentUser;

public final class UserMenuDetailContent implements L9.e_2 {
    public final String email;
    public final String firstName;
    public final int index;
    public final String lastName;
    public final int kind;
    public final L9.a_2 onLogout;
    public final CurrentUser user;

    /**
     * The three strings land in firstName, lastName and email in order. The sixth parameter is the
     * index and the seventh is the kind; both are int, so their order must be kept.
     */
    public UserMenuDetailContent(CurrentUser currentUser, String str, String str2, String str3, L9.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.user = currentUser;
        this.firstName = str;
        this.lastName = str2;
        this.email = str3;
        this.onLogout = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return UserMenuViewKt.accountItemCompose(this.user, this.firstName, this.lastName, this.email, this.onLogout, this.index, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return UserMenuViewKt.userMenuAccountItemUpdate(this.user, this.firstName, this.lastName, this.email, this.onLogout, this.index, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}

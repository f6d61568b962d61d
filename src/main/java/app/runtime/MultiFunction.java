package app.runtime;

import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;

/**
 * Adapts a two-argument call to a stored single-argument block, with kind choosing how the two
 * arguments are used.
 */
public final class MultiFunction implements L9.e_2 {
    public final int kind;
    public final L9.c_2 block;

    public MultiFunction(int kind, L9.c_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes only the first argument to the block and returns x9.z_2.a
                // regardless of what the block returns.
                x9.z_2 unit = (x9.z_2) arg2;
                this.block.invoke(arg1);
                return x9.z_2.a;
            case 1:
                // Kinds 1 and 2 forward the block, the Composer and the unboxed int to the
                // matching view function and return its result.
                Composer composer = (Composer) arg1;
                int code = ((Integer) arg2).intValue();
                return DefaultBonusListViewKt.renderInfoRow(this.block, composer, code);
            case 2:
                Composer composer2 = (Composer) arg1;
                int code2 = ((Integer) arg2).intValue();
                return UserMenuViewKt.userMenuAccountSettingsSection(this.block, composer2, code2);
            default:
                // The default invokes the block with the scope and casts its result to l0.b_2.
                l0.k_2 scope = (l0.k_2) arg1;
                ((Integer) arg2).intValue();
                return (l0.b_2) this.block.invoke(scope);
        }
    }
}

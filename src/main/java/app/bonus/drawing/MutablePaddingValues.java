/*
 * An i0.v0_2 whose four getters delegate to whatever i0.v0_2 the mutable state currently holds; at
 * first that is an i0.z0_2 of four zeros. Writing a new value into state changes every later read.
 * A stored value that is not an i0.v0_2 makes the getters throw ClassCastException.
 */
package app.bonus.drawing;

public final class MutablePaddingValues
implements i0.v0_2 {
    public final M0.m0_2 state;

    public MutablePaddingValues() {
        float zero = 0.0f;
        M0.m0_2 mutableState = M0.t_2.z(new i0.z0_2(zero, zero, zero, zero));
        this.state = mutableState;
    }

    @Override
    public final float a() {
        return ((i0.v0_2)this.state.getValue()).a();
    }

    @Override
    public final float b() {
        return ((i0.v0_2)this.state.getValue()).b();
    }

    @Override
    public final float c(X1.m_2 direction) {
        return ((i0.v0_2)this.state.getValue()).c(direction);
    }

    @Override
    public final float d(X1.m_2 direction) {
        return ((i0.v0_2)this.state.getValue()).d(direction);
    }
}

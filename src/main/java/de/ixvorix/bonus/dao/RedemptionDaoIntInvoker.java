/*
 * Binds an int and a RedemptionDao_Impl into a c_2 callback. invoke() casts its argument to J3.a_2
 * and passes it with the int and DAO to either a count runner or a position lookup runner, chosen
 * by mode.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class RedemptionDaoIntInvoker implements c_2 {
    public final RedemptionDao_Impl dao;
    // Selects which DAO call invoke() forwards to.
    public final int mode;
    /**
     * Both runners receive this value as their int argument, including the count runner in mode 0.
     */
    public final int position;

    public RedemptionDaoIntInvoker(int position, RedemptionDao_Impl dao, int mode) {
        this.mode = mode;
        this.position = position;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        Object countResult;
        Object positionForResult;
        switch (this.mode) {
            case 0:
                countResult = RedemptionDao_Impl.runCount(this.position, this.dao, (J3.a_2) obj);
                return countResult;
            // Any nonzero mode, such as 1 or -3, runs the position lookup.
            default:
                positionForResult = RedemptionDao_Impl.runPositionFor(this.position, this.dao, (J3.a_2) obj);
                return positionForResult;
        }
    }
}

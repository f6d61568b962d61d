/*
 * Captures one object and three ints so that a later two-argument invoke (composer plus changed
 * value) can call a body that needs all of them. The id chooses one of four bodies and decides how
 * target is cast back. first, second and flags are forwarded exactly as captured.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;
import L9.e_2;
import M0.n_2;
import a1.r_2;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyProgressBarKt;
import de.ixvorix.bonus.ui.onboarding.base.SecondaryActionButtonKt;

import n0.B_2;

public final class DashboardContentLambda implements e_2 {
    public final int id;
    public final int first;
    public final int second;
    public final Object target;
    public final int flags;

    /**
     * Always sets id 3, which invoke sends to the default case with target cast to a_2. The
     * parameter order here differs from the general constructor.
     */
    public DashboardContentLambda(int first, int second, int flags, a_2 onClick) {
        this.id = 3;
        this.first = first;
        this.second = second;
        this.target = onClick;
        this.flags = flags;
    }

    /**
     * The caller must pair id with a target of the type its case expects: B_2 for 0,
     * PostDetailViewModel for 1, r_2 for 2, a_2 for any other value. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public DashboardContentLambda(Object target, int first, int second, int flags, int id) {
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Object result;
        n_2 composer = (n_2) rawComposer;
        int changedValue = ((Integer) rawChanged).intValue();
        switch (this.id) {
            case 0:
                result = DashboardSliderViewKt.PageIndicator$lambda$3$lambda$2((B_2) this.target, this.first, this.second, this.flags, composer, changedValue);
                break;
            case 1:
                result = PostDetailViewKt.PostDetailSheetContent$lambda$3((PostDetailViewModel) this.target, this.first, this.second, this.flags, composer, changedValue);
                break;
            case 2:
                result = SurveyProgressBarKt.SurveyProgressBar$lambda$1((r_2) this.target, this.first, this.second, this.flags, composer, changedValue);
                break;
            default:
                // Argument order differs from the other cases: first and second come before the
                // target here.
                result = SecondaryActionButtonKt.SecondaryActionButton$lambda$0(this.first, this.second, (a_2) this.target, this.flags, composer, changedValue);
                break;
        }
        return result;
    }
}

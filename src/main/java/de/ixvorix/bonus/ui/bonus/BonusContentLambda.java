/*
 * Wraps one captured object and an int index as a two-argument function object, then dispatches on
 * kind. Kinds 0 to 8 forward the target, the index and both call arguments to one static method
 * each. Kind 9, kind 10 and the default branch do the work inline instead. They call O on the
 * composer, and if it returns true they look up an interval for index in the target's interval
 * list and call that interval's content with the position made relative to the interval. If O
 * returns false they call R. Each inline branch returns x9.z_2.a.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.dao.MessageWithAttachments;
import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.TaskTemplate;
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem;
import de.ixvorix.bonus.ui.components.IconInfoKt;
import de.ixvorix.bonus.ui.components.LoadStateStatusKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PdfViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueStep;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueStepViewKt;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt;

import java.io.File;

import n0.v_2;

public final class BonusContentLambda implements L9.e_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 to 8 it is passed straight to the target. For the inline branches it is an
     * absolute position, converted to a local index by subtracting the found interval's a field.
     */
    public final int index;

    /**
     * kind comes last and picks the branch. target must have the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public BonusContentLambda(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For kinds 0 to 8 the int argument is forwarded unchanged; only the inline branches
        // inspect its bits.
        switch (this.kind) {
            case 0:
                {
                    Integer value = (Integer) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return BonusDetailViewKt.bonusDetailHeader$lambda$0(value, this.index, composer, intValue);
                }
            case 1:
                {
                    Bonus bonus = (Bonus) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return BonusDetailViewKt.bonusDetailBonusContent$lambda$1(bonus, this.index, composer, intValue);
                }
            case 2:
                {
                    AdditionalInformationItem item = (AdditionalInformationItem) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return IconInfoKt.invokeAdditionalInformationIconInfoItem$lambda$2(item, this.index, composer, intValue);
                }
            case 3:
                {
                    q3.s_2 loadState = (q3.s_2) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return LoadStateStatusKt.recomposeLoadStateStatus$lambda$5(loadState, this.index, composer, intValue);
                }
            case 4:
                {
                    L9.e_2 content = (L9.e_2) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return VoucherUpdateBalanceViewKt.recomposePartialRedeemedSection$lambda$6(content, this.index, composer, intValue);
                }
            case 5:
                {
                    File file = (File) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return PdfViewKt.renderPdfDocument$lambda$4(file, this.index, composer, intValue);
                }
            case 6:
                {
                    MessageWithAttachments attachments = (MessageWithAttachments) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ConversationViewKt.showSystemMessage$lambda$29(attachments, this.index, composer, intValue);
                }
            case 7:
                {
                    WhatIsValueStep step = (WhatIsValueStep) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return WhatIsValueStepViewKt.invokeStepView$lambda$9(step, this.index, composer, intValue);
                }
            case 8:
                {
                    TaskTemplate template = (TaskTemplate) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return TaskTemplatesViewKt.recomposeCriteriaTaskItem$lambda$5(template, this.index, composer, intValue);
                }
            case 9:
                {
                    k0.k_2 provider = (k0.k_2) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Tests the low two bits: a result of 2 gives false and anything else gives
                    // true. For example, 6 (binary 110) gives false, while 7 and 0 both give true.
                    boolean shouldCompose = (intValue & 3) != 2;
                    // Only bit 0 is kept, so forceBit is always 0 or 1.
                    int forceBit = intValue & 1;
                    M0.s_2 composerImpl = (M0.s_2) composer;
                    // When O returns false, the interval lookup and content call are skipped and R
                    // is called instead.
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        C0.l_2 intervals = provider.b.b;
                        int position = this.index;
                        // d picks the interval for position, and subtracting that interval's a
                        // field below turns the absolute position into an index within the
                        // interval.
                        m0.i interval = intervals.d(position);
                        // For example, position 12 with interval.a equal to 10 gives localIndex 2.
                        // That index is then passed to the interval content together with
                        // provider.c, and the last argument is 0.
                        int localIndex = position - interval.a;
                        ((k0.g_2) interval.c).c.invoke(provider.c, Integer.valueOf(localIndex), composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.R();
                    }
                    // Returned on both paths, whatever O decided.
                    return x9.z_2.a;
                }
            case 10:
                {
                    l0.h_2 provider = (l0.h_2) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    M0.s_2 composerImpl = (M0.s_2) composer;
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        // Same lookup as kind 9, but the interval list comes from provider.b.c and
                        // the content from field d of the l0.f_2.
                        C0.l_2 intervals = provider.b.c;
                        int position = this.index;
                        m0.i interval = intervals.d(position);
                        int localIndex = position - interval.a;
                        U0.e_2 content = ((l0.f_2) interval.c).d;
                        Integer boxedIndex = localIndex;
                        // Kind 10 passes 6 as the last argument, where kind 9 and the default
                        // branch pass 0. Its first argument is the fixed l0.j_2.a rather than a
                        // value taken from the provider.
                        Integer changed = 6;
                        content.invoke(l0.j_2.a, boxedIndex, composerImpl, changed);
                    } else {
                        composerImpl.R();
                    }
                    return x9.z_2.a;
                }
            default:
                {
                    n0.r_2 provider = (n0.r_2) this.target;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    M0.s_2 composerImpl = (M0.s_2) composer;
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        // The default branch gets its interval list from the method o() rather
                        // than from a field.
                        C0.l_2 intervals = provider.b.o();
                        int position = this.index;
                        m0.i interval = intervals.d(position);
                        int localIndex = position - interval.a;
                        L9.g_2 content = ((n0.m_2) interval.c).b;
                        Integer boxedIndex = localIndex;
                        Integer changed = 0;
                        // Here the first argument is the fixed v_2.a and the last is 0.
                        content.invoke(v_2.a, boxedIndex, composerImpl, changed);
                    } else {
                        composerImpl.R();
                    }
                    return x9.z_2.a;
                }
        }
    }
}

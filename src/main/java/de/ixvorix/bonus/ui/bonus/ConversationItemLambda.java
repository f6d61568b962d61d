/*
 * Wraps one of two item renderers that take an A_2 receiver, a Composer and Integer flags, and
 * forwards those together with six values captured at construction. Which renderer runs depends on
 * the constructor used: the participant constructor sets variant 1 and the bonus constructor sets
 * variant 0. The shared fields are typed Object so both constructors can fill them, and invoke
 * casts each field back to the type its branch expects.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;

import i0.A_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConversationItemLambda implements Function3 {
    // Selects which composable this lambda forwards to.
    public final int $variant;
    public final Object $item;
    public final Object $state;
    public final Object $viewModel;
    public final boolean $isNew;
    public final Object $onShow;
    public final Object $onClose;

    /**
     * Fills the fields for the conversation participant row. Both the state and the two callbacks
     * are M0.c0_2 values here.
     */
    public ConversationItemLambda(M0.c0_2 state, M0.c0_2 onShow, M0.c0_2 onClose, ConversationParticipantEntity entity,
            ConversationDetailViewModel viewModel, boolean z10) {
        this.$variant = 1;
        this.$item = entity;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$isNew = z10;
        this.$onShow = onShow;
        this.$onClose = onClose;
    }

    /**
     * In this constructor $state holds an Integer and $viewModel holds a Function1, so branch 0
     * must cast them to those types rather than to what the field names suggest.
     */
    public ConversationItemLambda(Bonus bonus, Integer state, boolean z10, Function1 viewModel, Function0 onClose, Function1 onShow) {
        this.$variant = 0;
        this.$item = bonus;
        this.$state = state;
        this.$isNew = z10;
        this.$viewModel = viewModel;
        this.$onClose = onClose;
        this.$onShow = onShow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$variant) {
            case 0:
                // These casts succeed only because the variant and the field contents come from
                // the same constructor. Any other pairing would throw ClassCastException.
                return DefaultBonusListViewKt.bonusConfirmationItem((Bonus) this.$item, (Integer) this.$state, this.$isNew, (Function1) this.$viewModel, (Function0) this.$onClose, (Function1) this.$onShow, (A_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ConversationDetailViewKt.participantSheetItem((ConversationParticipantEntity) this.$item, (M0.c0_2) this.$state, (ConversationDetailViewModel) this.$viewModel, this.$isNew, (M0.c0_2) this.$onShow, (M0.c0_2) this.$onClose, (A_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}

/*
 * Packages a zero-argument action that forwards five captured values to one of four handlers,
 * chosen by a variant stored at construction. Two typed constructors fix variants 0 and 1. The
 * general constructor takes the variant as its last argument and is the only way to reach variant
 * 2, 3 or any other value. The five fields are untyped and invoke casts them per branch, so each
 * variant needs its values stored in the slots its branch reads.
 */
package de.ixvorix.bonus.ui.bonus;

import B1.e1_2;

import M0.a1_2;

import android.content.Context;
import android.net.Uri;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.HelpHubViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HubActionLambda implements Function0 {
    // Selects which handler this lambda forwards to.
    public final int $variant;
    public final Object $owner;
    public final Object $input;
    public final Object $state;
    public final Object $handler;
    public final Object $callback;

    /**
     * Stores the HelpHubViewModel in $input and the first state in $state, matching the argument
     * order branch 1 uses.
     */
    public HubActionLambda(e1_2 host, HelpHubViewModel helpHubViewModel, a1_2 state, M0.c0_2 handler, M0.c0_2 callback) {
        this.$variant = 1;
        this.$owner = host;
        this.$input = helpHubViewModel;
        this.$state = state;
        this.$handler = handler;
        this.$callback = callback;
    }

    /**
     * Here $handler carries the view model and $input carries the second state, which is the
     * arrangement branch 0 reads back.
     */
    public HubActionLambda(Bonus bonus, a1_2 state, DefaultBonusViewModel defaultBonusViewModel, a1_2 input, Function0 function0) {
        this.$variant = 0;
        this.$owner = bonus;
        this.$state = state;
        this.$handler = defaultBonusViewModel;
        this.$input = input;
        this.$callback = function0;
    }

    /**
     * The positional order is owner, state, input, handler, callback, which differs from the field
     * declaration order. For example, variant 2 expects a List as the second argument and the
     * WhatIsValueViewModel as the fourth.
     */
    public HubActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$variant = i;
        this.$owner = obj;
        this.$state = obj2;
        this.$input = obj3;
        this.$handler = obj4;
        this.$callback = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return DefaultBonusListViewKt.onToggleDefaultBonus((Bonus) this.$owner, (a1_2) this.$state, (DefaultBonusViewModel) this.$handler, (a1_2) this.$input, (Function0) this.$callback);
            case 1:
                return HelpHubViewKt.onHelpHubLoadingAction((e1_2) this.$owner, (HelpHubViewModel) this.$input, (a1_2) this.$state, (M0.c0_2) this.$handler, (M0.c0_2) this.$callback);
            case 2:
                return WhatIsValueViewKt.onWhatIsValueAction((n0.B_2) this.$owner, (List) this.$state, (X9.B_2) this.$input, (WhatIsValueViewModel) this.$handler, (Function0) this.$callback);
            // Variant 3 and every value not matched above end here, casting the owner to Context,
            // the input to Uri, and both state and handler to c.f_2.
            default:
                return TaskRequestViewKt.onTaskRequestAction((Context) this.$owner, (c.f_2) this.$state, (Uri) this.$input, (c.f_2) this.$handler, (M0.c0_2) this.$callback);
        }
    }
}

/*
 * Puts fifteen composable bodies behind one two-argument callback and picks one of them with the
 * variant field. Variants 0 to 13 cast the four captured objects back to the types each target
 * function expects. They then forward them, together with the Composer and the boxed Integer, to
 * that target. Any other variant runs an inline body that emits a box layout node, attaches a
 * remembered state setter to its modifier, composes the given content inside the node and then
 * renders a slot layout. The constructors differ only in which captured field each argument goes
 * to. So the constructor a caller uses must put each object in the field that invoke reads for
 * that variant.
 */
package de.ixvorix.bonus.ui.bonus;

import app.bonus.drawing.StateSetterLambda;

import app.runtime.ComposerEmpty;
import app.runtime.ComposerEmptyMarker;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.ComposerSnapshot;
import app.runtime.Composer;
import app.runtime.IntValueHolder;
import app.runtime.ValueHolder;
import app.runtime.WritableValue;

import app.dispatch.UiNodeConstants;
import node.UiNodeKey;

import ui.Alignment;
import ui.ComposeModifier;
import ui.ComposeModifierLayout;

import functions.Function0;
import functions.Function1;
import functions.ComposeFunction2;

import composable.ComposableContent;

import core.Unit;

import slots.ContentSlotLayout;

import foundation.BoxMeasurePolicies;

import layout.LayoutHelper;
import layout.MeasurePolicy;

import focus.FocusState;

import navigation.NavigationState;
import navigation.NavBackStackEntry;

import pager.ScreenScope;

import android.content.Context;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.WikiViewEntry;
import de.ixvorix.bonus.ui.components.ContainerViewKt;
import de.ixvorix.bonus.ui.components.MainNavigationBarKt;
import de.ixvorix.bonus.ui.dashboard.DashboardItemPreviewModel;
import de.ixvorix.bonus.ui.dashboard.DashboardItemSliderModel;
import de.ixvorix.bonus.ui.dashboard.DashboardPreviewViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.menu.ValueProvider;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.MuteOption;
import de.ixvorix.bonus.ui.onboarding.IntroViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ComposeRouteLambda implements ComposeFunction2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * The meaning of the four captured fields changes with the variant. invoke decides which type
     * each one is cast to.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Always builds variant 9, storing the arguments in the same order PasskeysScaffoldContent
     * receives them.
     */
    public ComposeRouteLambda(Function0 function0, WritableValue writableValue, ValueHolder valueHolder, AuthManagerViewModel authManagerViewModel) {
        this.variant = 9;
        this.captured1 = function0;
        this.captured2 = writableValue;
        this.captured3 = valueHolder;
        this.captured4 = authManagerViewModel;
    }

    /**
     * Stores obj in captured2, obj2 in captured4, obj3 in captured1 and function1 in captured3.
     * That matches variant 0, for example: Bonus, then the Function1 read from captured4, then the
     * Function0 read from captured1.
     */
    public ComposeRouteLambda(Object obj, Object obj2, Object obj3, Function1 function1, int i10) {
        this.variant = i10;
        this.captured2 = obj;
        this.captured4 = obj2;
        this.captured1 = obj3;
        this.captured3 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        if (i10 == 0) {
            // Unlike ComposeContentLambda, each branch here passes obj2 on as a boxed Integer
            // rather than unboxing it.
            return BonusRedeemViewKt.inStockVoucherContent((Bonus) this.captured2, (Function1) this.captured3, (Function1) this.captured4, (Function0) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 1) {
            return DefaultBonusListViewKt.renderConfirmationButtons((String) this.captured2, (Function0) this.captured1, (Function1) this.captured3, (Function0) this.captured4, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 2) {
            return ContainerViewKt.invokeContainerViewLambda((ComposeFunction2) this.captured2, (String) this.captured3, (String) this.captured4, (Function0) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 3) {
            return MainNavigationBarKt.navigationBarItemsContent((NavigationState) this.captured2, (NavBackStackEntry) this.captured3, (ValueHolder) this.captured4, (ValueHolder) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 4) {
            return DashboardPreviewViewKt.dashboardPreviewContent((List) this.captured2, (DashboardItemPreviewModel) this.captured4, (BonusesViewModel) this.captured1, (Function1) this.captured3, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 5) {
            return DashboardSliderViewKt.pagerContent((ScreenScope) this.captured2, (ArrayList) this.captured4, (DashboardItemSliderModel) this.captured1, (Function1) this.captured3, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 6) {
            return DashboardViewKt.dashboardViewContent((DashboardViewModel) this.captured2, (ComposeModifier) this.captured1, (Function1) this.captured3, (Function1) this.captured4, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 7) {
            return PostDetailViewKt.PostDetailViewContent((PostDetailViewModel) this.captured2, (Function0) this.captured1, (ValueHolder) this.captured3, (ValueHolder) this.captured4, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 8) {
            // In this variant captured3 and captured4 must both hold Integers.
            return HelpHubViewKt.helpHubSheetContent((WikiViewEntry) this.captured2, (Integer) this.captured3, (Integer) this.captured4, (Function0) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 9) {
            return PasskeysViewKt.PasskeysScaffoldContent((Function0) this.captured1, (WritableValue) this.captured2, (ValueHolder) this.captured3, (AuthManagerViewModel) this.captured4, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 10) {
            return ConversationDetailViewKt.muteStatusRow((Context) this.captured2, (Date) this.captured3, (MuteOption) this.captured4, (WritableValue) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 11) {
            // Variant 11 is normally built by the four-argument constructor that fixes the variant
            // at 11.
            return IntroViewKt.introContent((Function1) this.captured3, (List) this.captured2, (IntValueHolder) this.captured4, (List) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 12) {
            return RegisterEmailViewKt.registerEmailContent((ValueHolder) this.captured2, (RegisterEmailViewModel) this.captured3, (FocusState) this.captured4, (ValueHolder) this.captured1, (Composer) obj, (Integer) obj2);
        }
        if (i10 == 13) {
            return RegistrationSuccessViewKt.invokeRegistrationContent((ValueHolder) this.captured2, (ValueHolder) this.captured3, (FocusState) this.captured4, (RegistrationSuccessViewModel) this.captured1, (Composer) obj, (Integer) obj2);
        }
        // Reached for any variant outside 0 to 13, so a mistyped variant number quietly runs this
        // box body instead of throwing.
        ComposeModifier modifier = (ComposeModifier) this.captured2;
        WritableValue state = (WritableValue) this.captured3;
        ComposableContent content = (ComposableContent) this.captured4;
        ContentSlotLayout contentSlotLayout = (ContentSlotLayout) this.captured1;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // changed is true unless the low two bits equal 2, and forceFlag is bit 0. For example,
        // obj2 = 6 gives 6 & 3 = 2, so changed is false and forceFlag is 0. obj2 = 3 gives changed
        // true and forceFlag 1. shouldExecute combines the two values, and the else branch skips
        // the whole group.
        boolean changed = (iIntValue & 3) != 2;
        int forceFlag = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            // On first composition the slot holds the EMPTY marker, so the setter is created once
            // and stored. Later recompositions get back the same instance.
            Object stateSetter = composerImpl.rememberedValue();
            ComposerEmptyMarker composerEmptyMarker = ComposerEmpty.EMPTY;
            if (stateSetter == composerEmptyMarker) {
                stateSetter = new StateSetterLambda(state, 29);
                composerImpl.updateRememberedValue(stateSetter);
            }
            ComposeModifier callbackModifier = LayoutHelper.withCallback(modifier, (Function1) stateSetter);
            // Box measure policy aligned to the top start.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicyFor(Alignment.TOP_START, true);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSnapshot composerSnapshot = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeModifierLayout.materialize(composerImpl, callbackModifier);
            UiNodeKey uiNodeKey = UiNodeConstants.CONSTRUCTOR;
            // A new node is created while the composer is inserting, and the existing node is
            // reused otherwise. Either way it must be closed by the end(true) below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(uiNodeKey);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash, node callback and modifier are
            // applied to the current node before its content is composed.
            ComposerKt.set(UiNodeConstants.SET_MEASURE_POLICY, composerImpl, measurePolicy);
            ComposerKt.set(UiNodeConstants.SET_COMPOSITION_LOCALS, composerImpl, composerSnapshot);
            ComposerKt.updateCompositeKeyHash(composerImpl, iHashCode, UiNodeConstants.SET_COMPOSITE_KEY_HASH);
            ComposerKt.invokeNodeCallback(UiNodeConstants.NODE_CALLBACK, composerImpl);
            ComposerKt.set(UiNodeConstants.SET_MODIFIER, composerImpl, materializedModifier);
            // Content composed here becomes a child of the node opened above, called with 0 as its
            // int argument.
            content.invoke(composerImpl, Integer.valueOf(0));
            // Remembered slots are read in call order, so this second rememberedValue call must
            // stay after the first one. Otherwise the setter and the provider would swap slots
            // between compositions.
            Object valueProvider = composerImpl.rememberedValue();
            if (valueProvider == composerEmptyMarker) {
                valueProvider = new ValueProvider(state, 20);
                composerImpl.updateRememberedValue(valueProvider);
            }
            // The provider wraps the same state the setter writes, so the slot layout reads what
            // the modifier callback stored.
            contentSlotLayout.render((Function0) valueProvider, composerImpl, 6);
            composerImpl.end(true);
        } else {
            // Nothing was emitted, so the composer jumps past this group and keeps its previous
            // node.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds variant 11, with the function in captured3, the two lists in captured2 and
     * captured1, and the holder in captured4.
     */
    public ComposeRouteLambda(Function1 function1, List list, IntValueHolder intValueHolder, List list2) {
        this.variant = 11;
        this.captured3 = function1;
        this.captured2 = list;
        this.captured4 = intValueHolder;
        this.captured1 = list2;
    }

    /**
     * Stores obj in captured2, obj2 in captured3, obj3 in captured4 and obj4 in captured1. This is
     * the order that variants 2, 3, 10, 12, 13 and the inline box body read.
     */
    public ComposeRouteLambda(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        this.variant = i10;
        this.captured2 = obj;
        this.captured3 = obj2;
        this.captured4 = obj3;
        this.captured1 = obj4;
    }

    // The flag only selects this overload's argument order.
    public ComposeRouteLambda(Object obj, Object obj2, Object obj3, Object obj4, int i10, boolean marker) {
        // Here obj2 goes to captured1 and obj3 to captured3. That fits variant 7, whose view model
        // is in captured2, Function0 in captured1 and the two holders in captured3 and captured4.
        this.variant = i10;
        this.captured2 = obj;
        this.captured1 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
    }
}

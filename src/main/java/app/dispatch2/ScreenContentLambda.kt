/*
 * Holds two captured values and, on each three-argument call, runs the body chosen by kind, from
 * nineteen numbered cases and a default. Kind 0 and the default return a value built between
 * composer.W and composer.p(false). Each reads composer slots and rebuilds an entry only when its
 * slot is empty or its inputs report a change. Kind 2 refills a builder before passing it the item
 * provider, kind 1 resolves a typeface and sets it as a span, and kind 18 returns one of two float
 * bounds. Kinds 3 to 17 pass first, second and the three parameters to a named content function.
 */
package app.dispatch2

import C0.Y_2
import M0.a1_2
import P5.v4_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import de.ixvorix.bonus.repositories.Passkey
import de.ixvorix.bonus.ui.ContentViewModel
import de.ixvorix.bonus.ui.assistant.assistantItemContent
import de.ixvorix.bonus.ui.bonus.bonusDetailContent
import de.ixvorix.bonus.ui.components.listItemContent
import de.ixvorix.bonus.ui.components.profileImageSheetContent
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceRedeemType
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel
import de.ixvorix.bonus.ui.coupon.couponsItemContent
import de.ixvorix.bonus.ui.coupon.voucherUpdateBalanceContent
import de.ixvorix.bonus.ui.coupon.voucherUrlBoxContent
import de.ixvorix.bonus.ui.dashboard.posts.pdfViewContent
import de.ixvorix.bonus.ui.dashboard.posts.postDetailContent
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel
import de.ixvorix.bonus.ui.dashboard.surveys.surveySheetContent
import de.ixvorix.bonus.ui.help.wikiArticleContent
import de.ixvorix.bonus.ui.help.wikiFolderContent
import de.ixvorix.bonus.ui.menu.passkeys.passkeyItemContent
import de.ixvorix.bonus.ui.menu.previewSheetContent
import de.ixvorix.bonus.ui.onboarding.base.ResetPasswordUiState
import de.ixvorix.bonus.ui.resetPasswordSheetContent
import de.ixvorix.bonus.vms.WikiFolderViewModel
import i0.H0_2

// Three-argument bodies over two captured values; kind selects the body.
class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The value goes to first and block to second, the reverse of the argument order; bodies such
     * as 0, 2, 14 and 15 cast second to a function.
     */
    constructor(kind: Int, block: Function1<*, *>, value: Any?) : this(kind, value, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 and p3 are not read in this body; only the composer in p2 is used.
                val offsetProvider = first as Function0<Any?>
                val modifierFactory = second as Function1<Any?, Any?>
                val composer = p2 as M0.s_2
                composer.W(759876635)
                var derivedSlot = composer.L()
                val empty = M0.m_2.a
                // Every slot follows the same rule: it is read with composer.L(), and only when it
                // is M0.m_2.a is a value built and handed to composer.h0; a filled slot is used as
                // is.
                if (derivedSlot === empty) {
                    derivedSlot = M0.t_2.s(offsetProvider)
                    composer.h0(derivedSlot)
                }
                val targetState = derivedSlot as a1_2
                var animatableSlot = composer.L()
                if (animatableSlot === empty) {
                    // The animatable starts from the packed long of the state's current value,
                    // copied into a new g1.b_2.
                    val initial = (targetState.value as g1.b_2).a
                    val initialOffset = g1.b_2(initial)
                    val converter = Y_2.b
                    val threshold = Y_2.c
                    val thresholdOffset = g1.b_2(threshold)
                    animatableSlot = a0.d_2(initialOffset, converter, thresholdOffset, 8)
                    composer.h0(animatableSlot)
                }
                val animatable = animatableSlot as a0.d_2
                val animatableChanged = composer.h(animatable)
                var effectSlot = composer.L()
                // The effect is rebuilt when composer.h reports the animatable as changed, not
                // only when the slot is empty. It is then run through M0.t_2.f with Unit.
                if (animatableChanged || effectSlot === empty) {
                    effectSlot = A3.u_2(targetState, animatable, null, 3)
                    composer.h0(effectSlot)
                }
                M0.t_2.f(effectSlot as Function2<Any?, Any?, Any?>, composer, Unit)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var supplierSlot = composer.L()
                // StateValueSupplier kind 0 reads animatable.c each time it is invoked, so
                // modifierFactory gets a function that returns the value at call time rather than
                // a snapshot.
                if (stateChanged || supplierSlot === empty) {
                    supplierSlot = StateValueSupplier(animationState, 0)
                    composer.h0(supplierSlot)
                }
                val modifier = modifierFactory(supplierSlot as Function0<Any?>) as a1.r_2
                // Paired with the composer.W call at the top; both run on every path through this
                // body.
                composer.p(false)
                modifier
            }
            1 -> {
                val spannable = first as Spannable
                val resolver = second as L3.b_2
                val style = p1 as L1.I_2
                val start = p2 as Int
                val end = p3 as Int
                // Missing style parts fall back before resolution: weight to P1.t_2.i0, style to 0
                // and synthesis to 65535.
                val fontFamily = style.f
                val weight = style.c
                val fontWeight = weight ?: P1.t_2.i0
                val fontStyle = style.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = style.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val textDelegate = resolver.Y as T1.c_2
                val resolved = (textDelegate.i0 as P1.j_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                val typeface: Typeface
                // A P1.F_2 result supplies its typeface directly. Any other result is wrapped with
                // the previous n0 in a new f4.m_2, stored back as n0, and its h0 is used, so n0 is
                // replaced on each such call.
                if (resolved !is P1.F_2) {
                    val previous = textDelegate.n0
                    val holder = f4.m_2(resolved, previous)
                    textDelegate.n0 = holder
                    typeface = holder.h0 as Typeface
                } else {
                    typeface = resolved.X as Typeface
                }
                // Either Typeface cast throws ClassCastException if the resolved value is not a
                // Typeface; the span covers start to end as given.
                spannable.setSpan(O1.b_2(1, typeface), start, end, 33)
                Unit
            }
            2 -> {
                val content = second as Function1<Any?, Any?>
                val itemProvider = first as d0.c_2
                val composer = p2 as M0.s_2
                val flags = p3 as Int
                // changed is false only when bit 0 is clear and bit 4 is set: flags 16 gives
                // false, and 17 or 0 give true.
                val changed = (flags and 0x11) != 16
                val flagBit = flags and 1
                if (composer.O(flagBit, changed)) {
                    var builderSlot = composer.L()
                    if (builderSlot === M0.m_2.a) {
                        builderSlot = d0.e_2()
                        composer.h0(builderSlot)
                    }
                    val builder = builderSlot as d0.e_2
                    // The builder can come from the slot rather than being new, so its list is
                    // cleared before content fills it; otherwise entries from earlier runs would
                    // accumulate.
                    builder.a.clear()
                    content(builder)
                    builder.a(itemProvider, composer, 0)
                } else {
                    // When composer.O returns false, content is not run and composer.R() is called
                    // instead.
                    composer.R()
                }
                Unit
            }
            // Kinds 3 to 17 only cast and forward; a mismatched type in first, second or p1 to p3
            // throws ClassCastException before the content function runs.
            3 -> resetPasswordSheetContent(
                first as ResetPasswordUiState, second as ContentViewModel, p1 as i0.A_2, p2 as M0.n_2, p3 as Int
            )
            4 -> assistantItemContent(first as X1.c_2, second as a1_2, p1 as k0.c_2, p2 as M0.n_2, p3 as Int)
            5 -> bonusDetailContent(first as n1.f_2, second as String, p1 as H0_2, p2 as M0.n_2, p3 as Int)
            6 -> listItemContent(first as Int, second as String, p1 as Z.C_2, p2 as M0.n_2, p3 as Int)
            7 -> {
                // second is passed uncast here, so any value is accepted for it.
                val connection = first as NestedScrollConnection
                val scope = p1 as i0.A_2
                val composer = p2 as M0.n_2
                val flags = p3 as Int
                profileImageSheetContent(connection, second, scope, composer, flags)
            }
            8 -> couponsItemContent(first as M0.c0_2, second as M0.c0_2, p1 as k0.c_2, p2 as M0.n_2, p3 as Int)
            9 -> voucherUpdateBalanceContent(
                first as VoucherUpdateBalanceViewModel,
                second as VoucherUpdateBalanceRedeemType,
                p1 as i0.A_2,
                p2 as M0.n_2,
                p3 as Int
            )
            10 -> voucherUrlBoxContent(first as String, second as String, p1 as i0.A_2, p2 as M0.n_2, p3 as Int)
            11 -> pdfViewContent(first as a1_2, second as Context, p1 as H0_2, p2 as M0.n_2, p3 as Int)
            12 -> postDetailContent(first as a1_2, second as String, p1 as i0.A_2, p2 as M0.n_2, p3 as Int)
            13 -> surveySheetContent(first as SurveyViewModel, second as a1_2, p1 as H0_2, p2 as M0.n_2, p3 as Int)
            14 -> wikiArticleContent(first as a1_2, second as Function1<*, *>, p1 as i0.v0_2, p2 as M0.n_2, p3 as Int)
            15 -> wikiFolderContent(
                first as WikiFolderViewModel, second as Function1<*, *>, p1 as i0.v0_2, p2 as M0.n_2, p3 as Int
            )
            16 -> previewSheetContent(
                first as NestedScrollConnection, second as Function2<*, *, *>, p1 as i0.A_2, p2 as M0.n_2, p3 as Int
            )
            17 -> passkeyItemContent(first as Function0<*>, second as Passkey, p1 as i0.A_2, p2 as M0.n_2, p3 as Int)
            18 -> {
                // picks the bound to snap to from the fling velocity and the current page offset
                val pagerState = first as n0.B_2
                val layoutDirection = second as X1.m_2
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                // forward starts from v4_2.b and is flipped when the orientation is not vertical
                // and the layout direction is not Ltr.
                var forward = v4_2.b(pagerState, velocity)
                val orientation = pagerState.l().e
                val vertical = e0.m0_2.Vertical
                var direction = 0
                if (orientation != vertical && layoutDirection != X1.m_2.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                val pageOffset: Float
                // Without this check, a page size of 0 would make the float division yield
                // infinity or NaN.
                if (pageSize == 0) {
                    pageOffset = 0.0f
                } else {
                    pageOffset = v4_2.a(pagerState) / pageSize
                }
                // fraction is the part after whole pages and keeps its sign: 1.7 gives about 0.7,
                // and -1.7 gives about -0.7.
                val fraction = pageOffset - pageOffset.toInt()
                val density = pagerState.q
                // direction stays 0 when the absolute velocity is below density.w(f0.k_2.a);
                // otherwise it is 1 for a positive velocity and 2 for a negative one.
                if (!(Math.abs(velocity) < density.w(f0.k_2.a))) {
                    if (velocity > 0.0f) {
                        direction = 1
                    } else {
                        direction = 2
                    }
                }
                if (direction == 0) {
                    // For a slow fling, a fraction past one half, such as 0.7, takes the upper
                    // bound when forward. Otherwise an offset at or above the min of q.w(n0.F_2.a)
                    // and n()/2, divided by n(), takes it when not forward. Otherwise the bound
                    // nearer zero wins, with ties going to upper: lower -30 and upper 70 return
                    // -30.
                    val takeUpper = if (Math.abs(fraction) > 0.5f) {
                        forward
                    } else if (Math.abs(pageOffset) >=
                        Math.abs(Math.min(pagerState.q.w(n0.F_2.a), pagerState.n() / 2.0f) / pagerState.n())
                    ) {
                        !forward
                    } else {
                        !(Math.abs(lowerBound) < Math.abs(upperBound))
                    }
                    if (takeUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // Direction 1, a fast positive fling, returns upperBound; direction 2 returns
                    // lowerBound as passed in.
                    lowerBound = upperBound
                }
                lowerBound
            }
            else -> {
                val callback = second as Function1<Any?, Any?>
                val interactionSource = first as g0.j_2
                val composer = p2 as M0.s_2
                // Paired with composer.p(false) at the end; the slots in between follow the same
                // rule as in kind 0.
                composer.W(-102778667)
                var scopeSlot = composer.L()
                val empty = M0.m_2.a
                if (scopeSlot === empty) {
                    scopeSlot = M0.t_2.q(composer)
                    composer.h0(scopeSlot)
                }
                val coroutineScope = scopeSlot as X9.B_2
                var pressSlot = composer.L()
                if (pressSlot === empty) {
                    pressSlot = M0.t_2.z(null)
                    composer.h0(pressSlot)
                }
                val pressState = pressSlot as M0.c0_2
                // callbackState comes from M0.t_2.D on every call instead of from a slot.
                val callbackState = M0.t_2.D(callback, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposeSlot = composer.L()
                // The e0.a_2 value is rebuilt only when composer.f reports interactionSource as
                // changed, then passed with interactionSource to M0.t_2.c.
                if (sourceChanged || disposeSlot === empty) {
                    disposeSlot = e0.a_2(20, pressState, interactionSource)
                    composer.h0(disposeSlot)
                }
                M0.t_2.c(interactionSource, disposeSlot as Function1<Any?, Any?>, composer)
                // The non-short-circuit or makes composer.h and both composer.f calls run every
                // time; with ||, an earlier true result would skip the later calls.
                val inputsChanged = composer.h(coroutineScope) or composer.f(interactionSource) or
                    composer.f(callbackState)
                var handlerSlot = composer.L()
                if (inputsChanged || handlerSlot === empty) {
                    // The handler captures the scope, press state, source and callback state, and
                    // is rebuilt when any of the checks above reports a change.
                    handlerSlot = r0.c0_2(coroutineScope, pressState, interactionSource, callbackState)
                    composer.h0(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val modifier = u1.D_2.b(a1.o_2.X, interactionSource, handler)
                composer.p(false)
                modifier
            }
        }
    }
}

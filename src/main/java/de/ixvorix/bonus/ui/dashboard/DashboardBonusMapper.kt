/*
 * Either forwards a chosen QuickMenuType to handleQuickMenuSelection along with the captured
 * states, or computes a z-index placement for a scope, depending on which constructor built the
 * object. The second mode reads the current and target entries from the u_2 scope. It keeps a
 * float z-index per entry in the C_2 store, keyed by each entry's j0, and passes that value to G_2
 * together with the results of the two selector functions. The fields are reused across both modes
 * with different types, so the casts in invoke only hold for the constructor that set kind.
 */
package de.ixvorix.bonus.ui.dashboard

import S9.l_2
import X.C_2
import Z.G_2
import Z.U_2
import Z.W_2
import Z.j0_2
import Z.j_2
import Z.u_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType

class DashboardBonusMapper : Function1<Any?, Any?> {
    /**
     * This is 0 for the quick-menu constructor and 1 for the z-index one; invoke treats any
     * non-zero value as the second mode.
     */
    val kind: Int
    val firstFunction: Function1<Any?, Any?>
    val secondFunction: Function1<Any?, Any?>
    val sharedState: MutableState<*>
    val firstCapture: Any
    val secondCapture: Any
    val thirdCapture: Any
    val lastState: State<*>

    constructor(
        valueSelector: Function1<Any?, Any?>,
        pointsSelector: Function1<Any?, Any?>,
        filterState: MutableState<*>,
        scoreState: MutableState<*>,
        flagState: MutableState<*>,
        extraState: MutableState<*>,
        itemsState: MutableState<*>
    ) {
        this.kind = 0
        this.firstFunction = valueSelector
        this.secondFunction = pointsSelector
        this.sharedState = filterState
        this.firstCapture = scoreState
        this.secondCapture = flagState
        this.thirdCapture = extraState
        this.lastState = itemsState
    }

    constructor(
        scoreState: C_2,
        flagState: n3.i,
        pageSizeState: Function1<Any?, Any?>,
        pageSelector: Function1<Any?, Any?>,
        extraState: Function1<Any?, Any?>,
        itemsState: State<*>,
        pageState: MutableState<*>
    ) {
        this.kind = 1
        this.firstCapture = scoreState
        this.secondCapture = flagState
        this.firstFunction = pageSizeState
        this.secondFunction = pageSelector
        this.thirdCapture = extraState
        this.lastState = itemsState
        this.sharedState = pageState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> handleQuickMenuSelection(
                firstFunction,
                secondFunction,
                sharedState as MutableState<Int>,
                firstCapture as MutableState<QuickMenuType>,
                secondCapture as MutableState<Boolean>,
                thirdCapture as MutableState<Boolean>,
                lastState as MutableState<l_2>,
                p1 as QuickMenuType
            )
            else -> {
                val zIndices = firstCapture as C_2
                val navigator = secondCapture as n3.i
                val sizeTransform = thirdCapture as Function1<Any?, Any?>
                val visibleEntries = lastState.value as List<*>
                val scope = p1 as u_2
                // Only entries still in the visible list get a placement; any other entry gets a
                // fixed result built from U_2.a and W_2.a.
                if (visibleEntries.contains(scope.b())) {
                    val initialId = (scope.b() as m3.i).j0
                    // A negative index means the entry has no stored value yet, so it is seeded
                    // with 0.
                    val index = zIndices.b(initialId)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.d(initialId, 0.0f)
                        zIndex = 0.0f
                    }
                    // A different target goes one level above the current entry, or below it when either flag is set.
                    if ((scope.c() as m3.i).j0 != (scope.b() as m3.i).j0) {
                        // For example, a current z-index of 2 gives the target 3 when neither flag
                        // is set and 1 when either is set; if both ids match, the target keeps 2.
                        if (!(navigator.c.value as Boolean) && !(sharedState.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The value is stored under the target id, so a later call that starts from
                    // that entry reads it back.
                    zIndices.d((scope.c() as m3.i).j0, zIndex)
                    G_2(firstFunction(scope) as U_2, secondFunction(scope) as W_2, zIndex, sizeTransform(scope) as j0_2?)
                } else {
                    j_2.c(U_2.a, W_2.a)
                }
            }
        }
    }
}

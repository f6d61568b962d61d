/*
 * Converts state.value anew on each invoke, with nothing cached: kinds 0 and 1 copy the packed
 * long of a g1.b_2 into a new one, 2 and 3 give a Float, and 4 and 5 test whether that Float is
 * above zero. Any other kind filters a list.
 */
package app.dispatch2

import C0.Y_2
import M0.a1_2

// Reads a state's value in the form each kind needs.
class StateValueSupplier(
    val state: a1_2,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val packed = (state.value as g1.b_2).a
            g1.b_2(packed)
        }
        1 -> {
            // reads Y_2.a for its class initialisation
            val preloaded = Y_2.a
            val packed = (state.value as g1.b_2).a
            g1.b_2(packed)
        }
        2 -> (state.value as Number).toFloat()
        3 -> (state.value as Number).toFloat()
        // A NaN value compares false, so it yields false.
        4 -> (state.value as Number).toFloat() > 0f
        5 -> (state.value as Number).toFloat() > 0f
        else -> {
            val entries = state.value as List<*>
            val list = ArrayList<Any?>()
            for (entry in entries) {
                // Kept entries stay in list order, and an empty list yields an empty ArrayList.
                if ((entry as m3.i).Y.X == "composable") {
                    list.add(entry)
                }
            }
            list
        }
    }
}

/*
 * Turns a zero-argument callback into a one-argument function, and caseIndex decides what happens
 * to the incoming value. Cases 0 and 7 ignore the value and return the callback's result. Cases 1,
 * 2 and 5 combine the value with that result. The remaining cases either just run the callback or
 * pass it, with the value, to a view handler.
 */
package app.dispatch2

import de.ixvorix.bonus.ui.setup.SetupViewKt
import de.ixvorix.bonus.ui.tag.TagsViewKt

class CallbackActionWrapper(val caseIndex: Int, val callback: Function0<*>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Every branch except 0 and 7 casts value first, so a null or mistyped value throws before
        // the callback runs.
        when (this.caseIndex) {
            7 -> {
                return callback.invoke()
            }
            0 -> {
                return callback.invoke()
            }
            1 -> {
                val floatState = value as h1.B_2
                val floatValue = (callback.invoke() as Number).toFloat()
                (floatState as h1.Q_2).d(floatValue)
                return Unit
            }
            2 -> {
                j1.d_2.K(value as j1.d_2, (callback.invoke() as h1.r_2).a, 0L, 0L, 0.0f, 126)
                return Unit
            }
            3 -> {
                val throwable = value as Throwable
                callback.invoke()
                return Unit
            }
            4 -> {
                val obj = value as Any
                callback.invoke()
                return Unit
            }
            5 -> {
                val floatVal = value as Float
                floatVal.toFloat()
                return (callback.invoke() as Number).toFloat()
            }
            6 -> {
                val boolVal = value as Boolean
                return TagsViewKt.onSwitchChanged(callback, boolVal)
            }
            else -> {
                val boolVal = value as Boolean
                return SetupViewKt.onCheckedChange(callback, boolVal)
            }
        }
    }
}

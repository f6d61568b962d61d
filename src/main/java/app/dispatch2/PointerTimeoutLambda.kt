/*
 * Runs one of three suspending bodies chosen by kind, each a state machine in which state records
 * the suspension point so invokeSuspend can continue after a resume. invoke builds a fresh copy
 * through create and starts it with a successful Unit result. Kind 0 passes target as a0.d_2 and
 * timeoutMillis wrapped in g1.b_2 to a0.d_2.c. Kind 1 passes timeoutMillis to b on the h0 of
 * target as a2.i. Kind 2 calls X9.D_2.m twice and then fails the Z of target with
 * PointerEventTimeoutCancellationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import C0.Y_2
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine bodies that work on a long value; kind selects the body.
class PointerTimeoutLambda(
    val target: Any?,
    val timeoutMillis: Long,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Is 0 before the first suspending call and 1 after it; kind 2 also uses 2 after its second
     * call. Any other value on entry throws IllegalStateException.
     */
    var state = 0

    /**
     * Stores handler as target and fixes kind to 2, so only the timeout-failing body can be built
     * through this constructor.
     */
    constructor(timeoutMillis: Long, handler: u1.G_2, completion: Continuation<Any?>?) :
        this(handler, timeoutMillis, completion, 2)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is not used: the copy keeps this lambda's target, timeoutMillis and
        // kind, and the per-kind cast makes a target of the wrong type throw ClassCastException
        // here.
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> PointerTimeoutLambda(target as a0.d_2, timeoutMillis, next, 0)
            1 -> PointerTimeoutLambda(target as a2.i, timeoutMillis, next, 1)
            else -> {
                val handler = target as u1.G_2
                PointerTimeoutLambda(timeoutMillis, handler, next)
            }
        }
    }

    /**
     * Each call runs a new instance and leaves this one's state untouched; the result is Unit or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(p1, continuation) as PointerTimeoutLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, continuation) as PointerTimeoutLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, continuation) as PointerTimeoutLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the call below suspended: getOrThrow rethrows that call's
                    // failure, otherwise the body ends with Unit.
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val animatable = target as a0.d_2
                    val offset = g1.b_2(timeoutMillis)
                    val spec = Y_2.d
                    // Set before the call so that, if it suspends, the resume enters the state-1
                    // branch instead of starting the body over.
                    state = 1
                    if (a0.d_2.c(animatable, offset, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val dispatcher = (target as a2.i).h0
                    state = 1
                    if (dispatcher.b(timeoutMillis, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val timeout = timeoutMillis
                if (state == 2) {
                    value.getOrThrow()
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        value.getOrThrow()
                    } else {
                        value.getOrThrow()
                        state = 1
                        // The two arguments add up to timeoutMillis: for 500 the first call gets
                        // 492 and the second gets 8.
                        if (X9.D_2.m(timeout - 8L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached both directly and after a state-1 resume, so the second call always
                    // follows the first.
                    state = 2
                    if (X9.D_2.m(8L, this) === suspended) {
                        return suspended
                    }
                }
                val awaiter = (target as u1.G_2).Z
                // When Z is null the body ends with Unit without resuming anything; the exception
                // carries the full timeout, not the 8 remainder.
                if (awaiter != null) {
                    awaiter.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeout)))
                }
                return Unit
            }
        }
    }
}

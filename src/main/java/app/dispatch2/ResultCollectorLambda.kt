/*
 * Runs one of two restricted suspending bodies chosen by kind; result holds the receiver given to
 * create and label marks the suspension point. Kind 0 loops without end, each pass calling d with
 * u1.l_2.Initial on the receiver as u1.G_2 and handing block the negation of O5.d0_2.b on the
 * returned u1.k_2. The other kind calls x6_2.a, calls a() on the returned u1.s_2, and passes its c
 * to block wrapped in g1.b_2. It then calls V0_2.h with u1.l_2.Main and calls a() on that result
 * when it is not null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import O5.x6_2
import e0.V0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Pointer-input bodies that run inside an await-pointer-event scope; kind selects the body.
class ResultCollectorLambda(
    val kind: Int,
    completion: Continuation<Any?>?,
    val block: (Any?) -> Any?,
) : RestrictedSuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Is 0 at the start and 1 while the first call is pending; the second kind uses 2 while V0_2.h
     * is pending. Other values throw on entry.
     */
    var label = 0
    /**
     * Keeps the receiver across suspensions; the second kind sets it to null once it no longer
     * needs it.
     */
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Here create keeps value: it becomes result on the new instance and is read back as the
        // receiver.
        return ResultCollectorLambda(kind, completion as Continuation<Any?>, block).also { it.result = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> {
                // this body never completes, so the caller is always told it suspended
                (create(p1, continuation) as ResultCollectorLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, continuation) as ResultCollectorLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                var scope: u1.b_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resume path: the event arrives as the resume value and is handled as in the
                    // loop below before the next pass starts.
                    scope = result as u1.b_2
                    val event = value.getOrThrow()
                    block(!O5.d0_2.b(event as u1.k_2))
                } else {
                    value.getOrThrow()
                    scope = result as u1.b_2
                }
                while (true) {
                    val pass = u1.l_2.Initial
                    result = scope
                    // result and label are saved before each call, so a resume restores scope and
                    // re-enters the loop.
                    label = 1
                    // The receiver must also be a u1.G_2, or this cast throws ClassCastException.
                    val handler = scope as u1.G_2
                    val event = handler.d(pass, this)
                    if (event === suspended) {
                        return suspended
                    }
                    block(!O5.d0_2.b(event as u1.k_2))
                    scope = handler
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any?
                if (label == 2) {
                    outcome = value.getOrThrow()
                } else {
                    val scope: u1.b_2
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = result as u1.b_2
                        outcome = value.getOrThrow()
                    } else {
                        value.getOrThrow()
                        scope = result as u1.b_2
                        result = scope
                        label = 1
                        outcome = x6_2.a(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as u1.s_2
                    down.a()
                    val position = down.c
                    block(g1.b_2(position))
                    // The label-2 resume path never reads result, so dropping the receiver here
                    // loses nothing the body needs.
                    result = null
                    label = 2
                    // reads V0_2.a for its class initialisation before the wait
                    val preloaded = V0_2.a
                    outcome = V0_2.h(scope, u1.l_2.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null outcome skips the a() call, and the body still ends with Unit.
                val up = outcome as u1.s_2?
                if (up != null) {
                    up.a()
                }
                return Unit
            }
        }
    }
}

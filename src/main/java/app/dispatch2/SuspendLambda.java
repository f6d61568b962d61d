/*
 * One class serves five suspend bodies: labels 0 to 3 act on a p0_2 owner, and any other label
 * calls an L9.a_2 owner and returns its value. invoke first builds a fresh copy through create
 * with the given continuation, then runs invokeSuspend on it with x9.z_2.a. The copy keeps the
 * same owner and label, so the body acts on the original owner.
 */
package app.dispatch2;

import C0.p0_2;
import O5.L6_2;

/** Suspend lambda whose body is selected by label. */
public final class SuspendLambda extends D9.i implements L9.c_2 {
    /**
     * Selects both the body and the cast that create applies to owner; any value above 3 or below
     * 0 behaves as 4.
     */
    public final int label;
    public final Object owner;

    public SuspendLambda(Object owner, B9.d_2 completion, int label) {
        super(1, completion);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final B9.d_2 create(B9.d_2 completion) {
        switch (this.label) {
            case 0:
                return new SuspendLambda((p0_2) this.owner, completion, 0);
            case 1:
                return new SuspendLambda((p0_2) this.owner, completion, 1);
            case 2:
                return new SuspendLambda((p0_2) this.owner, completion, 2);
            case 3:
                return new SuspendLambda((p0_2) this.owner, completion, 3);
            default:
                // Any label outside 0 to 3 is rebuilt as 4, so owner must then be an L9.a_2 or
                // this cast fails.
                return new SuspendLambda((L9.a_2) this.owner, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        B9.d_2 continuation = (B9.d_2) obj;
        // Labels 0 to 3 discard what invokeSuspend returns and answer x9.z_2.a, while the default
        // branch returns the body's result, which is the L9.a_2 owner's value.
        switch (this.label) {
            case 0: {
                SuspendLambda lambda = (SuspendLambda) create(continuation);
                x9.z_2 unit = x9.z_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendLambda lambda2 = (SuspendLambda) create(continuation);
                x9.z_2 unit2 = x9.z_2.a;
                lambda2.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                SuspendLambda lambda3 = (SuspendLambda) create(continuation);
                x9.z_2 unit3 = x9.z_2.a;
                lambda3.invokeSuspend(unit3);
                return unit3;
            }
            case 3: {
                SuspendLambda lambda4 = (SuspendLambda) create(continuation);
                x9.z_2 unit4 = x9.z_2.a;
                lambda4.invokeSuspend(unit4);
                return unit4;
            }
            default:
                return ((SuspendLambda) create(continuation)).invokeSuspend(x9.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x9.z_2 unit = x9.z_2.a;
        switch (this.label) {
            case 0: {
                C9.a_2 coroutineSingletons = C9.a_2.COROUTINE_SUSPENDED;
                // Each body hands result to L6_2.b before touching owner.
                L6_2.b(result);
                p0_2 state = (p0_2) this.owner;
                // Only clears flag B, the same field that case 2 reads.
                state.B = false;
                return unit;
            }
            case 1: {
                C9.a_2 coroutineSingletons2 = C9.a_2.COROUTINE_SUSPENDED;
                L6_2.b(result);
                p0_2 owner = (p0_2) this.owner;
                owner.f();
                return unit;
            }
            case 2: {
                C9.a_2 coroutineSingletons3 = C9.a_2.COROUTINE_SUSPENDED;
                L6_2.b(result);
                p0_2 container = (p0_2) this.owner;
                // Passes the current value of B to d, so it sees false if case 0 ran earlier on
                // the same owner.
                container.d(container.B);
                return unit;
            }
            case 3: {
                C9.a_2 coroutineSingletons4 = C9.a_2.COROUTINE_SUSPENDED;
                L6_2.b(result);
                p0_2 state = (p0_2) this.owner;
                state.p();
                return unit;
            }
            default: {
                C9.a_2 coroutineSingletons5 = C9.a_2.COROUTINE_SUSPENDED;
                L6_2.b(result);
                L9.a_2 function0 = (L9.a_2) this.owner;
                // The owner's return value becomes the result of invokeSuspend and, through
                // invoke, of the whole call.
                Object object = function0.invoke();
                return object;
            }
        }
    }
}

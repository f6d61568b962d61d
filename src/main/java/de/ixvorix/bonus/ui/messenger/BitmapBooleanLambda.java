/*
 * Single-argument callback whose meaning is chosen by kind. A picked bitmap (0) or a boolean
 * toggle (1) is forwarded to a view helper together with the stored callback and state holder.
 * Kinds 2 and above share the state holder: kind 2 stores a text layout result in it, and the
 * default branch reads that result back to turn a position into an offset.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import android.graphics.Bitmap;

import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;

public final class BitmapBooleanLambda implements L9.c_2 {
    public final L9.c_2 onResult;
    public final c0_2 context;
    public final int kind;

    /**
     * The two constructors differ only in parameter order and fill the same fields.
     */
    public BitmapBooleanLambda(L9.c_2 function1, c0_2 state, int i) {
        this.kind = i;
        this.onResult = function1;
        this.context = state;
    }

    public BitmapBooleanLambda(c0_2 state, L9.c_2 function1, int i) {
        this.kind = i;
        this.context = state;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    return NewConversationViewKt.onBitmapPicked(this.onResult, this.context, bitmap);
                }
            case 1:
                {
                    boolean z = (Boolean) obj;
                    return OnboardingExplanationViewKt.toggleAndNotify(this.onResult, this.context, z);
                }
            case 2:
                {
                    L1.N_2 layoutResult = (L1.N_2) obj;
                    // The layout is stored before the callback is notified, so a default-branch
                    // instance sharing this holder can map later positions against it.
                    this.context.setValue(layoutResult);
                    this.onResult.invoke(layoutResult);
                    return x9.z_2.a;
                }
            default:
                {
                    g1.b_2 position = (g1.b_2) obj;
                    L1.N_2 layoutResult = (L1.N_2) this.context.getValue();
                    // Until a layout has been stored the value is null, so the position is dropped
                    // and the callback is not called at all.
                    if (layoutResult != null) {
                        long a = position.a;
                        Integer offset = layoutResult.b.g(a);
                        this.onResult.invoke(offset);
                    }
                    return x9.z_2.a;
                }
        }
    }
}

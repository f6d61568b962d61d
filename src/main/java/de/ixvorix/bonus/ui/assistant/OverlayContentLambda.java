/*
 * Three-argument composable content with two uses. Index 0 renders the assistant sheet from a seed
 * prompt and its send and dismiss callbacks. Index 1 renders onboarding container content from a
 * V3_2 value, a k0.y_2 state and inner content. Each constructor fixes the index, and invoke casts
 * the stored dependencies and call arguments to that index's types.
 */
package de.ixvorix.bonus.ui.assistant;

import I0.V3_2;

import L9.f_2;

import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;

import i0.A_2;
import i0.v0_2;

public final class OverlayContentLambda implements f_2 {
    public final int dispatchIndex;
    public final Object payload;
    /**
     * Passed to both targets: the sheet receives it after the prompt, while the onboarding
     * container receives it first.
     */
    public final boolean flag;
    public final Object firstDependency;
    public final Object secondDependency;

    public OverlayContentLambda(boolean flag, V3_2 payload, k0.y_2 firstDependency, L9.e_2 secondDependency) {
        this.dispatchIndex = 1;
        this.flag = flag;
        this.payload = payload;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    public OverlayContentLambda(String payload, boolean flag, L9.c_2 firstDependency, L9.a_2 secondDependency) {
        this.dispatchIndex = 0;
        this.payload=payload;
        this.flag = flag;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch(dispatchIndex){
            case 0-> {
                String seedPrompt = (String)payload;
                L9.c_2 onSend = (L9.c_2) firstDependency;
                L9.a_2 onDismiss = (L9.a_2) secondDependency;
                // The first invoke argument is an A_2 scope here but a v0_2 padding value in the
                // other branch. This lambda therefore has to be used where the caller supplies the
                // matching type.
                A_2 scope = (A_2)o1;
                M0.n_2 compose = (M0.n_2)o2;
                int compositionFlags = (Integer)o3;
                return AssistantViewKt.renderSheetContent(seedPrompt, flag, onSend, onDismiss, scope, compose, compositionFlags);
            }

            default -> {
                V3_2 containerShape1 = (V3_2)payload;
                k0.y_2 scrollableState1 = (k0.y_2)firstDependency;
                L9.e_2 content1 = (L9.e_2)secondDependency;
                v0_2 padding1 = (v0_2)o1;
                M0.n_2 composable1 = (M0.n_2)o2;
                int compositionFlags = (Integer)o3;
                return OnboardingContainerViewKt.renderOnboardingContainerContent(flag, containerShape1, scrollableState1, content1, padding1, composable1, compositionFlags);
            }
        }
    }

}

/*
 * Maps a fixed ordinal onto one of thirty composable bodies that take no captured state, spread
 * across the messenger, onboarding and task screens. Each instance captures only the ordinal, so
 * one class serves every slot. invoke casts the first argument to the Composer, unboxes the second
 * as the integer flags, then calls the matching static body with both. The choice is made on each
 * invocation, not at construction, so an ordinal outside 0 to 28 still runs the last task-request
 * label instead of failing.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.onboarding.ComposableSingletons$RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.ComposableSingletons$RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.ComposableSingletons$ServiceUnavailableViewKt;
import de.ixvorix.bonus.ui.onboarding.base.ComposableSingletons$OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.ComposableSingletons$CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.login.ComposableSingletons$LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.ComposableSingletons$QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.ComposableSingletons$RegistrationViewKt;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ComposableSingletons$ResetPasswordViewKt;
import de.ixvorix.bonus.ui.task.ComposableSingletons$TaskDetailViewKt;
import de.ixvorix.bonus.ui.task.request.ComposableSingletons$TaskRequestViewKt;

/**
 * Composable lambda that selects its body by ordinal.
 */
public final class ComposableLambdaDispatch implements ComposeFunction2 {
    /**
     * Set once at construction and read into a local on each invoke.
     */
    public final int ordinal;

    /**
     * Accepts any int without a range check, so the caller must pass the slot number of the wanted
     * body.
     */
    public ComposableLambdaDispatch(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final int ordinal = this.ordinal;
        final Composer composer = (Composer) composerObject;
        // The casts throw ClassCastException for wrong argument types, and a null flags argument
        // throws NullPointerException on unboxing.
        final int flags = (Integer) flagsObject;
        switch (ordinal) {
            // Cases 0 to 2 come from the new-conversation screen, and 3 to 5 from single
            // onboarding screens.
            case 0: return ComposableSingletons$NewConversationViewKt.contactIcon(composer, flags);
            case 1: return ComposableSingletons$NewConversationViewKt.tintedText(composer, flags);
            case 2: return ComposableSingletons$NewConversationViewKt.tintedIcon(composer, flags);
            case 3: return ComposableSingletons$RegisterEmailViewKt.content(composer, flags);
            case 4: return ComposableSingletons$RegistrationSuccessViewKt.content(composer, flags);
            case 5: return ComposableSingletons$ServiceUnavailableViewKt.content(composer, flags);
            // Cases 6 to 8 are the onboarding container's back-link content and its two wiki-link
            // contents.
            case 6: return ComposableSingletons$OnboardingContainerViewKt.BackLinkContent(composer, flags);
            case 7: return ComposableSingletons$OnboardingContainerViewKt.WikiLinkFallbackContent(composer, flags);
            case 8: return ComposableSingletons$OnboardingContainerViewKt.WikiLinkContent(composer, flags);
            case 9: return ComposableSingletons$CompanyIdViewKt.renderContent(composer, flags);
            case 10: return ComposableSingletons$LoginViewKt.renderLabelOne(composer, flags);
            case 11: return ComposableSingletons$LoginViewKt.renderLabelThree(composer, flags);
            case 12: return ComposableSingletons$LoginViewKt.renderLabelTwo(composer, flags);
            case 13: return ComposableSingletons$QRCodeViewKt.titleContent(composer, flags);
            case 14: return ComposableSingletons$QRCodeViewKt.descriptionContent(composer, flags);
            case 15: return ComposableSingletons$QRCodeViewKt.wikiLinkContent(composer, flags);
            case 16: return ComposableSingletons$RegistrationViewKt.footerContent(composer, flags);
            case 17: return ComposableSingletons$RegistrationViewKt.bodyContent(composer, flags);
            case 18: return ComposableSingletons$RegistrationViewKt.headerContent(composer, flags);
            case 19: return ComposableSingletons$ResetPasswordViewKt.bodyContent(composer, flags);
            case 20: return ComposableSingletons$ResetPasswordViewKt.headerContent(composer, flags);
            // Case 21 is the only task-detail body. Cases 22 onward all come from the task-request
            // screen.
            case 21: return ComposableSingletons$TaskDetailViewKt.renderLocalizedDescription(composer, flags);
            case 22: return ComposableSingletons$TaskRequestViewKt.renderErrorText(composer, flags);
            case 23: return ComposableSingletons$TaskRequestViewKt.renderDescriptionIcon(composer, flags);
            case 24: return ComposableSingletons$TaskRequestViewKt.renderGuard(composer, flags);
            case 25: return ComposableSingletons$TaskRequestViewKt.renderTitleText(composer, flags);
            case 26: return ComposableSingletons$TaskRequestViewKt.renderCameraIcon(composer, flags);
            case 27: return ComposableSingletons$TaskRequestViewKt.renderHintText(composer, flags);
            case 28: return ComposableSingletons$TaskRequestViewKt.renderDefaultIcon(composer, flags);
            // Default catches 29 and every value beyond the listed range, so a mistyped ordinal
            // silently renders this label text.
            default: return ComposableSingletons$TaskRequestViewKt.renderLabelText(composer, flags);
        }
    }
}

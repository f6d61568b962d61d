/*
 * Connects the shared OnboardingResetViewModel to the forgot-password request, with the
 * application context and repository supplied by Hilt.
 */
package de.ixvorix.bonus.ui.onboarding

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val onboardingRepository: OnboardingRepository,
) :
    OnboardingResetViewModel(applicationContext) {

    /**
     * Passes the email straight to postForgotPassword, whose result becomes this override's return
     * value.
     */
    override suspend fun sendRequest(email: String) = onboardingRepository.postForgotPassword(email)
}

/*
 * Connects the shared OnboardingResetViewModel to resending the registration code, with the
 * context and repository injected by Hilt.
 */
package de.ixvorix.bonus.ui.onboarding

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotRegistrationCodeViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val onboardingRepository: OnboardingRepository,
) :
    OnboardingResetViewModel(applicationContext) {

    /**
     * The email goes unchanged to resendRegistrationCode, and that call's result is returned as
     * is.
     */
    override suspend fun sendRequest(email: String) = onboardingRepository.resendRegistrationCode(email)
}

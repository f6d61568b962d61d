/*
 * Binds the shared OnboardingResetViewModel to the forgot-company-ID request, with Hilt injecting
 * the application context and the onboarding repository.
 */
package de.ixvorix.bonus.ui.onboarding

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotCompanyIdViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val onboardingRepository: OnboardingRepository,
) :
    OnboardingResetViewModel(applicationContext) {

    /**
     * Forwards the entered email unchanged, and the return type is inferred from
     * postForgotCompanyId.
     */
    override suspend fun sendRequest(email: String) = onboardingRepository.postForgotCompanyId(email)
}

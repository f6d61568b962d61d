/*
 * Specialises OnboardingResetViewModel for resending the email by overriding its sendRequest hook.
 * The entered field value goes to the onboarding repository's resendEmail.
 */
package de.ixvorix.bonus.ui.onboarding

import de.ixvorix.bonus.models.Empty
import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel
import javax.inject.Inject

@HiltViewModel
class ResendEmailViewModel @Inject constructor(@ApplicationContext private val applicationContext: Context, private val onboardingRepository: OnboardingRepository) : OnboardingResetViewModel(applicationContext) {
    /**
     * No error handling happens here; the repository's Result, success or failure, is returned
     * unchanged to the caller.
     */
    override suspend fun sendRequest(fieldValue: String): Result<Empty> {
        return onboardingRepository.resendEmail(fieldValue)
    }
}

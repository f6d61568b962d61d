package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

class OnboardingRepository(
    private val backend: HttpV2Service,
) {
    suspend fun getPasskeys(): Result<Passkeys> {
        val response = backend.get(
            "/api/v6/employees/currentUser/profile/passkeys",
            onSuccess = { it.body<Passkeys>() }
        )
        return when (response) {
            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getPasskeys/ success: ${response.body}")
                Result.success(response.body)
            }

            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getPasskeys/ failure: ${response.message}")
                // Callers receive only the error message text, wrapped in a plain Exception.
                Result.failure(Exception(response.message))
            }
        }
    }

}

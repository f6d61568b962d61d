package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource

class OnboardingRepository(
    private val backend: HttpV2Service
) {

    // Posts the email to the backend and maps the outcome to a Result.
    suspend fun postForgotPassword(email: String): Result<Empty> {
        val response = backend.post<ForgotPasswordRequest, Empty>(
            "/api/app/forgot-password",
            ForgotPasswordRequest(email)
        )
        return when (response) {
            is Resource.Success -> {
                // A Success without data still counts as a failure.
                response.data?.let {
                    Result.success(it)
                } ?: "Post Forgot Password: No Data".failed()
            }
            is Resource.ValidationError -> {
                // Only an email-field validation error is passed on as ValidationErrorException;
                // any other validation error becomes the generic failure.
                if (response.validationError != null && response.validationError.hasError("email")) {
                    Result.failure(ValidationErrorException(response.validationError))
                } else {
                    "Post Forgot Password: Failed".failed()
                }
            }
            is Resource.Error -> {
                "Post Forgot Password: Failed".failed()
            }
        }
    }

}

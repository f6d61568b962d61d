package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingRepository
@Inject
constructor(
	private val backend: HttpV2Service,
) {
	// A success response with no data is still returned as a failure.
	suspend fun resendRegistrationCode(email: String): Result<Empty> {
		val request = ResendRegistrationCodeRequest(email)

		val resource = backend.post<Empty, ResendRegistrationCodeRequest>("/api/app/resend", request)

		return when (resource) {
			is Resource.ValidationError ->
				if (resource.validationError?.hasError("email") == true) {
					// Only a validation error on the email field keeps its details; any other
					// validation error is reported like a plain server failure.
					Result.failure(ValidationErrorException(resource.validationError!!))
				} else {
					Result.failure(Exception("Post Resend Code: Failed"))
				}
			is Resource.Error -> Result.failure(Exception("Post Resend Code: Failed"))
			is Resource.Success ->
				resource.data?.let { Result.success(it) }
					?: Result.failure(Exception("Post Resend Code: No Data"))
		}
	}
}

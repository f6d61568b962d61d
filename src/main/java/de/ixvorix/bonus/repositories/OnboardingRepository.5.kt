package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Token
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource

class OnboardingRepository(
    private val backend: HttpV2Service,
) {

    // Sends the credentials and maps the backend's response to a token or a failure.
    suspend fun login(username: String, password: String): Result<Token> {
        val loginResponse = backend.post<LoginRequest, Token>(
            endpoint = "/api/app/login",
            body = LoginRequest(username, password, "android_whatever")
        )

        return when (loginResponse) {
            is Resource.Success -> {
                // A success without data is still returned as a failure, so callers never receive
                // a null token.
                loginResponse.data?.let {
                    Result.success(it)
                } ?: requestFailed("Login Request: No Data")
            }
            is Resource.Error -> {
                requestFailed("Login Request: Failed")
            }
            is Resource.ValidationError -> {
                // Validation details surface as ValidationErrorException; if none are present,
                // this falls back to a generic failure.
                loginResponse.validationError?.let {
                    Result.failure(ValidationErrorException(it))
                } ?: requestFailed("Register Request: Failed")
            }
        }
    }

}

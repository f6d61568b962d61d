package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Token
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource

class OnboardingRepository(private val backend: HttpV2Service) {
    // Posts the passkey assertion and returns the issued token, or a failure with the error message.
    suspend fun postSignInPasskey(request: SignInPasskeyRequest?): Result<Token> {
        val endpoint = "/api/app/passkeys/authenticate"

        val result: Resource<Token> = backend.post(endpoint, request)

        // Both error kinds become failures carrying their message, and a success without data is
        // also a failure, so callers only get a token when one exists.
        return when (result) {
            is Resource.Error -> Result.failure(Exception(result.message))
            is Resource.ValidationError -> Result.failure(Exception(result.message))
            is Resource.Success -> result.data?.let { t -> Result.success(t) } ?: Result.failure(Exception("Server returned error"))
        }
    }
}

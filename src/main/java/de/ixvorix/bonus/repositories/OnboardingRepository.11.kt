package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.Token
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.request.contentType
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

@Suppress("TooManyFunctions")
class OnboardingRepository(
    private val backend: HttpV2Service,
) {

    suspend fun register(
        registrationCode: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        acceptedTerms: Boolean,
        acceptedPrivacy: Boolean
    ): Result<Token> {
        // Http Request
        val request = RegisterRequest(
            password = password,
            passwordConfirmation = passwordConfirmation,
            acceptedTerms = acceptedTerms,
            acceptedPrivacy = acceptedPrivacy,
            deviceName = "android_whatever",
            email = email,
            fidshRegistrationCode = registrationCode,
        )
        // Setup and URL building happen outside the error handling below
        backend.setup()
        val requestUrl = backend.baseUrl.joinUrl("/api/app/register")

        val response = try {
            // The catch clauses below depend on the 3xx, 4xx and 5xx exceptions, which are thrown
            // only when the client treats non-2xx responses as errors.
            val response: HttpResponse = backend.client.request {
                url(requestUrl)
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                setBody(request)
            }

            // The body is read as nullable, so an empty token ends in the "No Data" failure.
            Resource.Success(response.body<Token?>())
        } catch (clientException: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (clientException: ClientRequestException) {
            // Status 422 carries field errors and is parsed rather than reported; every other 4xx
            // is logged to Crashlytics as an unexpected failure.
            if (clientException.response.status != HttpStatusCode.UnprocessableEntity) {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(clientException)
                Resource.Error(clientException.localizedMessage)
            } else {
                // A body that fails to parse here is not caught by the handlers below and
                // propagates to the caller.
                Resource.ValidationError(clientException.response.body<ValidationError>())
            }
        } catch (serverException: ServerResponseException) {
            logError("http/ post/ server response exception", serverException)

            // A 503 also publishes a serviceUnavailable event, but the call still returns an
            // error.
            if (serverException.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    Event(
                        key = "serviceUnavailable",
                        title = "serviceUnavailable"
                    )
                )
            }

            Resource.Error(serverException.localizedMessage)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
            Resource.Error(exception.localizedMessage)
        }

        // Result Mapping
        return when (response) {
            is Resource.ValidationError -> {
                val result = response.validationError
                // Only errors on these four fields reach the caller as ValidationErrorException; a
                // 422 for any other field becomes the generic failure.
                if (result != null && (
                    result.hasError("email") ||
                        result.hasError("registrationcode") ||
                        result.hasError("password") ||
                        result.hasError("password_confirmation")
                    )
                ) {
                    Result.failure(ValidationErrorException(result))
                } else {
                    failedResult("Register Request: Failed")
                }
            }
            is Resource.Error -> {
                failedResult("Register Request: Failed")
            }
            is Resource.Success -> {
                if (response.data != null) {
                    Result.success(response.data)
                } else {
                    failedResult("Register Request: No Data")
                }
            }
        }
    }
}

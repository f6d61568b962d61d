package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class OnboardingRepository(private val backend: HttpV2Service) {

    // Posts the passkey payload and maps the outcome to a Result; null when the server sent no body.
    suspend fun postSignUpPasskey(request: SignUpPasskeyRequest): Result<GenericResponse>? {
        backend.setup()
        val url = backend.baseUrl + "/api/v6/employees/currentUser/profile/passkeys"
        val response: Resource<GenericResponse> = try {
            val httpResponse = backend.client.post(url) {
                // Makes 3xx, 4xx and 5xx responses throw the matching Ktor exceptions caught
                // below, so an error body is never parsed as GenericResponse.
                expectSuccess = true
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                contentType(ContentType.Application.Json)
                setBody<SignUpPasskeyRequest?>(request)
            }
            // A body that fails to parse as GenericResponse ends up in the final catch-all and is
            // recorded in Crashlytics.
            Resource.Success(httpResponse.body<GenericResponse>())
        } catch (e: RedirectResponseException) {
            // 3xx
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            // 4xx
            when (e.response.status) {
                HttpStatusCode.BadRequest -> {
                    // Among 4xx responses, only a 400 is not reported to Crashlytics; its body is
                    // read as ValidationError.
                    Resource.ValidationError(e.response.body<ValidationError?>() as ValidationError)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Resource.Error(e.localizedMessage)
                }
            }
        } catch (e: ServerResponseException) {
            // 5xx
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            when (e.response.status) {
                // Only a 503 also publishes a serviceUnavailable event; every 5xx is recorded
                // first.
                HttpStatusCode.ServiceUnavailable -> {
                    backend.eventService
                        .publish(
                            Event(
                                "serviceUnavailable",
                                "serviceUnavailable"
                            )
                        )
                }

                else -> {
                }
            }
            Resource.Error(e.localizedMessage)
        } catch (e: Exception) {
            // Any other exceptions
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // A 2xx answer still fails unless success is true, and a missing body returns null rather
        // than a Result.
        return when (response) {
            is Resource.Error, is Resource.ValidationError -> Result.failure(Exception(response.message))
            is Resource.Success -> response.data?.let { baseResponse ->
                if (baseResponse.success == true) Result.success(baseResponse) else Result.failure(Exception("Server returned error"))
            }
        }
    }

}

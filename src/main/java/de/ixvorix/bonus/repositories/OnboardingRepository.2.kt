package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import java.io.IOException

import kotlinx.serialization.SerializationException

// Requests passkey authentication options over HTTP and turns each outcome into a Result.
class OnboardingRepository(
    private val backend: HttpV2Service,
) {

    /**
     * Returns the raw JSON body of the authentication options unparsed. Any failure is logged and
     * wrapped in Result.failure, never thrown.
     */
    suspend fun getAuthenticateOptions(): Result<String> {
        // Make sure the HTTP client is set up before the request
        backend.setup()
        val url = "${backend.baseUrl}/api/app/passkeys/authentication-options"

        // EXECUTE HTTP request
        val response: ApiResponse<String> = try {
            val body: String = backend.client
                .get(url) {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    // The token is read at request time, after setup() has run.
                    bearerAuth(backend.token)
                }
                .bodyAsText()
            ApiResponse.Success(body)

        } catch (e: ClientRequestException) {
            // A 401 is expected and returned as UnauthorizedError without a Crashlytics report.
            // Every other 4xx is recorded as an HttpError.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else {
                FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.HttpError(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // A 503 is recorded and still returns HttpError, but it also publishes a
            // serviceUnavailable event so other listeners can react.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            ApiResponse.Error.HttpError(e.localizedMessage)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }

        // MAP and RETURN Result
        return when (response) {
            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getAuthenticateOptions/ success, raw JSON: ${response.body}")
                Result.success(response.body)
            }
            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getAuthenticateOptions/ failure: ${response.message}")
                // Callers get only the message text, so an unauthorized response shows up as a
                // plain Exception("Unauthorized").
                Result.failure(Exception(response.message))
            }
        }
    }

}

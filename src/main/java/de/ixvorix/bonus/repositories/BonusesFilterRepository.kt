/*
 * Fetches the current user's bonuses filter from the backend with a bearer token and returns it as
 * a Result. Each thrown failure is logged and recorded to Crashlytics, then mapped to an
 * ApiResponse error variant. A 401 also calls backend.onUnauthorized, and a 503 also publishes a
 * serviceUnavailable event. In the end every error variant becomes the same generic failure.
 */
package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.BonusesFilter
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException

class BonusesFilterRepository(private val backend: HttpV2Service) {

    suspend fun getFilter(): Result<BonusesFilter> {
        // setup is called before baseUrl, client and token are read below.
        backend.setup()
        val url = backend.baseUrl + "/api/v5/employees/currentUser/bonuses/filters"
        val response = try {
            val httpResponse = backend.client.get(url) {
                contentType(ContentType.Application.Json)
                bearerAuth(backend.token)
            }
            // A body that cannot be deserialized as BonusesFilter throws here and is handled by
            // the catch blocks below.
            val responseData = httpResponse.body<BonusesFilter>()

            ApiResponse.Success(body = responseData)
        } catch (e: ClientRequestException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // 401 and 422 get their own error variants, and any other client status becomes
            // HttpError with its numeric code.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                backend.onUnauthorized()
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else if (e.response.status == HttpStatusCode.UnprocessableEntity) {
                // A 422 response carries details that are read as a ValidationError body.
                val body = e.response.body<ValidationError>()
                ApiResponse.Error.ValidationError(body)
            } else {
                ApiResponse.Error.HttpError(message = e.localizedMessage, e.response.status.value)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Only a 503 publishes the event. Every server status, 503 included, still ends up as
            // HttpError.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    Event(
                        "serviceUnavailable",
                        "serviceUnavailable"
                    )
                )
            }
            ApiResponse.Error.HttpError(message = e.localizedMessage, e.response.status.value)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(message = e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(message = e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Any exception type not matched above is also reported as a NetworkError.
            ApiResponse.Error.NetworkError(message = e.localizedMessage)
        }

        // The error variant and status code are dropped here, so callers only see the fixed "Get
        // BonusesFilter: Failed" message.
        return when (response) {
            is ApiResponse.Success -> Result.success(response.body)
            is ApiResponse.Error -> Result.failure(Exception("Get BonusesFilter: Failed"))
        }
    }
}

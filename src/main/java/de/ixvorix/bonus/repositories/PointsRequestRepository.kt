/*
 * Fetches the current user's task templates for a points request and submits a points request with
 * an optional image, both through the shared HttpV2Service. loadTaskTemplate calls backend setup,
 * then sends an authenticated JSON GET and sorts each kind of failure into an ApiResponse error
 * after logging it to Crashlytics. It then turns any error into an empty list. requestPoints hands
 * the multipart upload to the backend's postMultiPartForm.
 */
package de.ixvorix.bonus.repositories

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.TaskTemplate
import de.ixvorix.bonus.models.TaskTemplateData
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException

class PointsRequestRepository(
    private val backend: HttpV2Service,
) {
    suspend fun loadTaskTemplate(): List<TaskTemplate> {
        // setup runs before baseUrl and token are read below.
        backend.setup()

        val url = "${backend.baseUrl}/api/v1/employees/currentUser/pointsrequest"
        val response: ApiResponse<TaskTemplateData> = try {
            val httpResponse: HttpResponse = backend.client.get(url) {
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
            }

            // The body is read as TaskTemplateData; a payload that does not match throws
            // SerializationException, which the later catch handles.
            ApiResponse.Success(httpResponse.body<TaskTemplateData>())
        } catch (e: ClientRequestException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            // A 401 first calls backend.onUnauthorized and then gives an UnauthorizedError. A 422
            // body is read as a ValidationError. Any other 4xx, for example 404, becomes an
            // HttpError carrying the number 404.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                backend.onUnauthorized()
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else if (e.response.status == HttpStatusCode.UnprocessableEntity) {
                val error = e.response.body<ValidationError>()
                ApiResponse.Error.ValidationError(error)
            } else {
                ApiResponse.Error.HttpError(e.localizedMessage, e.response.status.value)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Only a 503 publishes the serviceUnavailable event, but every 5xx, 503 included,
            // still ends as an HttpError.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) { // 503
                backend.eventService.publish(
                    Event(
                        "serviceUnavailable",
                        "serviceUnavailable"
                    )
                )
            }
            ApiResponse.Error.HttpError(e.localizedMessage, e.response.status.value)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot turn a cancelled coroutine
            // into a NetworkError; this clause must stay before catch Exception.
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Any other exception is also reported as a NetworkError.
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }

        // Error details are dropped here, so callers get the same empty list on failure as when
        // the server sends no templates.
        return when (response) {
            is ApiResponse.Success -> {
                response.body.data
            }

            is ApiResponse.Error -> {
                emptyList()
            }
        }
    }
    /**
     * templateId is sent as a string and details under the key "note", possibly null; bmp and
     * imageBytes go under "verification", and the Resource from postMultiPartForm is returned
     * unchanged.
     */
    suspend fun requestPoints(templateId: Int, details: String?, bmp: Bitmap?, imageBytes: ByteArray?): Resource<Empty> = backend.postMultiPartForm<Empty>(
        "/api/v1/employees/currentUser/pointsrequest",
        mapOf(
            "templateId" to templateId.toString(),
            "note" to details
        ),
        bmp,
        "verification",
        imageBytes
    )
}

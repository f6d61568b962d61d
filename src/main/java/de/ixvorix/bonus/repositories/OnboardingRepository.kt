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
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class OnboardingRepository(
    private val backend: HttpV2Service
) {
    // Deletes the passkey on the server; failures and unsuccessful replies become a failed Result.
    suspend fun deletePasskey(passkeyId: Int): Result<GenericResponse> {
        val path = "/api/v6/employees/currentUser/profile/passkeys/$passkeyId"
        backend.setup()
        val response: Resource<GenericResponse> = try {
            val httpResponse = backend.getClient().delete(backend.getBaseUrl() + path) {
                accept(ContentType.Application.Json)
                bearerAuth(backend.getToken())
                contentType(ContentType.Application.Json)
            }
            Resource.Success<GenericResponse>(data = httpResponse.body())
        } catch (e: RedirectResponseException) {
            Resource.Error(msg = "Redirect Exception")
        } catch (e: ClientRequestException) {
            // A 412 reply carries a ValidationError body and is returned without Crashlytics
            // logging; if reading that body throws, the sibling catch blocks do not handle it and
            // the exception leaves this method.
            if (e.response.status == HttpStatusCode.PreconditionFailed) {
                val exception = e.response.body<ValidationError>()
                Resource.ValidationError<GenericResponse>(exception = exception)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(msg = e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            // A 503 also publishes a serviceUnavailable event, but the caller still gets a failed
            // Result.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.getEventService().publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(msg = e.localizedMessage)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(msg = e.localizedMessage)
        }

        return when (response) {
            is Resource.Error -> Result.failure(Exception(response.message))
            is Resource.ValidationError -> Result.failure(Exception(response.message))
            is Resource.Success -> {
                val data = response.data
                // A readable body is not enough: a null body, or a success flag that is false or
                // null, still yields a failure.
                if (data != null && data.success == true) {
                    Result.success(data)
                } else {
                    Result.failure(Exception("Server returned error"))
                }
            }
        }
    }
}

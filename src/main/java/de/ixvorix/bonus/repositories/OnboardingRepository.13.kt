package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Empty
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
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

// Posts the address to the backend and maps the response, or the failure, to a result.
class OnboardingRepository(private val backend: HttpV2Service) {

    suspend fun resendEmail(email: String): Result<Empty> {
        val request = ResendEmailRequest(email)
        val service = backend
        service.setup()
        val url = service.baseUrl + "/api/app/resend"
        val result: Resource<Empty> = try {
            val response = service.client.post {
                url(url)
                contentType(ContentType.Application.Json)
                bearerAuth(service.token)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            // The body is read as nullable, so an empty or null payload becomes the "No Data"
            // failure below instead of a success.
            Resource.Success(response.body<Empty?>())
        } catch (e: RedirectResponseException) {
            // Redirects are the one failure not logged or recorded to Crashlytics.
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            // 422 carries the field errors of the request in its body
            if (e.response.status == HttpStatusCode.UnprocessableEntity) {
                Resource.ValidationError(e.response.body<ValidationError>())
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                // A 503 is also published as an event, in addition to being logged and recorded
                // like other server errors.
                service.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // Messages held in Resource.Error are dropped here; callers always get the fixed "Failed"
        // text.
        return when (result) {
            is Resource.Error -> Result.failure(Exception("Post Resend Email: Failed"))
            is Resource.Success -> result.data?.let { Result.success(it) }
                ?: Result.failure(Exception("Post Resend Email: No Data"))
            is Resource.ValidationError -> {
                // Only errors on the email field reach the caller as a ValidationErrorException; a
                // 422 that names other fields becomes the same generic failure as any other error.
                if (result.validationError?.hasError("email") == true) {
                    Result.failure(ValidationErrorException(result.validationError))
                } else {
                    Result.failure(Exception("Post Resend Email: Failed"))
                }
            }
        }
    }
}

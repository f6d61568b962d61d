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
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class OnboardingRepository(
  private val backend: HttpV2Service,
) {
  // posts a password reset request and maps the outcome to a Result
  suspend fun resetPassword(
    host: String?,
    username: String,
    email: String,
    password: String,
    repeatedPassword: String
  ): Result<ResetPasswordResponse> {
    val request = ResetPasswordRequest(username, password, repeatedPassword, email)
    // setup() runs only when no host is given, because the URL then comes from backend.baseUrl.
    if (host == null) backend.setup()
    val url = (if (host != null) "https://$host" else backend.baseUrl) + "/api/app/reset-password"
    val response: Resource<ResetPasswordResponse?> =
      try {
        Resource.Success(
          backend.client.post(url) {
            applyDefaults()
            accept(ContentType.Application.Json)
            bearerAuth(backend.token)
            contentType(ContentType.Application.Json)
            setBody(request)
          }.body<ResetPasswordResponse?>()
        )
      } catch (exception: RedirectResponseException) {
        // A 3xx response is not reported to Crashlytics.
        Resource.Error("Redirect Exception")
      } catch (exception: ClientRequestException) {
        val http = exception.response
        // A 422 is an expected validation failure, so its body is parsed as ValidationError and
        // not reported to Crashlytics. Every other 4xx is logged and recorded.
        if (http.status != HttpStatusCode.UnprocessableEntity) {
          FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
          FirebaseCrashlytics.getInstance().recordException(exception)
          Resource.Error(exception.localizedMessage)
        } else
          Resource.ValidationError(http.body<ValidationError>())
      } catch (exception: ServerResponseException) {
        FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
        FirebaseCrashlytics.getInstance().recordException(exception)
        // A 503 also publishes a serviceUnavailable event, on top of the Crashlytics report.
        if (exception.response.status == HttpStatusCode.ServiceUnavailable) {
          backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
        }
        Resource.Error(exception.localizedMessage)
      } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
        FirebaseCrashlytics.getInstance().recordException(exception)
        Resource.Error(exception.localizedMessage)
      }
    // A successful call with a null body still ends as a failure. Error messages from the catch
    // blocks are not passed on.
    return when (response) {
      is Resource.ValidationError -> response.validationError?.let { Result.failure(ValidationErrorException(it)) }
        ?: Result.failure(Exception("Register Request: Failed"))

      is Resource.Error -> Result.failure(Exception("Login Request: Failed"))
      is Resource.Success -> response.data?.let { Result.success(it) }
        ?: Result.failure(Exception("Login Request: No Data"))
    }
  }

}

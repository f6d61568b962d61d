package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

class OnboardingRepository(private val backend: HttpV2Service) {
  // Posts the email to the backend and maps the outcome to a result for the caller.
  suspend fun registerEmail(email: String): Result<RegisterEmailResponse> {
    val registerEmailResult = try {
      Resource.Success(
        backend.post<RegisterEmailResponse>(
          "/api/v1/employees/currentUser/registerEmail",
          RegisterEmailRequest(email),
        )
      )
    } catch (redirectResponseException: RedirectResponseException) {
      Resource.Error("Redirect Exception")
    } catch (clientRequestException: ClientRequestException) {
      // Only 422 responses carry a validation body; every other 4xx is logged to Crashlytics as
      // unexpected.
      if (clientRequestException.response.status != HttpStatusCode.UnprocessableEntity) {
        FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
        FirebaseCrashlytics.getInstance().recordException(clientRequestException)

        Resource.Error(clientRequestException.localizedMessage)
      } else {
        Resource.ValidationError(clientRequestException.response.body<ValidationError>())
      }
    } catch (serverResponseException: ServerResponseException) {
      println("http/ post/ server response exception $serverResponseException")
      if (serverResponseException.response.status == HttpStatusCode.ServiceUnavailable) {
        // A 503 also publishes a serviceUnavailable event, but the call still returns an error
        // result.
        backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
      }

      Resource.Error(serverResponseException.localizedMessage)
    } catch (exception: Exception) {
      FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
      FirebaseCrashlytics.getInstance().recordException(exception)

      Resource.Error(exception.localizedMessage)
    }

    // Every error message collapses to "Register Request: Failed", so the detail kept in
    // Resource.Error never reaches the caller.
    return when (registerEmailResult) {
      is Resource.ValidationError -> {
        // Only a validation error on the "email" field reaches the caller as
        // ValidationErrorException. Errors on other fields become the generic failure.
        if (registerEmailResult.validationError?.hasError("email") == true) {
          Result.failure(ValidationErrorException(registerEmailResult.validationError))
        } else {
          Result.failure(Exception("Register Request: Failed"))
        }
      }

      is Resource.Error -> Result.failure(Exception("Register Request: Failed"))
      is Resource.Success -> registerEmailResult.data?.let { Result.success(it) }
        ?: Result.failure(Exception("Register Request: No Data"))
    }
  }
}

package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode

class OnboardingRepository(
    private val backend: HttpV2Service,
) {
    // Sends the forgot-company-id request, maps the outcome (success, validation error,
    // client, server or redirect failure) to a Resource and turns that into the returned Result.
    suspend fun postForgotCompanyId(email: String): Result<Empty> {
        val model = ForgotCompanyIdRequest(email = email)
        backend.setup()
        val url = "${backend.baseUrl}/api/app/forgot-companyid"

        val uiResponse = try {

            val httpResponse = backend.client.postJson(
                url = url,
                body = model,
                token = backend.token
            )

            val data = httpResponse.body<Empty>()
            Resource.Success(data)

        } catch (redirectResponseException: RedirectResponseException) {
            Resource.Error("Redirect Exception")

        } catch (clientRequestException: ClientRequestException) {
            // Only a 422 response has its body read as a ValidationError. Every other 4xx is
            // logged to Crashlytics instead.
            if (clientRequestException.response.status == HttpStatusCode.UnprocessableEntity) {
                // A failure while reading this body escapes the function, because the later catch
                // clauses cover only the try block.
                val validationError = clientRequestException.response.body<ValidationError>()
                Resource.ValidationError(validationError)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(clientRequestException)
                Resource.Error(clientRequestException.localizedMessage)
            }

        } catch (serverResponseException: ServerResponseException) {
            Logger.error("http/ post/ server response exception", serverResponseException)

            // 503 Service Unavailable
            if (serverResponseException.response.status == HttpStatusCode.ServiceUnavailable) {
                // A 503 also publishes a serviceUnavailable event, but the caller still gets an
                // ordinary error.
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }

            Resource.Error(serverResponseException.localizedMessage)

        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
            Resource.Error(exception.localizedMessage)
        }

        return when (uiResponse) {
            is Resource.Success -> {
                val data = uiResponse.data

                if (data != null) {
                    Result.success(data)
                } else {
                    Result.failure(Exception("Post Forgot Company Id: No Data"))
                }
            }

            is Resource.ValidationError -> {
                val validationError = uiResponse.validationError

                // Only an error on the "email" field reaches the caller as
                // ValidationErrorException. Errors on other fields become the generic failure.
                if (validationError != null && validationError.hasError("email")) {
                    Result.failure(ValidationErrorException(validationError))
                } else {
                    Result.failure(Exception("Post Forgot Company Id: Failed"))
                }
            }

            is Resource.Error -> Result.failure(Exception("Post Forgot Company Id: Failed"))
        }
    }

}

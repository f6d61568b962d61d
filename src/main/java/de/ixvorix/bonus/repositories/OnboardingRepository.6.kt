package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.Tenant
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import io.github.aakira.napier.Napier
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

class OnboardingRepository {
    private val backend = HttpV2Service()

    init {
        Napier.e("Creating OnboardingRepository")
    }

    /**
     * Function that saves the company code given by the user
     */
    suspend fun postCompanyId(companyId: String): Result<Tenant> {
        backend.setup()
        val result = try {
            val response = backend.client.post(backend.baseUrl + "/api/app/companyid") {
                // expectSuccess makes any non-2xx status throw, so error statuses reach the catch
                // blocks below instead of being parsed as a Tenant.
                expectSuccess = true
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                contentType(ContentType.Application.Json)
                setBody(CompanyIdRequest(companyId))
            }
            Resource.Success(response.body<Tenant?>())

        } catch (e: RedirectResponseException) {
                Resource.Error(message = "Redirect Exception")

        } catch (e: ClientRequestException) {
            val response = e.response
            // Only a 403 body is read as a ValidationError; other 4xx statuses go to Crashlytics
            // as plain errors.
            if (response.status == HttpStatusCode.Forbidden) {
                val data = response.body<ValidationError>()
                Resource.ValidationError(data)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(message = e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            Napier.e(tag = STRING_TAG, message = "http/ post/ server response exception", throwable = e)
            val response = e.response
            when (response.status) {
                // A 503 also publishes a serviceUnavailable event, but the call still fails like
                // any other server error.
                HttpStatusCode.ServiceUnavailable -> backend.eventService.publish(
                    Event("serviceUnavailable","serviceUnavailable"))
                else -> {}
            }
            Resource.Error(message = e.localizedMessage)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(message = e.localizedMessage)
        }
        return when (result) {
            is Resource.Error -> {
                Napier.e(tag = STRING_TAG, message = "Post Company Id: Failed")
                // Every generic failure is a NullPointerException, so callers can tell only
                // companyId validation errors apart.
                Result.failure(NullPointerException())
            }
            is Resource.ValidationError -> {
                // Only a validation error on the companyId field becomes a
                // ValidationErrorException; a 403 about any other field becomes a generic failure.
                if (result.validationError?.hasError("companyId") == true)
                    Result.failure(ValidationErrorException(result.validationError))
                else {
                    Napier.e(tag = STRING_TAG, message = "Post Company Id: Failed")
                    Result.failure(NullPointerException())
                }
            }
            is Resource.Success -> {
                // A 2xx with a null body counts as failure, so success always carries a Tenant.
                result.data?.let {
                    Result.success(it)
                } ?: run {
                    Napier.e(tag = STRING_TAG, message = "Post Company Id: No Data")
                    Result.failure(NullPointerException())
                }
            }
        }
    }

}

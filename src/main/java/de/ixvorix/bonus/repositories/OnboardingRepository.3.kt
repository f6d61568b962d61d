package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.util.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.serialization.SerializationException

class OnboardingRepository {

    private val backend = Graph.httpV2Service

    /**
     * Returns the passkey generate-options response as an unparsed JSON string. Every caught
     * failure becomes Result.failure instead of a thrown exception.
     */
    suspend fun getGenerateOptions(): Result<String> {
        backend.setup()
        val response: ApiResponse<String> = try {
            backend.client.get(
                urlString = backend.baseUrl + "/api/v6/employees/currentUser/profile/passkeys/generate-options?pubKeyCredParamsRequired=true"
            ) {
                accept(ContentType.Application.Json)
                contentType(ContentType.Application.Json)
                bearerAuth(backend.token)
            }.run {
                // body() is read as String, so the JSON is not decoded here.
                ApiResponse.Success(body())
            }
        } catch (e: ClientRequestException) {
            // A 401 becomes UnauthorizedError without logging. Other 4xx statuses are logged and
            // become HttpError.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else {
                LoggerService.of().error("http/ get/ client request exception: ${e.localizedMessage}")
                LoggerService.of().catchingException(e)
                ApiResponse.Error.HttpError(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            LoggerService.of().error("http/ get/ server response exception: ${e.localizedMessage}")
            LoggerService.of().catchingException(e)
            // Only a 503 publishes the serviceUnavailable event. The caller still gets the same
            // HttpError either way.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        description = "serviceUnavailable",
                    )
                )
            }
            ApiResponse.Error.HttpError(e.localizedMessage)
        } catch (e: IOException) {
            LoggerService.of().error("http/ get/ io exception: ${e.localizedMessage}")
            LoggerService.of().catchingException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            LoggerService.of().error("http/ get/ serialization exception: ${e.localizedMessage}")
            LoggerService.of().catchingException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: Exception) {
            LoggerService.of().error("http/ get/ unknown exception: ${e.localizedMessage}")
            LoggerService.of().catchingException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }
        return when (response) {
            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getGenerateOptions/ failure: ${response.message}")
                // Only the message survives here; which ApiResponse error subtype occurred is
                // lost.
                Result.failure(Exception(response.message))
            }

            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getGenerateOptions/ success, raw JSON: ${response.body}")
                Result.success(response.body)
            }
        }
    }

}

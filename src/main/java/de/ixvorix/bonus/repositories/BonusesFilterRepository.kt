package de.ixvorix.bonus.repositories

import K6.c_2
import P5.K3_2
import P5.L3_2
import X8.t_2
import b9.d_2
import app.http.i
import de.ixvorix.bonus.models.BonusesFilter
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import g9.v_2
import g9.x_2
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerializationException
import q9.a_2

class BonusesFilterRepository(private val backend: HttpV2Service) {

    suspend fun getFilter(): Result<BonusesFilter> {
        // setup runs first because baseUrl, client and token are read right after it.
        backend.setup()
        val url = backend.baseUrl + "/api/v5/employees/currentUser/bonuses/filters"
        val response = try {
            val client = backend.client
            val builder = d_2()
            K3_2.a(builder, url)
            t_2.a(builder)
            L3_2.a(builder, g9.c_2.a)
            L3_2.b(builder, backend.token)
            builder.d(v_2.b)
            val httpResponse = i(builder, client).b()
            // The full type from typeOf is passed with the class so the body decodes as
            // BonusesFilter.
            val filterType = typeOf<BonusesFilter>()
            val responseData = httpResponse.b()
                .a(a_2(BonusesFilter::class, filterType.javaType, filterType)) as BonusesFilter

            ApiResponse.Success(body = responseData)
        } catch (e: ClientRequestException) {
            c_2.a().b("http/ get/ client request exception: ${e.localizedMessage}")
            c_2.a().c(e)
            // For this status, onUnauthorized is called on the backend before the error is
            // returned.
            if (e.response.g() == x_2.l0) {
                backend.onUnauthorized()
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else if (e.response.g() == x_2.m0) {
                val validationType = typeOf<ValidationError>()
                val body = e.response.b()
                    .a(a_2(ValidationError::class, validationType.javaType, validationType)) as ValidationError
                ApiResponse.Error.ValidationError(body)
            } else {
                ApiResponse.Error.HttpError(message = e.localizedMessage, e.response.g().X)
            }
        } catch (e: ServerResponseException) {
            c_2.a().b("http/ get/ server response exception: ${e.localizedMessage}")
            c_2.a().c(e)
            // Only this status publishes the serviceUnavailable event; every server error still
            // becomes an HttpError.
            if (e.response.g() == x_2.n0) {
                backend.eventService.publish(
                    Event(
                        "serviceUnavailable",
                        "serviceUnavailable"
                    )
                )
            }
            ApiResponse.Error.HttpError(message = e.localizedMessage, e.response.g().X)
        } catch (e: IOException) {
            c_2.a().b("http/ get/ io exception: ${e.localizedMessage}")
            c_2.a().c(e)
            ApiResponse.Error.NetworkError(message = e.localizedMessage)
        } catch (e: SerializationException) {
            c_2.a().b("http/ get/ serialization exception: ${e.localizedMessage}")
            c_2.a().c(e)
            ApiResponse.Error.SerializationError(message = e.localizedMessage)
        } catch (e: Exception) {
            c_2.a().b("http/ get/ unknown exception: ${e.localizedMessage}")
            c_2.a().c(e)
            ApiResponse.Error.NetworkError(message = e.localizedMessage)
        }

        // Callers always get the same failure message, so the error kind shows only in the log
        // lines above.
        return when (response) {
            is ApiResponse.Success -> Result.success(response.body)
            is ApiResponse.Error -> Result.failure(Exception("Get BonusesFilter: Failed"))
        }
    }
}

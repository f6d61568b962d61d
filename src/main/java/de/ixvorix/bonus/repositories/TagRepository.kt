/*
 * Fetches the current user's tags from the backend and turns every failure into an empty list.
 * getTags sends one authenticated JSON GET, maps each kind of exception to an ApiResponse variant,
 * reporting most of them to Crashlytics, and then unwraps that result.
 */
package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.models.Tag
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
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class TagRepository(
	private val backend: HttpV2Service
) {
	
	suspend fun getTags(): List<Tag> {
		
		// Called before baseUrl, client and token are read below.
		backend.setup()
		
		val url = backend.baseUrl + "/api/v1/employees/currentUser/tags"
		
		val response = try {
			
			val body = backend.client.get(url) {
				url { }
				contentType(ContentType.Application.Json)
				bearerAuth(backend.token)
			}.body<List<Tag>>()
			
			ApiResponse.Success(body)
		} catch (e: ClientRequestException) {
			
			// A 401 becomes UnauthorizedError without a Crashlytics report, while other 4xx
			// statuses are recorded.
			if (e.response.status == HttpStatusCode.Unauthorized) {
				ApiResponse.Error.UnauthorizedError("Unauthorized")
			} else {
				val crashlytics = FirebaseCrashlytics.getInstance(); crashlytics.recordException(e)
				
				ApiResponse.Error.HttpError(e.localizedMessage)
			}
			
		} catch (e: ServerResponseException) {
			
			val crashlytics = FirebaseCrashlytics.getInstance(); crashlytics.recordException(e)
			
			ApiResponse.Error.HttpError(e.localizedMessage)
		} catch (e: IOException) {
			
			// Connection failures are not sent to Crashlytics, and the German message asks the
			// user to check their internet connection.
			ApiResponse.Error.NetworkError("Bitte prüfen Sie Ihre Internetverbindung - " + e.localizedMessage)
		} catch (e: SerializationException) {
			
			val crashlytics = FirebaseCrashlytics.getInstance(); crashlytics.recordException(e)
			
			ApiResponse.Error.SerializationError(e.localizedMessage)
		} catch (e: CancellationException) {
			// Rethrown so that cancelling the caller's coroutine is not turned into an error
			// value. This catch must stay before the general Exception catch.
			throw e
		} catch (e: Exception) {
			
			val crashlytics = FirebaseCrashlytics.getInstance(); crashlytics.recordException(e)
			
			ApiResponse.Error.NetworkError(e.localizedMessage)
		}
		
		// Errors are already reported above; callers just get no tags
		return when (response) {
			is ApiResponse.Success -> response.body
			is ApiResponse.Error -> {
				// Callers cannot tell a failed request from a user who has no tags.
				emptyList()
			}
		}
	}
}

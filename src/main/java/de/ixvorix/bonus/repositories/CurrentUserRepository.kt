/*
 * Wraps the backend's current-user endpoints: changing the password, loading the signed-in
 * employee, reading pool points, checking tenant modules and logging out. Each network call
 * catches Ktor's 3xx, 4xx and 5xx exceptions, I/O, serialization and other failures, and turns
 * them into an error value instead of throwing. The one exception is coroutine cancellation, which
 * is always rethrown. A 503 also publishes a "serviceUnavailable" event on the backend's event
 * service, so other parts of the app can react. Only fetchCurrentUser writes the shared state
 * flow, and isModuleEnabled reads from it, so module checks answer false until that fetch has
 * succeeded at least once.
 */
package de.ixvorix.bonus.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.CurrentUser
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.TenantModule
import de.ixvorix.bonus.models.isModuleEnabled
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.response.PoolTypePointsResponse
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import de.ixvorix.bonus.util.toResult

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException

class CurrentUserRepository(
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService
) {
    /**
     * Holds the loaded user and the last error message, and only fetchCurrentUser writes to it.
     * Each update copies the current value and replaces one field, so the other field keeps its
     * earlier value.
     */
    private val _state = MutableStateFlow(CurrentUserState())
    /**
     * Read-only view for observers, and isModuleEnabled reads its current value synchronously.
     */
    val state = _state.asStateFlow()

    /**
     * Returns whatever Resource the backend's post produces on success, and maps every failure to
     * a Resource instead of throwing, except cancellation.
     */
    suspend fun changePassword(currentPassword: String, password: String, passwordConfirmation: String): Resource<Empty> {
         // The keys are the JSON field names the endpoint expects, with all three values sent as
         // given.
         val dataDict = mapOf(
            "current_password" to currentPassword,
            "password" to password,
            "password_confirmation" to passwordConfirmation
        )

        try {
            return backend.post<Map<String, String>, Empty>(
                path = "/api/v2/employees/currentUser/change-password",
                body = dataDict
            )
        } catch (e: RedirectResponseException) {
            // 3xx - responses
            return Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException)
        {
            // 4xx - responses
            if (e.response.status == HttpStatusCode.UnprocessableEntity)
            {
                // On 422 the response body is decoded as ValidationError, so the caller gets
                // field-level messages. This case is not reported to Crashlytics.
                val errors: ValidationError = e.response.body()
                return Resource.ValidationError(errors)
            } else
            {
                // Any other 4xx is logged and recorded before it becomes a plain Error carrying
                // the exception's message.
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                return Resource.Error(e.localizedMessage)
            }
        } catch (e: ServerResponseException)
        {
            // 5xx - responses
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Only 503 publishes the event. Every 5xx, 503 included, still returns an Error below.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable"
                    )
                )
            }

            return Resource.Error(message = e.localizedMessage)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the catch-all below. CancellationException is
            // itself an Exception, so without this clause a cancelled coroutine would come back as
            // an Error result instead of stopping.
            throw e
        } catch (e: Exception)
        {
            // unknown error
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            return Resource.Error(message = e.localizedMessage)
        }
    }

    /**
     * Loads the user from the v2 endpoint and publishes the outcome to state instead of returning
     * it. Callers observe state to see the user or the error.
     */
    suspend fun fetchCurrentUser() {
        val response = try {
            backend
                .get<CurrentUser>("/api/v2/employees/currentUser")
        } catch (e: ClientRequestException) {
            // 401 becomes UnauthorizedError without a Crashlytics report, because an expired
            // session is an expected case rather than a crash.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else {
                FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.HttpError(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)

            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable"
                    )
                )
            }

            ApiResponse.Error.HttpError(e.localizedMessage)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Network failures such as timeouts or no connection map to NetworkError.
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Raised when the body does not match CurrentUser, and kept as its own error type.
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Any other failure is also reported as NetworkError.
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }

        when(response) {
            is ApiResponse.Success -> {
                // Replaces the user and leaves the error field untouched.
                _state.update { it.copy(currentUser = response.body) }
                // The user id is persisted only when the response has one. A null id leaves any
                // stored id as it was.
                response.body.id?.let { dataStore.setUserId(it) }
            }
            is ApiResponse.Error -> {
                // Only the message is stored, and currentUser keeps any user loaded before, so the
                // UI can still show stale data.
                _state.update { it.copy(error = response.message) }
            }
        }
    }

    /**
     * Uses the v3 endpoint and returns a Result instead of writing state. A user loaded here
     * therefore does not affect isModuleEnabled, though it does persist the user id.
     */
    suspend fun fetchCurrentUserWithResult() = run {
        when(val response = try {
            backend
                .get<CurrentUser>("/api/v3/employees/currentUser")
        } catch (e: ClientRequestException) {
            if (e.response.status == HttpStatusCode.Unauthorized) {
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else {
                FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.HttpError(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)

            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable"
                    )
                )
            }

            ApiResponse.Error.HttpError(e.localizedMessage)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }) {
            is ApiResponse.Error -> {
                // The error subtype is lost here. Unauthorized, HTTP and network failures all
                // become a plain Exception that carries only the message.
                Result.failure(Exception(response.message))
            }
            is ApiResponse.Success -> {
                // The id is stored before the success is returned, the same as in
                // fetchCurrentUser.
                response.body.id?.let { dataStore.setUserId(it) }
                Result.success(response.body)
            }
        }
    }

    /**
     * Returns the point balance of one pool, with the pool's rawValue placed into the path, and
     * uses the same exception mapping as the fetches above.
     */
    suspend fun fetchPoints(type: PoolType): Result<Int> {
        val response = try {
            backend
                .get<PoolTypePointsResponse>("/api/v3/employees/currentUser/pools/${type.rawValue}/points")
        } catch (e: ClientRequestException) {
            if (e.response.status == HttpStatusCode.Unauthorized) {
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else {
                FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.HttpError(e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)

            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable"
                    )
                )
            }

            ApiResponse.Error.HttpError(e.localizedMessage)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }

        return  when(response) {
            is ApiResponse.Error -> {
                // Logs to standard output, not Crashlytics. Crashlytics already got the report in
                // the catch blocks above for everything except 401.
                println("ValueLog/ CurrentUserRepository/ fetchPoints/ failure: ${response.message}")
                Result.failure(Exception(response.message))
            }
            is ApiResponse.Success -> {
                println("ValueLog/ CurrentUserRepository/ fetchPoints/ success: ${response.body.points}")
                // A missing points value counts as zero. For example, a body with points null
                // yields success(0), the same as a real balance of 0.
                Result.success(response.body.points ?: 0)
            }
        }
    }

    /**
     * The comparison with true folds both the "no user loaded" case and a negative check into
     * false. A true result therefore needs a successful fetchCurrentUser first.
     */
    fun isModuleEnabled(module: TenantModule): Boolean = state.value.currentUser?.isModuleEnabled(module) == true

    /**
     * Deregisters this device at the backend, so it gets no more pushes for the account.
     */
    suspend fun logout(installationId: String): Result<Empty> =
        backend.post<LogoutRequest, Empty>("/api/app/logout", LogoutRequest(installationId, "android")).toResult("Logout: Failed")
}

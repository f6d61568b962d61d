/*
 * Runs the app's onboarding and passkey network calls against the backend held in HttpV2Service:
 * company id, login, registration, email and password recovery, and passkey options, creation,
 * sign-in and deletion. Each method issues one HTTP request. Some build the request directly on
 * backend.client after backend.setup(), using backend.baseUrl and backend.token. Others hand the
 * request to backend's generic get/post helpers. Thrown exceptions are turned into a Resource or
 * ApiResponse, and that value is then mapped to a Kotlin Result for the caller. On a 503 answer,
 * the directly built requests also publish a "serviceUnavailable" Event on backend.eventService
 * before reporting the failure.
 */
package de.ixvorix.bonus.repositories

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.Tenant
import de.ixvorix.bonus.models.Token
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Keeps no state of its own beyond backend. The client, base URL, token and event service are read
 * from it on every call, so a method always uses whatever the service holds at that moment.
 */
class OnboardingRepository(
    private val backend: HttpV2Service
) {
    // Deletes the passkey on the server; failures and unsuccessful replies become a failed Result.
    suspend fun deletePasskey(passkeyId: Int): Result<GenericResponse> {
        // The id is placed straight into the path, so passkeyId 7 gives ".../profile/passkeys/7".
        val path = "/api/v6/employees/currentUser/profile/passkeys/$passkeyId"
        // Runs before client, baseUrl and token are read below, as in every method here that
        // builds its own request.
        backend.setup()
        // The try is an expression: each catch branch yields a Resource, so every handled failure
        // ends in the same mapping step at the end of the method.
        val response: Resource<GenericResponse> = try {
            val httpResponse = backend.client.delete(backend.baseUrl + path) {
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                contentType(ContentType.Application.Json)
            }
            // Reached only when delete returned without throwing. A body that cannot be decoded as
            // GenericResponse falls into the generic Exception branch.
            Resource.Success<GenericResponse>(data = httpResponse.body())
        } catch (e: RedirectResponseException) {
            Resource.Error(message = "Redirect Exception")
        } catch (e: ClientRequestException) {
            // A 412 reply is the only 4xx read as field errors here. Every other client status is
            // logged to Crashlytics as a plain error.
            if (e.response.status == HttpStatusCode.PreconditionFailed) {
                // This decode runs inside a catch clause, so anything it throws is not handled by
                // the later catch clauses and leaves the method.
                val exception = e.response.body<ValidationError>()
                Resource.ValidationError(exception)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(message = e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            // The event is published in addition to returning Error, so listeners learn of the
            // outage while the caller still gets a failed Result.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(message = e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(message = e.localizedMessage)
        }

        // A 2xx reply counts as success only when its success flag is exactly true. Both
        // {"success":false} and a body without the flag become "Server returned error".
        return when (response) {
            is Resource.Error -> Result.failure(Exception(response.message))
            is Resource.ValidationError -> Result.failure(Exception(response.message))
            is Resource.Success -> {
                val data = response.data
                if (data != null && data.success == true) {
                    Result.success(data)
                } else {
                    Result.failure(Exception("Server returned error"))
                }
            }
        }
    }

    // Requests passkey authentication options over HTTP and turns each outcome into a Result.

    suspend fun getAuthenticateOptions(): Result<String> {
        // Make sure the HTTP client is set up before the request
        backend.setup()
        // Built after setup() so that baseUrl is read once the service is prepared.
        val url = "${backend.baseUrl}/api/app/passkeys/authentication-options"

        // EXECUTE HTTP request
        val response: ApiResponse<String> = try {
            // The body is read as raw text and not deserialised, so the caller receives the
            // options JSON unchanged and parses it itself.
            val body: String = backend.client
                .get(url) {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    bearerAuth(backend.token)
                }
                .bodyAsText()
            ApiResponse.Success(body)

        } catch (e: ClientRequestException) {
            // A 401 becomes UnauthorizedError without a Crashlytics report. Every other 4xx is
            // logged and recorded.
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
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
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
            // Anything not matched above is also reported as NetworkError, after being recorded.
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }

        // MAP and RETURN Result
        return when (response) {
            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getAuthenticateOptions/ success, raw JSON: ${response.body}")
                Result.success(response.body)
            }
            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getAuthenticateOptions/ failure: ${response.message}")
                Result.failure(Exception(response.message))
            }
        }
    }


    /**
     * Same flow as getAuthenticateOptions, but logging goes through LoggerService and the query
     * asks the server to include pubKeyCredParams in the options.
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
                // body() is decoded as String, inferred from the declared ApiResponse<String>, so
                // the raw options JSON is handed on.
                ApiResponse.Success(body())
            }
        } catch (e: ClientRequestException) {
            // 401 is reported without logging. Other 4xx are logged through LoggerService, which
            // forwards to Crashlytics.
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
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                // Published before the HttpError is returned, so the outage event fires even
                // though the caller only sees a failure.
                backend.eventService.publish(
                    event = Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable",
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoggerService.of().error("http/ get/ unknown exception: ${e.localizedMessage}")
            LoggerService.of().catchingException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }
        // Error and Success are the only two ApiResponse branches handled, so each error subtype
        // ends as an Exception with its message.
        return when (response) {
            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getGenerateOptions/ failure: ${response.message}")
                Result.failure(Exception(response.message))
            }

            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getGenerateOptions/ success, raw JSON: ${response.body}")
                Result.success(response.body)
            }
        }
    }

    /**
     * Building the request and handling its errors are left to backend.get. Only the resulting
     * ApiResponse is mapped here.
     */
    suspend fun getPasskeys(): Result<Passkeys> {
        val response = backend.get<Passkeys>(
            "/api/v6/employees/currentUser/profile/passkeys"
        )
        return when (response) {
            is ApiResponse.Success -> {
                println("ValueLog/ OnboardingRepository/ getPasskeys/ success: ${response.body}")
                Result.success(response.body)
            }

            is ApiResponse.Error -> {
                println("ValueLog/ OnboardingRepository/ getPasskeys/ failure: ${response.message}")
                Result.failure(Exception(response.message))
            }
        }
    }

    // Sends the credentials and maps the backend's response to a token or a failure.
    suspend fun login(username: String, password: String): Result<Token> {
        // The device field is always sent as the fixed string "android_whatever".
        val loginResponse = backend.post<LoginRequest, Token>(
            path = "/api/app/login",
            body = LoginRequest(username, password, "android_whatever")
        )

        return when (loginResponse) {
            is Resource.Success -> {
                // A 2xx reply without a decodable token is still reported as a failure, with the
                // message "Login Request: No Data".
                loginResponse.data?.let {
                    Result.success(it)
                } ?: requestFailed("Login Request: No Data")
            }
            is Resource.Error -> {
                requestFailed("Login Request: Failed")
            }
            is Resource.ValidationError -> {
                // Only a non-null validation error is passed on as ValidationErrorException, so
                // the caller can show field errors. A null one falls back to a plain failure.
                loginResponse.validationError?.let {
                    Result.failure(ValidationErrorException(it))
                } ?: requestFailed("Register Request: Failed")
            }
        }
    }


    /**
     * Logs at error level each time an instance is created.
     */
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
                // Set per request so that non-2xx statuses throw the ResponseException subtypes
                // caught below, whatever the client's default is.
                expectSuccess = true
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                contentType(ContentType.Application.Json)
                setBody(CompanyIdRequest(companyId))
            }
            // Decoded as nullable, so an empty or null body yields Success with null data, which
            // is handled in the mapping.
            Resource.Success(response.body<Tenant?>())

        } catch (e: RedirectResponseException) {
                Resource.Error(message = "Redirect Exception")

        } catch (e: ClientRequestException) {
            val response = e.response
            // Here 403, not 422, is the status whose body carries field errors.
            if (response.status == HttpStatusCode.Forbidden) {
                val data = response.body<ValidationError>()
                Resource.ValidationError(data)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(message = e.localizedMessage)
            }
        } catch (e: ServerResponseException) {
            // Logged through Napier with the file's tag, not reported to Crashlytics.
            Napier.e(tag = STRING_TAG, message = "http/ post/ server response exception", throwable = e)
            val response = e.response
            // 503 publishes the outage event. Every other 5xx status only yields Error.
            when (response.status) {
                HttpStatusCode.ServiceUnavailable -> backend.eventService.publish(
                    Event("serviceUnavailable","serviceUnavailable"))
                else -> {}
            }
            Resource.Error(message = e.localizedMessage)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(message = e.localizedMessage)
        }
        // Every failure except a companyId field error becomes a NullPointerException with no
        // message. Callers can only pick out ValidationErrorException.
        return when (result) {
            is Resource.Error -> {
                Napier.e(tag = STRING_TAG, message = "Post Company Id: Failed")
                Result.failure(NullPointerException())
            }
            is Resource.ValidationError -> {
                // Example: a 403 whose errors name only "email" fails hasError("companyId") and
                // ends as a NullPointerException.
                if (result.validationError?.hasError("companyId") == true)
                    Result.failure(ValidationErrorException(result.validationError))
                else {
                    Napier.e(tag = STRING_TAG, message = "Post Company Id: Failed")
                    Result.failure(NullPointerException())
                }
            }
            is Resource.Success -> {
                result.data?.let {
                    Result.success(it)
                } ?: run {
                    Napier.e(tag = STRING_TAG, message = "Post Company Id: No Data")
                    Result.failure(NullPointerException())
                }
            }
        }
    }

    // Sends the forgot-company-id request, maps the outcome (success, validation error,
    // client, server or redirect failure) to a Resource and turns that into the returned Result.
    suspend fun postForgotCompanyId(email: String): Result<Empty> {
        // Built before setup() runs. The request itself is sent later through postJson.
        val model = ForgotCompanyIdRequest(email = email)
        backend.setup()
        val url = "${backend.baseUrl}/api/app/forgot-companyid"

        val uiResponse = try {

            // postJson sets the JSON Accept and Content-Type headers and the bearer token, then
            // sends model as the body.
            val httpResponse = backend.client.postJson(
                url = url,
                body = model,
                token = backend.token
            )

            // Decoded as non-null Empty, so a body that cannot be decoded goes to the generic
            // Exception branch.
            val data = httpResponse.body<Empty>()
            Resource.Success(data)

        } catch (redirectResponseException: RedirectResponseException) {
            Resource.Error("Redirect Exception")

        } catch (clientRequestException: ClientRequestException) {
            // A 422 reply carries field errors. Other 4xx statuses are recorded in Crashlytics.
            if (clientRequestException.response.status == HttpStatusCode.UnprocessableEntity) {
                val validationError = clientRequestException.response.body<ValidationError>()
                Resource.ValidationError(validationError)
            } else {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(clientRequestException)
                Resource.Error(clientRequestException.localizedMessage)
            }

        } catch (serverResponseException: ServerResponseException) {
            // Logger.error forwards to logError, which both logs the message and records the
            // exception in Crashlytics.
            Logger.error("http/ post/ server response exception", serverResponseException)

            // 503 Service Unavailable
            if (serverResponseException.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }

            Resource.Error(serverResponseException.localizedMessage)

        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
            Resource.Error(exception.localizedMessage)
        }

        // Only an email field error surfaces as ValidationErrorException. Every other failure
        // becomes "Post Forgot Company Id: Failed".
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

                // Example: a 422 listing only "name" fails this check and yields the generic
                // failure.
                if (validationError != null && validationError.hasError("email")) {
                    Result.failure(ValidationErrorException(validationError))
                } else {
                    Result.failure(Exception("Post Forgot Company Id: Failed"))
                }
            }

            is Resource.Error -> Result.failure(Exception("Post Forgot Company Id: Failed"))
        }
    }

    // Posts the email to the backend and maps the outcome to a Result.
    suspend fun postForgotPassword(email: String): Result<Empty> {
        // The request and its error handling happen inside backend.post. Only the resulting
        // Resource is mapped here.
        val response = backend.post<ForgotPasswordRequest, Empty>(
            "/api/app/forgot-password",
            ForgotPasswordRequest(email)
        )
        return when (response) {
            is Resource.Success -> {
                response.data?.let {
                    Result.success(it)
                } ?: "Post Forgot Password: No Data".failed()
            }
            is Resource.ValidationError -> {
                // Field errors are passed on only when they mention email. Any other validation
                // reply counts as a plain failure.
                if (response.validationError != null && response.validationError.hasError("email")) {
                    Result.failure(ValidationErrorException(response.validationError))
                } else {
                    "Post Forgot Password: Failed".failed()
                }
            }
            is Resource.Error -> {
                "Post Forgot Password: Failed".failed()
            }
        }
    }

    // Posts the passkey assertion and returns the issued token, or a failure with the error message.
    suspend fun postSignInPasskey(request: SignInPasskeyRequest?): Result<Token> {
        // Relative path. backend.post is given only the path, not a full URL.
        val endpoint = "/api/app/passkeys/authenticate"

        // The type arguments of post come from the declared Resource<Token> and from the request's
        // nullable type. A null request is passed on as it is.
        val result: Resource<Token> = backend.post(endpoint, request)

        // Both error kinds keep the message from the Resource. A Success with no token becomes
        // "Server returned error".
        return when (result) {
            is Resource.Error -> Result.failure(Exception(result.message))
            is Resource.ValidationError -> Result.failure(Exception(result.message))
            is Resource.Success -> result.data?.let { t -> Result.success(t) } ?: Result.failure(Exception("Server returned error"))
        }
    }

    // Posts the passkey payload and maps the outcome to a Result; null when the server sent no body.
    suspend fun postSignUpPasskey(request: SignUpPasskeyRequest): Result<GenericResponse>? {
        backend.setup()
        val url = backend.baseUrl + "/api/v6/employees/currentUser/profile/passkeys"
        val response: Resource<GenericResponse> = try {
            val httpResponse = backend.client.post(url) {
                // Forces non-2xx statuses to throw, so the catch clauses below see 3xx, 4xx and
                // 5xx replies.
                expectSuccess = true
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                contentType(ContentType.Application.Json)
                // The explicit nullable type argument matches the parameter's declared type for
                // serialization.
                setBody<SignUpPasskeyRequest?>(request)
            }
            // Decoded as non-null GenericResponse, so a body that cannot be decoded lands in the
            // generic Exception branch.
            Resource.Success(httpResponse.body<GenericResponse>())
        } catch (e: RedirectResponseException) {
            // 3xx
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            // 4xx
            when (e.response.status) {
                // For this endpoint, 400 is the status whose body holds field errors. The decoded
                // body is cast to non-null ValidationError.
                HttpStatusCode.BadRequest -> {
                    Resource.ValidationError(e.response.body<ValidationError?>() as ValidationError)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Resource.Error(e.localizedMessage)
                }
            }
        } catch (e: ServerResponseException) {
            // 5xx
            FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
            // Every 5xx is recorded before the status is checked, so 503 is both recorded and
            // published.
            FirebaseCrashlytics.getInstance().recordException(e)
            when (e.response.status) {
                HttpStatusCode.ServiceUnavailable -> {
                    backend.eventService
                        .publish(
                            Event(
                                "serviceUnavailable",
                                "serviceUnavailable"
                            )
                        )
                }

                else -> {
                }
            }
            Resource.Error(e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exceptions
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // Both error kinds end as a failure with their message. A Success needs a body with
        // success exactly true, and a null body makes the let yield null, which becomes the
        // method's null return.
        return when (response) {
            is Resource.Error, is Resource.ValidationError -> Result.failure(Exception(response.message))
            is Resource.Success -> response.data?.let { baseResponse ->
                if (baseResponse.success == true) Result.success(baseResponse) else Result.failure(Exception("Server returned error"))
            }
        }
    }

    suspend fun register(
        registrationCode: String?,
        email: String?,
        password: String,
        passwordConfirmation: String,
        acceptedTerms: Boolean,
        acceptedPrivacy: Boolean
    ): Result<Token> {
        // Http Request
        val request = RegisterRequest(
            password = password,
            passwordConfirmation = passwordConfirmation,
            cagb = acceptedTerms,
            cds = acceptedPrivacy,
            device = "android_whatever",
            email = email,
            registrationcode = registrationCode,
        )
        // Setup and URL building happen outside the error handling below
        backend.setup()
        // joinUrl leaves exactly one slash at the join: "base/" with "/api/app/register" gives
        // "base/api/app/register".
        val requestUrl = backend.baseUrl.joinUrl("/api/app/register")

        val response = try {
            // request() with method set to Post is used instead of post(), with the URL applied
            // through url().
            val response: HttpResponse = backend.client.request {
                url(requestUrl)
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
                setBody(request)
            }

            // Decoded as nullable Token, so an empty body yields Success with null data and ends
            // as "Register Request: No Data".
            Resource.Success(response.body<Token?>())
        } catch (clientException: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (clientException: ClientRequestException) {
            // Only 422 is read as field errors. Every other 4xx is recorded and returned as a
            // plain Error.
            if (clientException.response.status != HttpStatusCode.UnprocessableEntity) {
                FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
                FirebaseCrashlytics.getInstance().recordException(clientException)
                Resource.Error(clientException.localizedMessage)
            } else {
                Resource.ValidationError(clientException.response.body<ValidationError>())
            }
        } catch (serverException: ServerResponseException) {
            // logError sends the message and the exception to Crashlytics.
            logError("http/ post/ server response exception", serverException)

            if (serverException.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    Event(
                        name = "serviceUnavailable",
                        data = "serviceUnavailable"
                    )
                )
            }

            Resource.Error(serverException.localizedMessage)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
            Resource.Error(exception.localizedMessage)
        }

        // Result Mapping
        return when (response) {
            is Resource.ValidationError -> {
                val result = response.validationError
                // Only errors on these four fields are passed on. Example: a 422 naming only
                // "cagb" gives "Register Request: Failed".
                if (result != null && (
                    result.hasError("email") ||
                        result.hasError("registrationcode") ||
                        result.hasError("password") ||
                        result.hasError("password_confirmation")
                    )
                ) {
                    Result.failure(ValidationErrorException(result))
                } else {
                    failedResult("Register Request: Failed")
                }
            }
            is Resource.Error -> {
                failedResult("Register Request: Failed")
            }
            is Resource.Success -> {
                // response.data is read twice, and the null check lets the second read be used as
                // a non-null Token.
                if (response.data != null) {
                    Result.success(response.data)
                } else {
                    failedResult("Register Request: No Data")
                }
            }
        }
    }

  // Posts the email to the backend and maps the outcome to a result for the caller.
  suspend fun registerEmail(email: String): Result<RegisterEmailResponse> {
    // backend.post returns a Resource itself. The catch clauses handle only the exceptions it lets
    // out.
    val registerEmailResult = try {
        backend.post<RegisterEmailRequest, RegisterEmailResponse>(
          "/api/v1/employees/currentUser/registerEmail",
          RegisterEmailRequest(email),
        )
    } catch (redirectResponseException: RedirectResponseException) {
      Resource.Error("Redirect Exception")
    } catch (clientRequestException: ClientRequestException) {
      if (clientRequestException.response.status != HttpStatusCode.UnprocessableEntity) {
        FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
        FirebaseCrashlytics.getInstance().recordException(clientRequestException)

        Resource.Error(clientRequestException.localizedMessage)
      } else {
        // The decoded 422 body becomes the validation Resource, checked for an email error further
        // down.
        Resource.ValidationError(clientRequestException.response.body<ValidationError>())
      }
    } catch (serverResponseException: ServerResponseException) {
      // Written to standard output only. Nothing is recorded in Crashlytics on this path.
      println("http/ post/ server response exception $serverResponseException")
      if (serverResponseException.response.status == HttpStatusCode.ServiceUnavailable) {
        backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
      }

      Resource.Error(serverResponseException.localizedMessage)
    } catch (exception: Exception) {
      FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
      FirebaseCrashlytics.getInstance().recordException(exception)

      Resource.Error(exception.localizedMessage)
    }

    return when (registerEmailResult) {
      is Resource.ValidationError -> {
        // The == true comparison also covers a null validationError, which then takes the generic
        // failure branch.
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

    // Posts the address to the backend and maps the response, or the failure, to a result.

    suspend fun resendEmail(email: String): Result<Empty> {
        val request = ResendEmailRequest(email)
        // A local alias of backend. The request is built by hand on its client, not through
        // backend.post.
        val service = backend
        service.setup()
        // Posts to the same path as resendRegistrationCode.
        val url = service.baseUrl + "/api/app/resend"
        val result: Resource<Empty> = try {
            val response = service.client.post {
                url(url)
                contentType(ContentType.Application.Json)
                bearerAuth(service.token)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            // Decoded as nullable Empty, so a reply without a body yields Success with null data
            // and ends as "Post Resend Email: No Data".
            Resource.Success(response.body<Empty?>())
        } catch (e: RedirectResponseException) {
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
                service.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // Error, a null body and any validation reply without an email error end as plain failures
        // with fixed messages.
        return when (result) {
            is Resource.Error -> Result.failure(Exception("Post Resend Email: Failed"))
            is Resource.Success -> result.data?.let { Result.success(it) }
                ?: Result.failure(Exception("Post Resend Email: No Data"))
            is Resource.ValidationError -> {
                if (result.validationError?.hasError("email") == true) {
                    Result.failure(ValidationErrorException(result.validationError))
                } else {
                    Result.failure(Exception("Post Resend Email: Failed"))
                }
            }
        }
    }

	/**
	 * Posts to the same endpoint as resendEmail, but through backend.post with a
	 * ResendRegistrationCodeRequest body.
	 */
	suspend fun resendRegistrationCode(email: String): Result<Empty> {
		val request = ResendRegistrationCodeRequest(email)

		val resource = backend.post<ResendRegistrationCodeRequest, Empty>("/api/app/resend", request)

		return when (resource) {
			is Resource.ValidationError ->
				if (resource.validationError?.hasError("email") == true) {
					// The == true check above only passes when validationError is non-null, so !!
					// cannot throw here.
					Result.failure(ValidationErrorException(resource.validationError!!))
				} else {
					Result.failure(Exception("Post Resend Code: Failed"))
				}
			is Resource.Error -> Result.failure(Exception("Post Resend Code: Failed"))
			is Resource.Success ->
				resource.data?.let { Result.success(it) }
					?: Result.failure(Exception("Post Resend Code: No Data"))
		}
	}

  // posts a password reset request and maps the outcome to a Result
  suspend fun resetPassword(
    host: String?,
    username: String,
    email: String,
    password: String,
    repeatedPassword: String
  ): Result<ResetPasswordResponse> {
    // The argument order is username, password, repeatedPassword, email, which differs from this
    // method's parameter order.
    val request = ResetPasswordRequest(username, password, repeatedPassword, email)
    // setup() runs only when no host is given. With a host, the URL comes from
    // HttpV2Service.backendUrl, while client and token are still read from backend.
    if (host == null) backend.setup()
    val url = (if (host != null) HttpV2Service.backendUrl("https://$host") else backend.baseUrl) + "/api/app/reset-password"
    val response: Resource<ResetPasswordResponse?> =
      try {
        Resource.Success(
          backend.client.post(url) {
            // applyDefaults sets an Accept header for JSON.
            applyDefaults()
            accept(ContentType.Application.Json)
            bearerAuth(backend.token)
            contentType(ContentType.Application.Json)
            setBody(request)
          }.body<ResetPasswordResponse?>()
        )
      } catch (exception: RedirectResponseException) {
        Resource.Error("Redirect Exception")
      } catch (exception: ClientRequestException) {
        val http = exception.response
        // Only 422 is decoded as field errors. Other 4xx statuses are recorded and returned as
        // Error.
        if (http.status != HttpStatusCode.UnprocessableEntity) {
          FirebaseCrashlytics.getInstance().log("http/ post/ client request exception")
          FirebaseCrashlytics.getInstance().recordException(exception)
          Resource.Error(exception.localizedMessage)
        } else
          Resource.ValidationError(http.body<ValidationError>())
      } catch (exception: ServerResponseException) {
        FirebaseCrashlytics.getInstance().log("http/ post/ server response exception")
        FirebaseCrashlytics.getInstance().recordException(exception)
        if (exception.response.status == HttpStatusCode.ServiceUnavailable) {
          backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
        }
        Resource.Error(exception.localizedMessage)
      } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
        FirebaseCrashlytics.getInstance().recordException(exception)
        Resource.Error(exception.localizedMessage)
      }
    // Unlike the other methods, any non-null validation error is passed on as
    // ValidationErrorException, without checking which field it names.
    return when (response) {
      is Resource.ValidationError -> response.validationError?.let { Result.failure(ValidationErrorException(it)) }
        ?: Result.failure(Exception("Register Request: Failed"))

      is Resource.Error -> Result.failure(Exception("Login Request: Failed"))
      is Resource.Success -> response.data?.let { Result.success(it) }
        ?: Result.failure(Exception("Login Request: No Data"))
    }
  }

    // Generic response
    @Serializable
    data class GenericResponse(
        val success: Boolean? = null,
        val message: String? = null
    )

    /**
     * Sent as the JSON body of postSignInPasskey. Every field is nullable, so missing values are
     * serialised as null.
     */
    @Serializable
    data class SignInPasskeyRequest(
        val id: String?,
        val options: String?,
        val clientDataJSON: String?,
        val authenticatorData: String?,
        val signature: String?,
        val userHandle: String?
    )

    /**
     * Sent as the JSON body of postSignUpPasskey, with the same nullable-field convention as the
     * sign-in request.
     */
    @Serializable
    data class SignUpPasskeyRequest(
        val id: String?,
        val name: String?,
        val options: String?,
        val attestationObject: String?,
        val clientDataJSON: String?
    )
}

/**
 * The Napier tag used by postCompanyId.
 */
private const val STRING_TAG = "OnboardingRepository"

/**
 * This and the next two helpers all produce Result.failure wrapping an Exception with the given
 * message. T is inferred from the call site.
 */
private fun <T> requestFailed(message: String): Result<T> = Result.failure(Exception(message))

private fun <T> failedResult(message: String): Result<T> = Result.failure(Exception(message))

/**
 * Lets a message string end a when branch directly, as in "No Data".failed().
 */
private fun <T> String.failed(): Result<T> = Result.failure(Exception(this))

/**
 * Trims every trailing slash of the base and every leading slash of the path, so exactly one slash
 * joins them.
 */
private fun String.joinUrl(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

/**
 * Adds the message to the Crashlytics log and records the throwable.
 */
private fun logError(message: String, throwable: Throwable) {
    FirebaseCrashlytics.getInstance().log(message)
    FirebaseCrashlytics.getInstance().recordException(throwable)
}

/**
 * Forwards to logError, so each call both logs and records.
 */
private object Logger {
    fun error(message: String, throwable: Throwable) = logError(message, throwable)
}

private object LoggerService {
    /**
     * Returns the object itself, so LoggerService.of().error(...) and LoggerService.error(...) are
     * the same call.
     */
    fun of() = this

    fun error(message: String) = FirebaseCrashlytics.getInstance().log(message)

    fun catchingException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}

/**
 * Inline and reified so that setBody keeps T's type information for serialization. It sets the
 * same JSON headers and bearer token as the hand-built requests.
 */
private suspend inline fun <reified T> HttpClient.postJson(url: String, body: T, token: String): HttpResponse = post(url) {
    accept(ContentType.Application.Json)
    contentType(ContentType.Application.Json)
    bearerAuth(token)
    setBody(body)
}

/**
 * Only sets Accept to JSON. Other headers are added by the caller.
 */
private fun HttpRequestBuilder.applyDefaults() = accept(ContentType.Application.Json)

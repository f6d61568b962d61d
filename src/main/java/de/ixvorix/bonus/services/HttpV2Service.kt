package de.ixvorix.bonus.services

import android.app.Application
import android.graphics.Bitmap
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import java.net.URI

/**
 * The Ktor client of the app. [setup] reads the token and the company from the data store and
 * derives [baseUrl]; every request sends `Authorization: Bearer <token>` and `Accept:
 * application/json`. A 401 calls [onUnauthorized], a 422 yields the [ValidationError] body and a
 * 503 publishes the serviceUnavailable event.
 */
class HttpV2Service(
    private val application: Application,
    private val dataStoreService: DataStoreService,
    private val appDatabase: AppDatabase,
    private val appRouter: AppRouter,
    val eventService: EventService,
) {
    private var companyUrl: String = PRODUCTION_URL
    var baseUrl: String = backendUrl(PRODUCTION_URL)
    var token: String = ""

    /** Set once [onUnauthorized] has reset the session; cleared when a new token is stored. */
    var resetted = false

    val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        defaultRequest { accept(ContentType.Application.Json) }
    }

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            dataStoreService.getTokenFlow().collect(ResetFlowCollector(this@HttpV2Service))
        }
    }

    /** Reads the token, the company id and the dev flag that the data store holds now. */
    suspend fun setup() {
        token = dataStoreService.getToken().orEmpty()
        val companyId = dataStoreService.getCompanyId()
        val instance = if (dataStoreService.getIsDev()) DEV_URL else PRODUCTION_URL
        companyUrl = if (companyId.isNullOrEmpty()) instance else instance.replace("https://", "https://$companyId.")
        baseUrl = backendUrl(companyUrl)
    }

    /** The session is no longer valid: drop the account data and return to the auth flow, once. */
    suspend fun onUnauthorized() {
        if (resetted) return
        resetted = true
        dataStoreService.clearAccountSettings()
        withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
        appRouter.setAuthFlow()
    }

    /** The company's own URL; the backend setting redirects requests only. */
    fun getCompanyUrl(): String = companyUrl

    fun getRandomString(length: Int): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }

    suspend inline fun <reified T> get(path: String): ApiResponse<T> = call {
        setup()
        client.get(baseUrl + path) { bearerAuth(token) }.body<T>()
    }

    suspend inline fun <reified Req, reified Resp> post(path: String, body: Req): Resource<Resp> = resource {
        setup()
        client.post(baseUrl + path) {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    /**
     * Sends [params] as form fields and, under [key], the [bitmap] as JPEG or else [bytes] as PDF.
     */
    suspend inline fun <reified T> postMultiPartForm(
        path: String,
        params: Map<String, String?>,
        bitmap: Bitmap?,
        key: String,
        bytes: ByteArray? = null,
    ): Resource<T> = resource {
        setup()
        client.submitFormWithBinaryData(baseUrl + path, formParts(params, bitmap, key, bytes)) { bearerAuth(token) }
    }

    /** Sends [fields] as form fields and every file as a part named `attachments[]`. */
    suspend inline fun <reified T> postMultiPartFiles(
        path: String,
        fields: Map<String, String>,
        files: List<MultipartFilePart>,
    ): Resource<T> = resource {
        setup()
        client.submitFormWithBinaryData(baseUrl + path, fileParts(fields, files)) {
            bearerAuth(token)
        }
    }

    suspend fun getImageBytes(path: String): ApiResponse<ByteArray> = call {
        setup()
        client.get(baseUrl + path) { bearerAuth(token) }.body<ByteArray>()
    }

    /** Downloads [path] into the cache as [filename]; the token is sent only when [accessToken]. */
    /** A backend [path] is fetched with the session's token; an [independentUrl] as it stands, without one. */
    suspend fun downloadFile(path: String, filename: String, independentUrl: Boolean): ApiResponse<File> = call {
        setup()
        val bytes = client.get(if (independentUrl) path else baseUrl + path) { if (!independentUrl) bearerAuth(token) }.body<ByteArray>()
        File(application.cacheDir, filename).apply { writeBytes(bytes) }
    }

    @PublishedApi
    internal fun formParts(params: Map<String, String?>, bitmap: Bitmap?, key: String, bytes: ByteArray?) =
        formData(MultipartFormBlock(params.filterValues { it != null }.mapValues { it.value!! }, bitmap, this, key, bytes))

    @PublishedApi
    internal fun fileParts(fields: Map<String, String>, files: List<MultipartFilePart>) =
        formData(MultipartFilesBlock(fields, files, "attachments[]"))

    class MultipartFilePart(val data: ByteArray, val fileName: String, val mimeType: String)

    @PublishedApi
    internal suspend fun <T> call(block: suspend () -> T): ApiResponse<T> = try {
        ApiResponse.Success(block())
    } catch (e: ResponseException) {
        when (e.response.status) {
            HttpStatusCode.Unauthorized -> {
                onUnauthorized()
                ApiResponse.Error.UnauthorizedError(e.message.orEmpty())
            }
            HttpStatusCode.UnprocessableEntity -> ApiResponse.Error.ValidationError(e.response.body())
            else -> {
                if (e.response.status == HttpStatusCode.ServiceUnavailable) serviceUnavailable()
                ApiResponse.Error.HttpError(e.message.orEmpty(), e.response.status.value)
            }
        }
    } catch (e: kotlinx.serialization.SerializationException) {
        ApiResponse.Error.SerializationError(e.message.orEmpty())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResponse.Error.NetworkError(e.message.orEmpty())
    }

    @PublishedApi
    internal suspend inline fun <reified T> resource(crossinline send: suspend () -> HttpResponse): Resource<T> =
        when (val response = call { send().body<T>() }) {
            is ApiResponse.Success -> Resource.Success(response.body)
            is ApiResponse.Error.ValidationError -> Resource.ValidationError(response.validationError)
            is ApiResponse.Error -> Resource.Error(response.message, code = response.statusCode)
        }

    private suspend fun serviceUnavailable() =
        eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))

    companion object {
        const val PRODUCTION_URL = "https://app.rewards.example"
        const val DEV_URL = "https://dev.rewards.example"

        /** The one setting that points the app at another backend, as `scheme://host:port`. */
        const val BACKEND_PROPERTY = "bonus.backend"

        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }

        /** [url] with the scheme, host and port of the [BACKEND_PROPERTY] setting, when it is set. */
        @JvmStatic
        fun backendUrl(url: String): String {
            val origin = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
            val target = URI(origin)
            val source = URI(url)
            return URI(target.scheme, null, target.host, target.port, source.path, source.query, null).toString()
        }
    }
}

/*
 * Wraps an API call outcome as either a typed body or one of five error kinds, and toResult
 * flattens either into a Kotlin Result that keeps only the error message.
 */
package de.ixvorix.bonus.util

@Suppress("MemberVisibilityCanBePrivate")
sealed class ApiResponse<out T> {

    data class Success<out T>(val body: T) : ApiResponse<T>()

    /**
     * Only HttpError passes a status code; every other subclass leaves it null.
     */
    sealed class Error(val message: String, val statusCode: Int? = null) :
        ApiResponse<Nothing>() {

        class UnauthorizedError(message: String) : Error(message)
        class HttpError(message: String, statusCode: Int? = null) : Error(message, statusCode)
        /**
         * Takes its message from the model's message, so both carry the same text.
         */
        class ValidationError(
            val validationError: de.ixvorix.bonus.models.ValidationError, val data: Any? = null
        ) : Error(validationError.message)
        class SerializationError(message: String) : Error(message)
        class NetworkError(message: String) : Error(message)
    }
}

/**
 * The body as a success, or the error's message as a failure.
 */
fun <T> ApiResponse<T>.toResult(): Result<T> = when (this) {
    is ApiResponse.Success -> Result.success(body)
    is ApiResponse.Error -> Result.failure(Exception(message))
}

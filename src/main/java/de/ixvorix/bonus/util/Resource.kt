package de.ixvorix.bonus.util

/**
 * The outcome of a call: its data, an error message (with the HTTP status when there was one), or
 * the field errors of a 422 answer. [message] is set on both error kinds.
 */
sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<out T>(data: T?) : Resource<T>(data)
    class Error(message: String?, data: Any? = null, val code: Int? = null) : Resource<Nothing>(null, message)
    class ValidationError(val validationError: de.ixvorix.bonus.models.ValidationError?) :
        Resource<Nothing>(null, validationError?.message)
}

/**
 * The data as a success, or a failure carrying the error's message ([failure] when it has none).
 */
fun <T> Resource<T>.toResult(failure: String = "Request failed"): Result<T> =
    data?.let { Result.success(it) } ?: Result.failure(Exception(message ?: failure))

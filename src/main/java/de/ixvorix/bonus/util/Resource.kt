package de.ixvorix.bonus.util

/**
 * The outcome of a call: its data, an error message (with the HTTP status when there was one), or
 * the field errors of a 422 answer. [message] is set on both error kinds.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null, val code: Int? = null) : Resource<T>(data, message)
    class ValidationError<T>(val validationError: de.ixvorix.bonus.models.ValidationError?) :
        Resource<T>(null, validationError?.message)
}

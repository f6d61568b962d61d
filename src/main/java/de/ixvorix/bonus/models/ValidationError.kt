/*
 * Holds a serializable validation failure: a message plus per-field error lists, queried by field
 * name.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(
    val message: String,
    val errors: Map<String, List<String>>
) {
    /**
     * Null when the field is absent or its list is empty.
     */
    fun getFirstError(field: String): String? {
        return errors[field]?.firstOrNull()
    }

    fun hasError(field: String): Boolean {
        return errors.containsKey(field)
    }

    fun hasAnyError(): Boolean {
        return errors.isNotEmpty()
    }
}

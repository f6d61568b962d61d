/*
 * Models a task template for kotlinx.serialization, mapping three camelCase properties to
 * snake_case keys.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only noteIsRequired has a default, null, so input may omit note_is_required.
 */
@Serializable
data class TaskTemplate(
    val id: Int,
    val name: String,
    val description: String,
    val amount: Int,
    @SerialName("verification_allowed")
    val verificationAllowed: Boolean,
    @SerialName("verification_required")
    val verificationRequired: Boolean,
    @SerialName("note_is_required")
    val noteIsRequired: Boolean? = null,
)

package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Present in the tenant settings when the company offers a default bonus; unless
 * selectionIsOptional is false, employees may also go without one.
 */
@Serializable
data class DefaultBonus(@SerialName("selection_is_optional") val selectionIsOptional: Boolean? = null)

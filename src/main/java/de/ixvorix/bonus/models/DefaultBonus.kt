package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Present in the tenant settings when the company offers a default bonus. Unless
 * selectionIsOptional is false, employees may also go without one; showSelectionAtStart asks for
 * the choice when the app starts.
 */
@Serializable
data class DefaultBonus(
    @SerialName("selection_is_optional") val selectionIsOptional: Boolean = true,
    @SerialName("show_selection_at_start") val showSelectionAtStart: Boolean = false,
)

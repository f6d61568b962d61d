/*
 * Optional per-question survey settings read from snake_case JSON keys; each field defaults to
 * null, so a missing key decodes without error.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestionSettings(
    @SerialName("range_descriptor") val rangeDescriptor: RangeDescriptor? = null,
    @SerialName("default_value") val defaultValue: Int? = null,
    @SerialName("allowed_selections") val allowedSelections: Int? = null,
)

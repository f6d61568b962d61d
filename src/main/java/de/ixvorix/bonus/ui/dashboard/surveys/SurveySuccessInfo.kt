/*
 * Carries a success title, description, points and task id, decoded from JSON with snake_case
 * keys.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null through the defaults.
 */
@Serializable
data class SurveySuccessInfo(
    @SerialName("success_title") val successTitle: String? = null,
    @SerialName("success_description") val successDescription: String? = null,
    val points: Int? = null,
    @SerialName("task_id") val taskId: Int? = null
)

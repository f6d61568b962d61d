/*
 * Serializable dashboard item with an optional headline; its type defaults to "survey" when
 * absent.
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardSurveyNM(
    val headline: String? = null,
    @SerialName("type") override val type: String = "survey"
) : DashboardItemObject()

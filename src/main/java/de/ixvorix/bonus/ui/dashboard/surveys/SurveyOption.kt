/*
 * Serializable survey answer option; every field is nullable and defaults to null.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.Serializable

@Serializable
data class SurveyOption(
    val id: Int? = null,
    val value: Int? = null,
    val label: String? = null
)

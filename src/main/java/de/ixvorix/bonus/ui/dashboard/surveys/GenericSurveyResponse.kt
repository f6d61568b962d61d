/*
 * Serializable reply that carries an optional success flag and message, each null when absent.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.Serializable

@Serializable data class GenericSurveyResponse(
    val success: Boolean? = null,
    val message: String? = null,
)

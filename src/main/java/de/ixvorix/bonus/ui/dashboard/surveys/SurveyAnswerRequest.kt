/*
 * Request body for an answer: the chosen option ids go out under the key selected_option_ids, plus
 * an optional text value.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SurveyAnswerRequest(
    @SerialName("selected_option_ids")
    val selectedOptionIds: List<Int>,
    // Always sent, also when null
    @EncodeDefault
    val value: String? = null,
)

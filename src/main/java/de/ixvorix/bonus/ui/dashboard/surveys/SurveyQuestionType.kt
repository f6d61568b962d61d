/*
 * Survey question kinds, each paired with the snake_case name used in serialized data.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyQuestionType {
    @SerialName("selection")
    SELECTION,

    @SerialName("text")
    TEXT,

    @SerialName("compact_selection")
    COMPACT_SELECTION,

    @SerialName("slider_10")
    SLIDER_10,

    /**
     * Has no SerialName, so it is serialized under its plain name UNKNOWN.
     */
    UNKNOWN
}

/*
 * Start modes a survey can open with, serialized under the snake-case names shown.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyStartMode {
    @SerialName("intro")
    INTRO,

    @SerialName("quick_start")
    QUICK_START
}

/*
 * Holds a survey's intro data decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties, plus a fixed sample instance.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class SurveyIntro(
    val title: String? = null,
    val description: String? = null,
    val points: Int? = null,
    @SerialName("reading_time_min")
    val readingTimeMin: Int? = null,
    @SerialName("reading_time_max")
    val readingTimeMax: Int? = null,
    val anonymous: Boolean? = null,
    @SerialName("next_question_id")
    val nextQuestionId: Int? = null,
    @SerialName("question_count")
    val questionCount: Int? = null,
) {
    /**
     * Rebuilt on each read from the two bounds, such as 2 and 3 in placeholder.
     */
    val readingTime: ReadingTime
        get() = ReadingTime(readingTimeMin, readingTimeMax)

    companion object {
        // Being a getter, each access creates a new instance; points and nextQuestionId stay null.
        val placeholder
            get() = SurveyIntro(
                title = "Lorem Ipsum",
                description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua.",
                readingTimeMin = 2,
                readingTimeMax = 3,
                anonymous = true,
                questionCount = 0,
            )
    }
}

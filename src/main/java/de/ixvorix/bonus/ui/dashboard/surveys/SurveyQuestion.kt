/*
 * Holds one survey question decoded by kotlinx.serialization and derives a zero-based index and a
 * multiple-choice flag from it. Every field is nullable with a null default, so absent JSON keys
 * decode to null, and the companion builds a sample question from fixed filler text.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestion(
    val id: Int? = null,
    val type: SurveyQuestionType? = null,
    @SerialName("current_question_position") val position: Int? = null,
    @SerialName("question_count") val count: Int? = null,
    val required: Boolean? = null,
    @SerialName("title") val question: String? = null,
    val options: List<SurveyOption>? = null,
    val settings: SurveyQuestionSettings? = null,
    @SerialName("next_question_id") val nextQuestionId: Int? = null,
    @SerialName("previous_question_id") val previousQuestionId: Int? = null,
    @SerialName("selected_options") val selectedOptions: List<Int>? = null,
    val value: String? = null,
) {
    /**
     * Turns the one-based position into a zero-based index, so position 3 gives 2. A null position
     * gives null.
     */
    val index: Int?
        get() = position?.minus(1)

    val isMultipleChoice: Boolean
        get() {
            // Missing settings or a missing selection limit count as one selection, so a limit of
            // 2 makes the question multiple choice and a limit of 1 does not.
            val allowedSelections = settings?.allowedSelections ?: 1
            return allowedSelections > 1
        }

    companion object {
        fun getPlaceholderQuestion(
            position: Int? = 1,
            count: Int? = 4,
        ): SurveyQuestion {
            val options = listOf(
                SurveyOption(-1, 0, "Lorem Ipsum dolor"),
                SurveyOption(-2, 0, "Lorem Ipsum"),
                SurveyOption(-3, 0, "Lorem Ipsum dolor sit amet"),
            )
            // Fields not passed here, such as settings, stay null, so isMultipleChoice is false
            // for this question.
            return SurveyQuestion(
                id = -1,
                type = SurveyQuestionType.SELECTION,
                position = position,
                count = count,
                required = true,
                question = "Lorem Ipsum dolor sit amet",
                options = options,
            )
        }
    }
}

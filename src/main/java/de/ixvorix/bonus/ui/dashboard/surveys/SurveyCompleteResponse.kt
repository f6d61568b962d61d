/*
 * Decoded survey completion result; every field defaults to null, so keys missing from the JSON
 * decode as null instead of failing.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyCompleteResponse(
    val success: Boolean? = null,
    @SerialName("success_info")
    val successInfo: SurveySuccessInfo? = null,
    @SerialName("missing_questions_count")
    val missingQuestionsCount: Int? = null,
    @SerialName("next_question_id")
    val nextQuestionId: Int? = null,
)

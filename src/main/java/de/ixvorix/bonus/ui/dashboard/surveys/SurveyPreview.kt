/*
 * Holds a serializable survey summary and derives a remaining-day count and an ordered display tag
 * list from its nullable fields, plus a placeholder instance.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import de.ixvorix.bonus.models.serializers.DateSerializer
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyPreview(
    val id: Int? = null,
    val title: String? = null,
    val points: Int? = null,
    @Serializable(with = DateSerializer::class) @SerialName("finish_date")
    val validUntil: Date? = null,
    @SerialName("reading_time_min")
    val readingTimeMin: Int? = null,
    @SerialName("next_question_id")
    var nextQuestionId: Int?= null,
    @SerialName("start_mode")
    val startMode: SurveyStartMode? = null,
    var question: SurveyQuestion? = null,
    var anonymous: Boolean? = null
) {
    val daysLeft: Int?
        get() {
            val d = validUntil ?: return null

            val today = Date()
            // Milliseconds until the finish date, negative once it has passed.
            val diff = d.time - today.time

            // toDays truncates toward zero, so 36 hours left gives 1 and 12 hours overdue gives 0.
            return TimeUnit.MILLISECONDS.toDays(diff).toInt()
        }

    val tags: List<SurveyTag>
        get() {
            val list = mutableListOf<SurveyTag>()

            // Tags keep this order: anonymous flag (false when unset), then employee, then points
            // only if present.
            list.add(SurveyTag.Anonymous(this.anonymous ?: false))
            list.add(SurveyTag.Employee)
            this.points?.let {
                list.add(SurveyTag.Points(it))
            }

            return list
        }

    companion object {
        /**
         * The getter builds a fresh instance on each access; validUntil is now, so daysLeft reads
         * 0.
         */
        val placeholder: SurveyPreview
            get() {
                return SurveyPreview(
                    id = -1,
                    title = "Lorem Ipsum",
                    validUntil = Date(),
                    readingTimeMin = 2
                )
            }
    }
}

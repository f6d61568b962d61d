/*
 * Models the tags shown on a survey as a closed set of three kinds, each of which resolves to a
 * pair of UI colours and a localized label. The when expressions have no else branch and are
 * exhaustive over the sealed hierarchy, so adding a subtype fails to compile until every getter
 * handles it.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import android.content.Context
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.ValueColor

sealed class SurveyTag {

    object Employee : SurveyTag()

    data class Anonymous(val anonymous: Boolean) : SurveyTag()

    data class Points(val points: Int) : SurveyTag()

    val color1
            get() = when (this) {
                is Anonymous -> ValueColor.UI.lightBlue
                Employee -> ValueColor.UI.yellow
                is Points -> ValueColor.UI.lightGreen
            }

    val color2
            get() = when (this) {
                is Anonymous -> ValueColor.UI.blue
                Employee -> ValueColor.UI.orange
                is Points -> ValueColor.UI.green
            }

    /**
     * The Anonymous label depends on its flag. Points formats its count into the string.
     */
    fun getTagText(context: Context) = when (this) {
        is Anonymous -> {
            if (anonymous) {
                context.getString(R.string.survey_anonymous_yes)
            } else {
                context.getString(R.string.survey_anonymous_no)
            }
        }

        Employee -> context.getString(R.string.survey_for_employee)

        is Points -> context.getString(R.string.survey_get_points, points)
    }
}

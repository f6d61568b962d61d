/*
 * Turns the gap between a date and a reference into a short localized phrase in whole minutes,
 * hours, days or weeks, switching to a fixed day.month.year form from fourteen days on.
 */
package de.ixvorix.bonus.util

import android.content.Context
import de.ixvorix.bonus.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue

fun Date.relativeCommentString(reference: Date = Date(), context: Context): String {
    // The absolute value makes future and past dates read the same.
    val differenceInSeconds = ((reference.time - this.time) / 1000.0).absoluteValue

    return when {
        differenceInSeconds < 60 -> context.getString(R.string.relative_date_now)
        differenceInSeconds < 60 * 60 -> context.getString(
            R.string.relative_date_minutes, (differenceInSeconds / 60).toInt()
        )
        differenceInSeconds < 60 * 60 * 24 -> context.getString(
            R.string.relative_date_hours, (differenceInSeconds / (60 * 60)).toInt()
        )
        differenceInSeconds < 60 * 60 * 24 * 7 -> context.getString(
            R.string.relative_date_days, (differenceInSeconds / (60 * 60 * 24)).toInt()
        )
        else -> {
            val weekCount = (differenceInSeconds / (60 * 60 * 24 * 7)).toInt()
            // From 7 to 13 days weekCount is 1 and the weeks string is used; from 14 days on the
            // date itself is printed.
            if (weekCount > 1) {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }.format(this)
            } else {
                context.getString(R.string.relative_date_weeks, weekCount)
            }
        }
    }
}

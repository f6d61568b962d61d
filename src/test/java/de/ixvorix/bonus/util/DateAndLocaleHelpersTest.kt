/*
 * Checks, under Robolectric with the app's string resources, how relativeCommentString describes
 * the gap between a date and a fixed reference instant, and how LocaleUtils builds an
 * Accept-Language value from the default locale list.
 */
package de.ixvorix.bonus.util

import android.app.Application
import android.content.Context
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import de.ixvorix.bonus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateAndLocaleHelpersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val now = Date(1714557600000L)
    /**
     * Builds a date lying the given number of seconds before now, so each case below is written as
     * a gap in seconds.
     */
    private fun ago(seconds: Long) = Date(now.time - seconds * 1000)

    @Test
    fun relativeDateStepsFromSecondsToWeeksThenTheDate() {
        assertEquals(context.getString(R.string.relative_date_now), ago(59).relativeCommentString(now, context))
        // A gap of 90 seconds reads as 1 minute, so minutes are counted whole and rounded down.
        assertEquals(context.getString(R.string.relative_date_minutes, 1), ago(90).relativeCommentString(now, context))
        assertEquals(context.getString(R.string.relative_date_hours, 2), ago(2 * 3600 + 5).relativeCommentString(now, context))
        assertEquals(context.getString(R.string.relative_date_days, 6), ago(6 * 86400).relativeCommentString(now, context))
        // 10 days reads as 1 week, while 14 days below gives the plain date, so the week wording
        // ends somewhere above 10 days and at most at 14.
        assertEquals(context.getString(R.string.relative_date_weeks, 1), ago(10 * 86400).relativeCommentString(now, context))
        val old = ago(14 * 86400)
        assertEquals(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(old), old.relativeCommentString(now, context))
    }

    @Test
    fun futureDatesReadLikePastOnes() {
        val inTwoHours = Date(now.time + 2 * 3600 * 1000)
        // A date two hours ahead gives the same text as one two hours back, so only the size of
        // the gap counts, not its sign.
        assertEquals(context.getString(R.string.relative_date_hours, 2), inTwoHours.relativeCommentString(now, context))
    }

    @Test
    fun acceptLanguageWeightsEachFollowingLocaleLower() {
        LocaleList.setDefault(LocaleList.forLanguageTags("de-DE,en-US,fr"))
        // Each locale after the first gets a q weight 0.1 lower than the one before: the second
        // 0.9, the third 0.8.
        assertEquals("de-DE,en-US;q=0.9,fr;q=0.8", LocaleUtils.getAcceptedLanguageHeaderValue())
    }
}

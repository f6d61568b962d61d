/*
 * Reads the device's adjusted default locale list and builds an HTTP Accept-Language header from
 * it, with quality values dropping by 0.1 per position.
 */
package de.ixvorix.bonus.util

import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import java.util.Locale

class LocaleUtils {
    companion object {
        private fun getPreferredLocaleList(): List<Locale> {
            val fallbackLanguageTags: LocaleListCompat = LocaleListCompat.getEmptyLocaleList()
            val localeList = LocaleList.getAdjustedDefault()

            val localeCompatList: LocaleListCompat = LocaleListCompat.wrap(localeList)
            val list: MutableList<Locale> =
                ArrayList()
            // Null entries from the compat wrapper are skipped.
            for (i in 0 until localeList.size()) {
                val locale: Locale? = localeCompatList[i]
                if (locale != null) {
                    list.add(locale)
                }
            }
            return list
        }

        // Builds an Accept-Language header value from the user's preferred locales,
        // each following locale weighted 0.1 lower than the one before
        fun getAcceptedLanguageHeaderValue(): String {
            val locales = getPreferredLocaleList().map { it.toLanguageTag() }
            var quality = 1.0f
            // The first tag keeps no q value, which means 1.0; e.g. en-US, de, fr gives
            // "en-US,de;q=0.9,fr;q=0.8", and Locale.US keeps the decimal point a dot.
            return locales.reduce { acc, s ->
                quality -= 0.1f
                "$acc,$s;q=${String.format(Locale.US, "%.1f", quality)}"
            }
        }
    }
}

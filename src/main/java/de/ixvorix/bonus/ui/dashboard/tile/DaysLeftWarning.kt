/*
 * Grades how urgent a remaining-days count is and maps each grade to a background color, a text
 * color and a string resource.
 */
package de.ixvorix.bonus.ui.dashboard.tile

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.CustomValueColorScheme

enum class DaysLeftWarning {
    HIGH, MID, NO;


    /**
     * HIGH uses the theme error color and MID the custom warning color; NO has no color and yields
     * null.
     */
    fun getColor(colorScheme: ColorScheme, localColors: CustomValueColorScheme): Color? {
        return when(this) {
            NO -> null
            MID -> localColors.warning
            HIGH -> colorScheme.error
        }
    }

    /**
     * Pairs with getColor: onError for HIGH, onWarning for MID, null for NO.
     */
    fun getTextColor(colorScheme: ColorScheme, localColors: CustomValueColorScheme): Color? {
        return when(this) {
            NO -> null
            MID -> localColors.onWarning
            HIGH -> colorScheme.onError
        }
    }
    companion object {
        fun getDaysLeftWarning(daysLeft: Int): DaysLeftWarning {
            // Zero and negative counts land here too, so -1, 0, 1 and 2 are all HIGH.
            if (daysLeft in Int.MIN_VALUE..2) {
                return DaysLeftWarning.HIGH
            }

            // 3 to 5 inclusive is MID; 6 and above fall through to NO.
            if (daysLeft in 3.. 5) {
                return DaysLeftWarning.MID
            }

            return DaysLeftWarning.NO
        }

        /**
         * 0 picks tomorrow_ends and 1 picks day_left; every other count, negatives included, picks
         * days_left.
         */
        fun getDaysLeftString(daysLeft: Int): Int {
            if (daysLeft == 0) {
                return R.string.tomorrow_ends
            }

            if (daysLeft == 1) {
                return R.string.day_left
            }

            return R.string.days_left
        }
    }
}

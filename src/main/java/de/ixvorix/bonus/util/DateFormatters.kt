/*
 * Formats dates as text in the default locale, using the current time for a null date and falling
 * back to Date.toString() if formatting throws.
 */
package de.ixvorix.bonus.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class DateFormatters {
    companion object {
        private fun formatDate(date: Date?, pattern: String): String {
            val date = date ?: Date()
            try {
                val instance = DateFormat.getDateInstance()
                // The cast assumes the default date instance is a SimpleDateFormat; if it is not,
                // the ClassCastException is caught and the raw toString is returned.
                val formatter = instance as SimpleDateFormat
                // The pattern is read using the standard pattern letters.
                formatter.applyPattern(pattern)
                return formatter.format(date)
            } catch (e: Exception) {
                return date.toString()
            }
        }

        fun monthYear(date: Date?): String {
            return formatDate(date, "MMMM yy")
        }

        fun dayMonthYear(date: Date?): String {
            val date = date ?: Date()
            try {
                val instance = DateFormat.getDateInstance(DateFormat.SHORT)
                return instance.format(date)
            } catch (e: Exception) {
                return date.toString()
            }
        }
    }
}

package de.ixvorix.bonus.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object MessengerDates {

    /** Formats tried in order by [parse]: with milliseconds and offset, with offset, without offset. */
    private val parsePatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
    )

    /** 2100-01-01T00:00:00Z. */
    val distantFuture: Date = Date(4102444800000L)

    fun parse(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        // Trim longer fractional seconds to 3 digits.
        val normalized = Pattern.compile("\\.(\\d{3})\\d+").matcher(value).replaceAll(".$1")
        // The first pattern matching a prefix wins, so the offset-free pattern must stay last or
        // it would ignore a trailing offset.
        for (pattern in parsePatterns) {
            // A new formatter per attempt, as SimpleDateFormat is not thread-safe.
            val fmt = SimpleDateFormat(pattern, Locale.US)
            // Patterns without an offset are read as UTC.
            if (!pattern.contains('X')) fmt.timeZone = TimeZone.getTimeZone("UTC")
            fmt.isLenient = false
            val parsed = fmt.parse(normalized, ParsePosition(0))
            if (parsed != null) return parsed
        }
        return null
    }

    /** Formats as `yyyy-MM-dd'T'HH:mm:ssXXX` in the default time zone. */
    fun format(date: Date): String {
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        return fmt.format(date)
    }
}

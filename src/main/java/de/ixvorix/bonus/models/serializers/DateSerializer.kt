/*
 * Converts dates to text and back for kotlinx serialization. Writing delegates to
 * MessengerDates.format; reading goes through parse, which DateSerializerUTC also uses with its
 * own fallback zone, so both accept the same shapes.
 */
package de.ixvorix.bonus.models.serializers

import de.ixvorix.bonus.util.MessengerDates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as ISO-8601 text. A date without an offset (also `yyyy-MM-dd HH:mm:ss` or `yyyy-MM-dd`)
 * is read in the device's time zone; written dates carry their offset.
 */
object DateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("de.ixvorix.bonus.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(MessengerDates.format(value))

    override fun deserialize(decoder: Decoder): Date = parse(decoder.decodeString(), TimeZone.getDefault())

    internal fun parse(value: String, zoneWithoutOffset: TimeZone): Date {
        val text = value.trim()
        // Only the text after 'T' is tested, so a date-only or space-separated value never counts
        // as having an offset.
        val hasOffset = Regex("(Z|[+-]\\d{2}:?\\d{2})$").containsMatchIn(text.substringAfter('T', ""))
        // When MessengerDates cannot read the text either, the offset-free patterns below still
        // get a try.
        if (hasOffset) MessengerDates.parse(text)?.let { return it }
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            // A new format each time, because SimpleDateFormat is not thread-safe; non-lenient
            // parsing rejects fields such as month 13.
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = zoneWithoutOffset; isLenient = false }
            // Parsing from position 0 ignores trailing text, so fractional seconds are dropped,
            // and the date-only pattern must stay last or it would match every longer value.
            format.parse(text, ParsePosition(0))?.let { return it }
        }
        throw IllegalArgumentException("Not a date: $value")
    }
}

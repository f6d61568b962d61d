/*
 * Reading assumes UTC for offset-free text by handing DateSerializer.parse a fixed UTC zone;
 * writing is identical to DateSerializer, so values round-trip with their offset.
 */
package de.ixvorix.bonus.models.serializers

import de.ixvorix.bonus.util.MessengerDates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date
import java.util.TimeZone

/**
 * As [DateSerializer], but a date without an offset is read as UTC.
 */
object DateSerializerUTC : KSerializer<Date> {
    /**
     * Its own serial name keeps this descriptor distinct from DateSerializer's.
     */
    override val descriptor = PrimitiveSerialDescriptor("de.ixvorix.bonus.DateUTC", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(MessengerDates.format(value))

    override fun deserialize(decoder: Decoder): Date =
        DateSerializer.parse(decoder.decodeString(), TimeZone.getTimeZone("UTC"))
}

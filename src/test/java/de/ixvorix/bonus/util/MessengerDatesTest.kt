/*
 * Checks that MessengerDates.parse reads timestamps with an offset or Z, with or without a
 * fraction, and reads a zoneless one as UTC. It returns null for null, blank or unreadable text,
 * and format's output parses back to the same instant.
 */
package de.ixvorix.bonus.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessengerDatesTest {
    @Test
    fun parsesOffsetsFractionsAndUtcFallback() {
        // 2024-05-01T10:00:00Z
        val utc = 1714557600000L
        assertEquals(utc + 123, MessengerDates.parse("2024-05-01T12:00:00.123+02:00")!!.time)
        // Six fraction digits still come out as 123 ms, so digits past the millisecond are
        // dropped.
        assertEquals(utc + 123, MessengerDates.parse("2024-05-01T10:00:00.123456Z")!!.time)
        assertEquals(utc, MessengerDates.parse("2024-05-01T12:00:00+02:00")!!.time)
        assertEquals(utc, MessengerDates.parse("2024-05-01T10:00:00")!!.time)
    }

    @Test
    fun blankOrUnreadableIsNull() {
        assertNull(MessengerDates.parse(null))
        assertNull(MessengerDates.parse("  "))
        assertNull(MessengerDates.parse("yesterday"))
    }

    @Test
    fun formatReadsBack() {
        val date = MessengerDates.parse("2024-05-01T10:00:00Z")!!
        assertEquals(date, MessengerDates.parse(MessengerDates.format(date)))
    }
}

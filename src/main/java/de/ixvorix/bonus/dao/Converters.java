/*
 * Lets Room store Date values as Long millisecond timestamps and read them back, mapping null to
 * null in both directions.
 */
package de.ixvorix.bonus.dao;

import androidx.room.TypeConverter;

import java.util.Date;

public final class Converters {

    @TypeConverter
    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value) : null;
    }

    @TypeConverter
    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

}

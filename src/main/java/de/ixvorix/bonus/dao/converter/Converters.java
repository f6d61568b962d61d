/*
 * Converts between nullable epoch-millisecond Long values and Date objects in both directions,
 * passing null through as null.
 */
package de.ixvorix.bonus.dao.converter;

import java.util.Date;

public final class Converters {
    public final Date fromTimestamp(Long value) {
        if (value != null) return new Date(value);
        else return null;
    }

    public final Long dateToTimestamp(Date date) {
        if (date != null) return date.getTime();
        else return null;
    }
}

/*
 * Room converts Date fields through this pair: converterDate turns a Date into a long for the
 * column, and revertDate turns the stored long back into a Date.
 */
package com.belsanix.lib_persistence;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date in one integer column as milliseconds since the epoch.
 */
public class DateConverter {
    /**
     * A null date is stored as 0, so it reads back as the epoch, not as null.
     */
    @TypeConverter
    public static long converterDate(Date date) {
        return date == null ? 0L : date.getTime();
    }

    @TypeConverter
    public static Date revertDate(long value) {
        // Any stored long becomes a non-null Date, including the 0 that converterDate writes for
        // null.
        return new Date(value);
    }
}

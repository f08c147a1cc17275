/*
 * Room entity that holds one Date per type string. The fields are final and are set only through
 * the constructor, so Room must read rows through that same constructor.
 */
package com.belsanix.lib_persistence;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The date last recorded for one type. type is the key, so DateRecordDao's REPLACE insert keeps one
 * date per type. date is stored through DateConverter as epoch milliseconds.
 */
@Entity
public class DateRecordEntity {
    @NonNull
    @PrimaryKey
    public final String type;
    /**
     * The field may hold null here, but a row read back always has a Date, because revertDate
     * never returns null.
     */
    public final Date date;

    public DateRecordEntity(@NonNull String type, Date date) {
        this.type = type;
        this.date = date;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public Date getDate() {
        return date;
    }
}

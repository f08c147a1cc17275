/*
 * Gson adapter for java.util.Date that reads dates leniently and writes them in US medium
 * date-time format. Reading tries the pattern yyyy-MM-dd HH:mm:ss, then the default-locale medium
 * format, then the US medium format, then ISO 8601. It throws JsonSyntaxException only when all
 * four fail. JSON null and empty strings read as null. The format objects are shared and hold
 * mutable state, so parsing and writing are synchronized on the adapter.
 */
package com.belsanix.libnetwork.retrofit.date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateNullAdapter extends TypeAdapter<Date> {
    /**
     * This factory hands out Gson's own DateTypeAdapter, not this class; DateNullAdapterFactory is
     * what creates DateNullAdapter instances.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };
    /**
     * Uses the default locale and time zone, and is tried first on every read.
     */
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat
            ("yyyy-MM-dd HH:mm:ss");
    /**
     * en-US 的日期格式化格式
     */
    public final DateFormat enUsFormat =
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                    Locale.US);
    /**
     * 本地的日期格式化格式
     */
    public final DateFormat localFormat =
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat
                    .MEDIUM);

    /**
     * Synchronized because DateFormat instances keep internal parse state and are not thread-safe.
     */
    private synchronized Date deserializeToDate(String json) {
        try {
            return simpleDateFormat.parse(json);
        } catch (ParseException e1) {
            try {
                // On a device whose default locale is US, this and the next attempt parse the same
                // layout.
                return localFormat.parse(json);
            } catch (ParseException e2) {
                try {
                    return enUsFormat.parse(json);
                } catch (ParseException e3) {
                    try {
                        // ISO 8601 解析
                        return ISO8601Utils.parse(json, new ParsePosition(0));
                    } catch (ParseException e4) {
                        throw new JsonSyntaxException(json, e4);
                    }
                }
            }
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            final String string = in.nextString();
            // An empty string reads as null instead of reaching the parsers and failing.
            return (string == null || "".equals(string)) ? null : deserializeToDate(string);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws
            IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Output uses the US format rather than the pattern tried first, so reading it back
            // relies on the locale or US fallbacks.
            String dateFormatAsString = enUsFormat.format(value);
            out.value(dateFormatAsString);
        }
    }
}

package com.belsanix.libnetwork.retrofit.date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import f.g.c.j_2;
import f.g.c.u;
import f.g.c.v;
import f.g.c.w.x.c;
import f.g.c.x.a;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateNullAdapter extends u<Date> {
    public static final v FACTORY = new v() {
        @Override
        public <T> u<T> create(j_2 gson, a<T> type) {
            return type.a == Date.class ? (u<T>) new c() : null;
        }
    };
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
     * Tries the fixed pattern, then the device-locale medium format, then the US medium format,
     * then ISO 8601. A JsonSyntaxException is thrown only when all four fail. The method is
     * synchronized because the format instances keep mutable parse state.
     */
    private synchronized Date deserializeToDate(String json) {
        try {
            // parse(String) stops after a full match and ignores any trailing characters.
            return simpleDateFormat.parse(json);
        } catch (ParseException e1) {
            try {
                return localFormat.parse(json);
            } catch (ParseException e2) {
                try {
                    return enUsFormat.parse(json);
                } catch (ParseException e3) {
                    try {
                        // ISO 8601 解析
                        return f.g.c.w.x.s.a.b(json, new ParsePosition(0));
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
            // An empty string is read as null, just like a JSON null.
            return (string == null || "".equals(string)) ? null : deserializeToDate(string);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws
            IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Output uses the US medium format rather than the first pattern, so written values
            // are read back through one of the fallbacks.
            String dateFormatAsString = enUsFormat.format(value);
            out.value(dateFormatAsString);
        }
    }
}

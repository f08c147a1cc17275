/*
 * Gson factory that returns a new DateNullAdapter only when the raw type is exactly
 * java.util.Date, so subclasses such as java.sql.Timestamp fall through to other adapters.
 */
package com.belsanix.libnetwork.retrofit.date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Date;

public class DateNullAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.getRawType() != Date.class ? null : (TypeAdapter<T>) new DateNullAdapter();
    }

}

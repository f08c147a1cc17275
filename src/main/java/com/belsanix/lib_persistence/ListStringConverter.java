/*
 * Turns a List of String into JSON array text with fastjson and back, so Room can keep it in one
 * text column; a list holding a and b becomes ["a","b"].
 */
package com.belsanix.lib_persistence;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ListStringConverter {
    @TypeConverter
    public static List<String> revertDate(String value) {
        return JSON.parseArray(value,String.class);
    }

    @TypeConverter
    public static String converterDate(List<String> value) {
        return JSON.toJSONString(value);
    }
}

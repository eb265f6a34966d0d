/*
 * Provides a lazily created shared instance whose toJson and fromJson go through fastjson's static
 * JSON methods. Its constructor separately builds a Gson that serializes only @Expose fields,
 * writes complex map keys as arrays, and honours version 1.0 annotations.
 */
package com.base.library.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
    private static JsonUtils instance = null;
    private Gson gson;

    private JsonUtils() {
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .enableComplexMapKeySerialization()
                .setVersion(1.0)
                .create();
    }

    public static JsonUtils getInstance() {
        if (instance == null) {
            synchronized (JsonUtils.class) {
                if (instance == null)
                    instance = new JsonUtils();
            }
        }
        return instance;
    }

    public String toJson(Object object) {
        // WriteMapNullValue keeps null-valued fields and map entries in the output instead of
        // dropping them.
        return JSON.toJSONString(object, SerializerFeature.WriteMapNullValue);
    }

    public <T> T fromJson(String jsonString, TypeReference<T> type) {
        // TypeReference carries the full generic type, such as a List of a model class, through to
        // parsing.
        return JSON.parseObject(jsonString, type);
    }
}

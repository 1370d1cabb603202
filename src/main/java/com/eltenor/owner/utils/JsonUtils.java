/*
 * Turns request parameter maps into org.json objects and parses JSON array text into typed lists
 * with one shared Gson. All the map methods go to toJson, and both list methods go to parseList.
 */
package com.eltenor.owner.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 描述：JSON 工具：请求参数 Map 转 JSONObject（toString 即请求体），JSON 数组文本转对象列表
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static JSONObject toJson(Map<String, ?> map) {
        // A null map gives an empty object, so toString yields {} instead of throwing.
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    public static JSONObject mapToJson(Map<String, ?> map) {
        return toJson(map);
    }

    public static JSONObject toJsonObject(Map<String, ?> map) {
        return toJson(map);
    }

    /**
     * JSON 数组文本转列表；空文本或不是数组时返回空列表
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Malformed text can make JsonParser throw, whereas empty text or a non-array returns an
        // empty list. Each array element is converted on its own with the given class.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) {
            return list;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            list.add(GSON.fromJson(item, clazz));
        }
        return list;
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }
}

/*
 * Wraps a shared Gson and a shared JsonParser in helpers that read single string fields, turn JSON
 * text into lists and maps, and test whether text is JSON, turning failures into fallback values
 * instead of throwing. The Gson is taken from App.getGson() on the first call to get() and is
 * reused by the list and map converters and by Builder.getStr(). Field readers return "" for
 * anything missing or unreadable, collection converters log the exception through Timber and
 * return a new empty collection, and getObj returns null. Builder gathers key/value pairs into a
 * map that is serialized through the same Gson.
 */
package com.taltaro.lib_common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class GsonUtil {

    private static Gson gson;
    private static JsonParser jsonParser;

    /**
     * Asks App for the Gson only while the cached field is null; if App.getGson() returns null,
     * every call asks again.
     */
    public static Gson get() {
        if (gson == null) {
            gson = App.getGson();
        }
        return gson;
    }

    public static JsonParser getJsonParser() {
        if (jsonParser == null) {
            jsonParser = new JsonParser();
        }
        return jsonParser;
    }

    /**
     * Parses the text as an object and returns the field as a string. Any failure gives "": text
     * that is not an object, a missing key (get returns null, so getAsString throws), a JSON null,
     * or an array or object value. A number comes back as its text, e.g. {"n":1} gives "1".
     */
    public static String getString(String json, String key) {
        try {
            JsonObject jsonObject = getJsonParser().parse(json).getAsJsonObject();
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    public static JsonObject getObj(String json) {
        try {
            JsonObject jsonObject = getJsonParser().parse(json).getAsJsonObject();
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup on an already parsed object; a null object returns "" before any lookup.
     */
    public static String getString(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        try {
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Accepts any element; a non-object element makes getAsJsonObject throw, and that, like a null
     * argument, ends in "".
     */
    public static String getString(JsonElement json, String key) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Empty input returns an empty list before parsing; malformed JSON is logged and also gives an
     * empty list, so callers cannot tell the two apart.
     */
    public static List<Map<String, Object>> toListMap(String json) {
        if (CommonUtil.isEmptyStr(json)) {return new ArrayList<>();}
        try {
            return get().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * fromJson can return null, for example for the text "null"; that is replaced by an empty
     * HashMap, so this method always returns a map.
     */
    public static Map<String, Object> toMap(String json) {
        try {
            Map<String, Object> map = get().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            Timber.e(e);
            return new HashMap<>();
        }
    }

    /**
     * Same pattern as toListMap with String elements; if Gson returns null for non-empty text,
     * that null is passed through.
     */
    public static List<String> toListString(String json) {
        if (CommonUtil.isEmptyStr(json)) {return new ArrayList<>();}
        try {
            return GsonUtil.get().fromJson(json, new TypeToken<List<String>>() {}.getType());
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    public static List<Object> toListObj(String json) {
        if (CommonUtil.isEmptyStr(json)) {return new ArrayList<>();}
        try {
            return GsonUtil.get().fromJson(json, new TypeToken<List<Object>>() {}.getType());
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    public static List<Integer> toListInt(String json) {
        if (CommonUtil.isEmptyStr(json)) { return new ArrayList<>();}
        try {
            return GsonUtil.get().fromJson(json, new TypeToken<List<Integer>>() {}.getType());
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Uses a fresh JsonParser, not the shared one. Any text the parser accepts counts as JSON,
     * including a bare scalar such as "1" or "true", not only objects and arrays.
     */
    public static boolean isJson(String json) {
        if (CommonUtil.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement jsonElement = new JsonParser().parse(json);
            if (jsonElement == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the array's element count rather than a boolean: "[1,2,3]" gives 3, while "[]", an
     * object, non-JSON text and empty input all give 0, so only a positive result proves an array.
     */
    public static int isJsonArray(String json) {
        if (CommonUtil.isEmpty(json)) {
            return 0;
        }
        JsonElement jsonElement;
        try {
            jsonElement = new JsonParser().parse(json);
            if (jsonElement == null) {
                return 0;
            }
            if(!jsonElement.isJsonArray()){
                return 0;
            }
            return jsonElement.getAsJsonArray().size();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Fluent map builder: set() puts a pair and returns the builder for chaining, and a repeated
     * key replaces the earlier value. get() hands out the builder's own map, so later set() calls
     * show up in it.
     */
    public static class Builder {

        private Map<String, Object> map;

        public Builder() {
            map = new HashMap<>();
        }

        public Builder set(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public Map<String, Object> get() {
            return map;
        }

        /**
         * Serializes the map as it stands at call time with the shared Gson.
         */
        public String getStr() {
            return GsonUtil.get().toJson(map);
        }

    }

}

package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: path, query, form or JSON body, multipart fields and the signed-in user. */
public class Req {
    public final String method, path;
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields and multipart text fields; multipart files appear as their file name. */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON body, or an empty object. */
    public JsonObject json = new JsonObject();
    public JsonElement body;
    public final String token;
    private final Store store;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth == null ? "" : auth.replaceFirst("^Basic\\s*", "").trim();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=", ""));
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, form);
        } else if (!text.isBlank()) {
            try {
                body = JsonParser.parseString(text);
                if (body.isJsonObject()) json = body.getAsJsonObject();
            } catch (Exception e) {
                parseForm(text, form);
            }
        }
        Crypto.decodeRequest(this);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String s, String boundary) {
        for (String part : s.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4).replaceFirst("\r\n$", "");
            form.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A parameter from the query, the form or the top level of the JSON body, or null. */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return (int) Double.parseDouble(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Parameter name/value pairs for the given names that the request carries. */
    public Map<String, String> filters(String... names) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String n : names) {
            String v = param(n);
            if (v != null && !v.isEmpty()) m.put(n, v);
        }
        return m;
    }

    /** Rows as a list, sliced by page (from 1) and limit when the request gives a limit. */
    public JsonArray page(List<JsonObject> rows) {
        int limit = intParam("limit", intParam("page_size", 0)), page = Math.max(1, intParam("page", 1));
        JsonArray out = new JsonArray();
        int from = limit > 0 ? (page - 1) * limit : 0, to = limit > 0 ? Math.min(rows.size(), from + limit) : rows.size();
        for (int i = from; i < to; i++) out.add(rows.get(i));
        return out;
    }

    /** The signed-in user's id, or null when the token is missing or unknown. */
    public String userId() {
        return store.userIdForToken(token);
    }

    /** The signed-in user; a missing or stale token answers 1001 so the app refreshes it. */
    public JsonObject user() {
        String id = userId();
        JsonObject u = id == null ? null : store.find("users", "user_id", id);
        if (u == null) throw new Router.ApiError(Router.TOKEN_EXPIRED, "登录已过期");
        return u;
    }
}

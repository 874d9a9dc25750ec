package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data: tables seeded from resources/data/NAME.json (names listed in
 * data/index.txt), changed in memory by writes; fixed.json holds the data of simple endpoints by
 * path; plus the sign-in state (SMS codes, tokens).
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject fixed;
    private final Map<String, String> smsCodes = new HashMap<>(), tokens = new HashMap<>(), refreshTokens = new HashMap<>();

    private Store(JsonObject fixed) {
        this.fixed = fixed;
    }

    static Store load() {
        Store s = new Store(read("fixed").getAsJsonObject());
        for (String name : new String(bytes("index.txt"), StandardCharsets.UTF_8).split("\\s+")) {
            if (name.isEmpty()) continue;
            List<JsonObject> rows = s.table(name);
            for (JsonElement e : read(name).getAsJsonArray()) rows.add(e.getAsJsonObject());
        }
        return s;
    }

    private static JsonElement read(String name) {
        return JsonParser.parseString(new String(bytes(name + ".json"), StandardCharsets.UTF_8));
    }

    private static byte[] bytes(String file) {
        try (InputStream in = Store.class.getResourceAsStream("/data/" + file)) {
            if (in == null) throw new IllegalStateException("missing data/" + file);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The rows of a table (made empty on first use); callers lock on the store to change it. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static boolean matches(JsonObject row, Map<String, String> where) {
        for (Map.Entry<String, String> w : where.entrySet()) {
            if (!w.getValue().equals(J.str(row, w.getKey()))) return false;
        }
        return true;
    }

    /** Rows whose fields equal the given values (compared as text). */
    public synchronized List<JsonObject> where(String table, Map<String, String> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (matches(row, where)) out.add(row);
        return out;
    }

    public synchronized List<JsonObject> where(String table, String key, Object value) {
        return where(table, Map.of(key, String.valueOf(value)));
    }

    public synchronized JsonObject find(String table, String key, Object value) {
        if (value == null) return null;
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, giving it the next number in its id field when it has none. */
    public synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (!row.has(idKey) || J.num(row, idKey) == 0) {
            int max = 0;
            for (JsonObject r : rows) max = Math.max(max, J.num(r, idKey));
            row.addProperty(idKey, max + 1);
        }
        rows.add(row);
        return row;
    }

    /** Removes the rows whose fields equal the given values; returns how many went. */
    public synchronized int delete(String table, Map<String, String> where) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(r -> matches(r, where));
        return before - rows.size();
    }


    // ---- sign-in state ----

    /** Makes a six-digit code for the phone, printed in the log where a real server would send an SMS. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        smsCodes.put(phone, code);
        Router.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone; a used code is spent. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A new auth token and refresh token for the user: {auth_token, refresh_token}. */
    public synchronized String[] signIn(String userId) {
        String auth = "t-" + UUID.randomUUID(), refresh = "r-" + UUID.randomUUID();
        tokens.put(auth, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{auth, refresh};
    }

    /** A new auth token for a known refresh token (which stays valid), or null. */
    public synchronized String refresh(String refreshToken) {
        String userId = refreshTokens.get(refreshToken);
        if (userId == null) return null;
        String auth = "t-" + UUID.randomUUID();
        tokens.put(auth, userId);
        return auth;
    }

    /** Ends the session of this auth token and every refresh token of its user. */
    public synchronized void signOut(String token) {
        String userId = tokens.remove(token);
        if (userId != null) refreshTokens.values().removeIf(userId::equals);
    }

    /** Makes a token stale, as when it expires; the next request with it answers 1001. */
    public synchronized void expire(String token) {
        tokens.remove(token);
    }

    public synchronized String userIdForToken(String token) {
        return token == null ? null : tokens.get(token);
    }
}

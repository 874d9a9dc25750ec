package com.taltaro.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's two encodings: the en_type=1 form (values Base64-encoded, listed in en_keys with
 * their type: 1 int, 2 double, 3 float, 4 string, 5 list, 6 object) and AES for phone numbers
 * (AES/ECB/PKCS5Padding, Base64 text, key from the system property shenji.aes.key, the same
 * setting as the app's CommonConstant.AES_KEY).
 */
public final class Crypto {
    public static final String AES_KEY_PROPERTY = "shenji.aes.key";
    public static final String AES_KEY_DEFAULT = "AES_KEY_16_CHARS";

    private Crypto() {
    }

    static String aesKey() {
        return System.getProperty(AES_KEY_PROPERTY, AES_KEY_DEFAULT);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(aesKey().getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    /** The plain text of an AES value, or the value itself when it is not AES text (a plain phone number). */
    public static String decryptAES(String text) {
        if (text == null || text.matches("\\d{5,}")) return text;
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private static String unbase64(String s) {
        return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
    }

    /** Data in the encrypted form: {en_keys: {data_overall_en: {type}}, data_overall_en: Base64(value)}. */
    static JsonElement encryptData(JsonElement data) {
        int type;
        String text;
        if (data.isJsonArray()) {
            type = 5;
            text = data.toString();
        } else if (data.isJsonObject()) {
            type = 6;
            text = data.toString();
        } else if (data.getAsJsonPrimitive().isNumber()) {
            type = data.getAsString().contains(".") ? 2 : 1;
            text = data.getAsString();
        } else {
            type = 4;
            text = data.getAsString();
        }
        return J.obj("en_keys", J.obj("data_overall_en", J.obj("type", type)),
                "data_overall_en", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Decodes in place the request values that en_type=1 and en_keys mark as encoded. */
    static void decodeRequest(Req req) {
        if (!"1".equals(req.param("en_type"))) return;
        JsonObject keys = null;
        JsonElement inBody = req.json.get("en_keys");
        String text = inBody == null ? req.param("en_keys") : null;
        try {
            if (inBody != null && inBody.isJsonObject()) keys = inBody.getAsJsonObject();
            else if (text != null) keys = JsonParser.parseString(text.trim().startsWith("{") ? text : unbase64(text)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (keys == null) return;
        for (String key : keys.keySet()) {
            String value = req.param(key);
            if (value == null) continue;
            String plain;
            try {
                plain = unbase64(value);
            } catch (IllegalArgumentException e) {
                continue;
            }
            // Values encoded through Gson keep their JSON quotes; plain Base64 strings have none.
            if (plain.length() > 1 && plain.startsWith("\"") && plain.endsWith("\"")) plain = JsonParser.parseString(plain).getAsString();
            for (Map<String, String> m : java.util.List.of(req.query, req.form)) if (m.containsKey(key)) m.put(key, plain);
            if (req.json.has(key)) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(plain);
                } catch (RuntimeException e) {
                    parsed = new com.google.gson.JsonPrimitive(plain);
                }
                req.json.add(key, parsed);
                // A whole request sent encrypted (data_overall_en) gives its fields as the request's own.
                if ("data_overall_en".equals(key) && parsed.isJsonObject()) parsed.getAsJsonObject().entrySet().forEach(e -> req.json.add(e.getKey(), e.getValue()));
            }
        }
    }
}

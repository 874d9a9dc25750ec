package com.taltaro.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches "METHOD path" to a handler and wraps its result in the app's envelope
 * {code, msg, data}: code 0 is success. A request carrying en_type=1 gets its data in the
 * encrypted form (see Crypto.encryptData).
 */
public class Router implements HttpHandler {
    /** The envelope codes the app checks. */
    public static final int OK = 0, TOKEN_EXPIRED = 1001, NEED_BIND_PHONE = 1006, NOT_ACTIVE = 1006,
            WRONG_CODE = 1101, REFRESH_FAILED = 1227, NOT_FOUND = 404, MISSING = 1004, BAD_REQUEST = 400;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A failure answered in the envelope with its code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, without the envelope (typed as JSON unless a type is given). */
    public static class Raw {
        final Object body;
        final String type;

        public Raw(Object body) {
            this(body, null);
        }

        public Raw(Object body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    final Store store;
    final String baseUrl;

    Router(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        // Simple endpoints answer the data stored for their path in data/fixed.json; its other
        // keys hold shared pieces that handlers read.
        for (Map.Entry<String, JsonElement> e : store.fixed.entrySet()) {
            JsonElement data = e.getValue();
            if (e.getKey().startsWith("/")) any(e.getKey(), req -> data.deepCopy());
        }
    }

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    public void any(String path, Handler h) {
        routes.put("* " + path, h);
    }

    /** A list from a table: rows whose fields equal the given request parameters, paged by page/limit. */
    public void list(String path, String table, String... filters) {
        any(path, req -> req.page(store.where(table, req.filters(filters))));
    }

    /** One row of a table, found by the request parameter named like its key field. */
    public void detail(String path, String table, String key) {
        any(path, req -> {
            JsonObject row = store.find(table, key, req.param(key));
            if (row == null) throw new ApiError(MISSING, "数据不存在");
            return row;
        });
    }

    /** The signed-in user's rows of a table (newest first), filtered and paged like list(). */
    public void mine(String path, String table, String... filters) {
        any(path, req -> {
            Map<String, String> where = req.filters(filters);
            where.put("user_id", J.str(req.user(), "user_id"));
            java.util.List<JsonObject> rows = new java.util.ArrayList<>(store.where(table, where));
            java.util.Collections.reverse(rows);
            return req.page(rows);
        });
    }

    /** Adds a row for the signed-in user from the request's JSON body or form; answers the row. */
    public void create(String path, String table, String idKey) {
        any(path, req -> {
            JsonObject row = req.json.deepCopy();
            req.form.forEach(row::addProperty);
            row.addProperty("user_id", J.str(req.user(), "user_id"));
            row.addProperty("create_time", CommonRoutes.now());
            return store.insert(table, idKey, row);
        });
    }

    /** Changes the signed-in user's row named by the idKey parameter with the request's fields. */
    public void update(String path, String table, String idKey) {
        any(path, req -> {
            JsonObject row = store.find(table, idKey, req.param(idKey));
            if (row == null || !J.str(req.user(), "user_id").equals(J.str(row, "user_id"))) throw new ApiError(MISSING, "数据不存在");
            synchronized (store) {
                req.json.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                req.form.forEach(row::addProperty);
            }
            return row;
        });
    }

    /** Removes the signed-in user's row named by the idKey parameter. */
    public void remove(String path, String table, String idKey) {
        any(path, req -> {
            store.delete(table, Map.of(idKey, req.param(idKey, ""), "user_id", J.str(req.user(), "user_id")));
            return null;
        });
    }

    public static void log(String line) {
        System.out.println("[stub-server " + LocalTime.now().withNano(0) + "] " + line);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        Object body;
        String type = null;
        Req req = null;
        try {
            req = new Req(ex, store);
            String path = req.path.length() > 1 && req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
            Handler h = routes.get(req.method + " " + path);
            if (h == null) h = routes.get("* " + path);
            // A route for every file of a folder ("GET /folder/*"): the handler reads the name from the path.
            if (h == null) h = routes.get(req.method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            // Art the data names under /static/ (covers, posters, QR codes, uploads): a plain placeholder of one
            // colour, told apart by its name.
            if (h == null && path.matches("/static/.+\\.(png|jpe?g)")) {
                int c = path.hashCode();
                h = q -> new Raw(UpdateRoutes.png(120, 120, 0x40 + (c & 0x7F), 0x40 + (c >> 8 & 0x7F), 0x40 + (c >> 16 & 0x7F)));
            }
            if (h == null) throw new ApiError(NOT_FOUND, "接口不存在: " + path);
            Object data;
            JsonElement json;
            // One request at a time changes or reads the store; the answer is copied out before the next.
            synchronized (store) {
                data = h.handle(req);
                // Addresses in the data name this server as ${base}.
                json = data == null || data instanceof Raw ? JsonNull.INSTANCE
                        : JsonParser.parseString(J.GSON.toJson(J.tree(data)).replace("${base}", baseUrl));
            }
            if (data instanceof Raw) {
                body = ((Raw) data).body;
                type = ((Raw) data).type;
            } else {
                if ("1".equals(req.query.get("en_type")) && !json.isJsonNull()) {
                    json = Crypto.encryptData(json);
                }
                env.addProperty("code", OK);
                env.addProperty("msg", "success");
                env.add("data", json);
                body = env;
            }
        } catch (ApiError e) {
            if (e.code == NOT_FOUND) status = 404;
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
            body = env;
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("msg", String.valueOf(e));
            env.add("data", JsonNull.INSTANCE);
            body = env;
        }
        if (body instanceof byte[]) {
            // A file (an image): its bytes as they are.
            byte[] file = (byte[]) body;
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> file");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(status, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        String text = (body instanceof String ? (String) body : J.GSON.toJson(J.tree(body))).replace("${base}", baseUrl);
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (body == env ? env.get("code") : "raw")
                + (req != null && req.userId() != null ? " (user " + req.userId() + ")" : ""));
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

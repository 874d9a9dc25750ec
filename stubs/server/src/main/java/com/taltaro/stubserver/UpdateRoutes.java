package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * UpdateApi: the start-up version check (the newest release of data/releases.json, its package served here; the
 * agreements the user has to sign; the celebration of data/fixed.json: launch ad, pop-up and location report settings).
 */
public class UpdateRoutes implements Routes {
    /** Version names compared number by number: "1.10" is newer than "1.9". */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    @Override
    public void register(Router r, Store store) {
        // The upgrade offered is the newest release (upgrade 1: optional, 0: forced); the app offers it when its
        // version differs from the one it runs. No other host is named.
        r.get("/app/login/checkv2", q -> {
            JsonObject latest = null;
            for (JsonObject release : store.table("releases"))
                if (latest == null || compareVersions(J.str(release, "version"), J.str(latest, "version")) > 0) latest = release;
            String uid = q.userId();
            JsonArray sign = new JsonArray();
            if (uid != null) for (JsonElement e : CommonRoutes.unsigned(store, uid)) sign.add(J.str(e.getAsJsonObject(), "trade_no"));
            return J.obj("close_sensors", 0, "sign_arr", sign,
                    "tx_sdk_info", store.fixed.get("tx_sdk_info"), "is_close_subscribe", 0, "is_close_html_handle", 0,
                    "host_config", null, "config_info", store.fixed.get("config_info"),
                    "upgrade", latest == null ? null : J.obj("url", "${base}/app/download/package?version=" + J.str(latest, "version"),
                            "version", J.str(latest, "version"), "remark", J.str(latest, "remark"), "create_time", J.str(latest, "create_time"),
                            "upgrade", J.num(latest, "upgrade")),
                    "activity", store.fixed.get("celebration").deepCopy(), "PAGERECORDER", "", "data_report", false, "oppo_ocpx", 0);
        });
        // A release's package: a zip (as an APK is) naming its version.
        r.get("/app/download/package", q -> {
            JsonObject release = store.find("releases", "version", q.param("version"));
            if (release == null) throw new Router.ApiError(Router.NOT_FOUND, "安装包不存在");
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write(J.str(release, "version").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new Router.Raw(out.toByteArray());
        });
        // The art of the celebration (launch ad, pop-up): a plain coloured PNG.
        r.get("/static/celebration.png", q -> new Router.Raw(png(600, 800, 0xE8, 0x41, 0x2F)));
    }

    /** A w x h PNG of one colour. */
    static byte[] png(int w, int h, int r, int g, int b) {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) raw.write(new byte[]{(byte) r, (byte) g, (byte) b});
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.array());
            java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

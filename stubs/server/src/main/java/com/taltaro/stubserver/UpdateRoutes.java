package com.taltaro.stubserver;

import com.google.gson.JsonArray;

/**
 * UpdateApi: the start-up version check (no newer version here; the celebration of data/fixed.json: launch ad,
 * pop-up and location report settings) and the recovery host.
 */
public class UpdateRoutes implements Routes {
    @Override
    public void register(Router r, Store store) {
        // The version asked about is the latest, so no upgrade is offered; no other host is named.
        r.get("/app/login/checkv2", q -> J.obj("close_sensors", 0, "sign_arr", new JsonArray(),
                "tx_sdk_info", store.fixed.get("tx_sdk_info"), "is_close_subscribe", 0, "is_close_html_handle", 0,
                "host_config", null, "config_info", store.fixed.get("config_info"),
                "upgrade", J.obj("url", "", "version", q.param("version", ""), "remark", "", "create_time", "", "upgrade", 0),
                "activity", store.fixed.get("celebration").deepCopy(), "PAGERECORDER", "", "data_report", false, "oppo_ocpx", 0));
        // The art of the celebration (launch ad, pop-up): a plain coloured PNG.
        r.get("/static/celebration.png", q -> new Router.Raw(png(600, 800, 0xE8, 0x41, 0x2F)));
        // The recovery host is this server, signed as the app checks it.
        r.get("/app/login/back_host", q -> {
            String base = r.baseUrl, mark = "backup";
            String sign = LoginRoutes.md5(String.join("##", base, base, base, base, mark, q.param("t", ""), "YOUR_HOST_SIGN_SALT"));
            return J.obj("api_url", base, "image_url", base, "data_url", base, "report_url", base, "mark", mark, "sign", sign);
        });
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

/*
 * Reports an app-activation conversion to an ad-tracking endpoint over HTTP, and only for one
 * distribution channel. report first picks a device identifier. getImei returns an IMEI-like
 * value; when that is empty, getOaid supplies an OAID, either cached earlier by getImei or fetched
 * asynchronously from the Umeng SDK. updateInfo builds a signed, XOR-scrambled query from that
 * identifier and sends it on a lazily built shared OkHttpClient. The static fields signature,
 * finalUrl and getoaid are shared by all calls and overwritten on each one.
 */
package com.taltaro.shenji.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.umeng.commonsdk.UMConfigure;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class EmiGlobalHelper {
    private long adId;
    private String host, queryString, queryString1;
    private static OkHttpClient okHttpClient;
    /**
     * encrypt cycles through this key. If the key is empty, encrypt returns null, URL-encoding
     * that null in updateInfo throws, and the exception is swallowed, so no request is sent.
     */
    private static String encryptKey = "YOUR_ENCRYPT_KEY";
    /**
     * This key is prefixed, with "&", to the URL-encoded parameter string before MD5 hashing to
     * form the sign parameter.
     */
    private static String signKey = "YOUR_SIGN_KEY";
    /**
     * Holds the OAID that getImei captures when the device's IMEI value is really a 64-char OAID;
     * getOaid hands it back without calling the SDK.
     */
    private static String getoaid;
    private static String signature;
    private static String finalUrl;
    private static long appId = 0L; // 应用ID
    private static int customerId = 0;
    private static String convType = "APP_ACTIVE_NEW"; // 事件类型
    private static String clientIp = "127.0.0.1"; // IP

    /**
     * 小米广告上报
     */
    public static void report() {

        try {
            // Every other channel exits here, so no identifier is read and nothing is sent.
            if (!"xiaomi".equals(CommonConstant.CHANNEL)) return;

            String imei = getImei();
            Timber.d("imei获取 %s", imei);
            // An empty IMEI switches to the OAID path. The consumer runs at once when an OAID is
            // cached, otherwise later when the SDK answers.
            if (CommonUtil.isEmptyStr(imei)) {
                getOaid(oaid -> updateInfo(null, oaid));
            } else {
                updateInfo(imei, null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns "" for non-phones, for missing values and on exceptions. A purely numeric value
     * shorter than 20 chars is returned unchanged.
     */
    public static String getImei() {
        try {
            if (DeviceUtils.isPhone(App.getApp())) {
                String imei = DeviceUtils.getIMEI();
                if (CommonUtil.isEmptyStr(imei)) return "";
                if (CommonUtil.isNumber(imei) && imei.length() < 20) return imei;
                else {
                    // A value that is 64 chars once dashes are removed is treated as an OAID: it
                    // is cached in getoaid and "" is returned, so report falls back to getOaid.
                    // Other values come back with dashes stripped, e.g. "12-34" gives "1234".
                    if (imei.replaceAll("-", "").length() == 64) {
                        getoaid = imei;
                        return "";
                    } else {
                        return imei.replaceAll("-", "");
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    public static void getOaid(Consumer<String> consumer) {
        // A null consumer skips the cache and still queries the SDK, whose answer is then dropped.
        if (CommonUtil.isNotEmptyStr(getoaid) && consumer != null) {
            consumer.accept(getoaid);
        } else {
            UMConfigure.getOaid(App.getApp(), oaid -> {
                // Empty OAIDs from the SDK are dropped, so the consumer may never run.
                if (CommonUtil.isNotEmptyStr(oaid) && consumer != null)
                    consumer.accept(oaid);
            });
        }
    }

    public static void updateInfo(String imeiOld, String oaidOld) {
        try {
            String imec = "";
            String imei = imeiOld;
            String oaid = oaidOld;
            // At least one identifier is needed; when both are given, the IMEI wins.
            if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(oaid)) {
                return;
            }
            if (CommonUtil.isNotEmptyStr(imei)) {
                // The IMEI is sent only as its MD5 hex. The 32-char check rejects the empty string
                // that getMD5 returns on failure.
                imec = EmiGlobalHelper.getMD5(imei);
                if (imec.length() != 32) {
                    return;
                }
            }

            String infos = "";
            if (!TextUtils.isEmpty(imec)) {
                infos = "imei=" + URLEncoder.encode(imec, "UTF-8");
            } else if (!TextUtils.isEmpty(oaid)) {
                infos = "oaid=" + URLEncoder.encode(oaid, "UTF-8");
            }

            // 拼接参数串1
            String qs = infos + "&conv_time=" + System.currentTimeMillis();

            // 对参数串1编码后签名，再进行加密
            String qsAfterEncode = URLEncoder.encode(qs, "UTF-8");
            // The signature covers the URL-encoded form of qs, while re appends the sign to the
            // unencoded qs. For example, with key K and qs "oaid=x&conv_time=1", the hashed text
            // is "K&oaid%3Dx%26conv_time%3D1".
            signature = getMD5(signKey + "&" + qsAfterEncode);
            String re = qs + "&sign=" + URLEncoder.encode(signature, "UTF-8");
            // encrypt already URL-encodes its output, so the info parameter below ends up
            // URL-encoded twice.
            String queryString = encrypt(re, encryptKey);

            // 拼接完整URL
            finalUrl = "http://trail.e.mi.com/global/test" + "?appId=" + appId + "&info=" + URLEncoder.encode(queryString, "UTF-8") + "&conv_type=" + convType + "&customer_id=" + customerId;

            // The request is queued asynchronously, so updateInfo returns before any response.
            // Exceptions while building it are swallowed without a log.
            Request request = new Request.Builder().url(finalUrl).get().build();
            getOkHttpClient().newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    try {
                        Timber.w(e, "XM上报失败 %s", e.getMessage());
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The flag is stored for any HTTP response, including non-2xx ones, but not on
                    // a network failure, which goes to onFailure.
                    KVUtils.put("key_is_new_em", true);
                    try {
                        // string() consumes the body, so it is read once here and used by both log
                        // branches.
                        String res = response.body().string();
                        if (response.isSuccessful()) {
                            Timber.d("XM上报成功 %s", res);
                        } else {
                            Timber.d("XM上报解析失败 %s", res);
                        }
                    } catch (Exception ignored) {
                    }

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Built on first use and reused by later reports. BODY-level logging writes full request URLs
     * and response bodies to the log.
     */
    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
        }
        return okHttpClient;
    }

    /**
     * Hex digits are built per byte, with a leading zero for values below 16; e.g. 0x0a gives
     * "0a", so the 16 digest bytes always yield 32 chars. Returns "" on failure.
     */
    public static String getMD5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes("UTF-8"));
            byte[] m = md5.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < m.length; i++) {
                if (Integer.toHexString(0xFF & m[i]).length() == 1) {
                    sb.append("0");
                    sb.append(Integer.toHexString(0xFF & m[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & m[i]));
                }
            }
            return sb.toString().toLowerCase();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    //接口参数加密函数
    public static String encrypt(String plainText, String key) {
        // Returns null for an empty text or key, or on any exception.
        try {
            if (TextUtils.isEmpty(plainText) || TextUtils.isEmpty(key))
                return null;
            char[] plainTextArray = plainText.toCharArray();
            char[] keyArray = key.toCharArray();
            byte[] encrypedArray = new byte[plainTextArray.length];
            // Each char is XORed with the key char at i modulo the key length, and only the low 8
            // bits are kept. With a 3-char key, index 3 reuses key[0]. Chars above 0xFF lose their
            // high byte.
            for (int i = 0; i < plainTextArray.length; i++) {
                char byteA = plainTextArray[i];
                int byteB = keyArray[i % keyArray.length] & 0xFF;
                int keyByte = byteA ^ byteB;
                keyByte = keyByte & 0xFF;
                encrypedArray[i] = (byte) keyByte;
            }
            // Base64.DEFAULT inserts line breaks, which URL encoding then escapes along with '+',
            // '/' and '='.
            String encryptedStr = Base64.encodeToString(encrypedArray, Base64.DEFAULT);
            return URLEncoder.encode(encryptedStr, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}

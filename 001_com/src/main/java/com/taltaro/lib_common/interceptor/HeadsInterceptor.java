/*
 * Adds the common headers to every outgoing request: a Basic Authorization from the stored token,
 * the app timestamp and version, device and logging headers, and a per-request signature. The
 * timestamp and nonce made here are sent as headers and also folded into the signature together
 * with the URL path, so the receiver can recompute the MD5 from what it gets.
 */
package com.taltaro.lib_common.interceptor;

import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.core.HeaderData;
import com.taltaro.lib_sensors.core.SensorsCore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 公共请求头
 */
public class HeadsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String timestamp = String.valueOf(TimeUtil.getTimestamp());
        // Authorization is removed before it is added, so the request carries exactly one; with no
        // stored token the value is "Basic " followed by an empty string.
        Request.Builder builder = chain.request()
                .newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Basic " + KVUtils.get("key_auth_token", ""))
                .addHeader("App-Timestamp", timestamp)
                .addHeader("App-Version", AppUtils.getAppInfo().getVersionName())
                .addHeader("App-Device", "")
                .addHeader("App-System", String.format("android_%s", AppUtils.getAppInfo().getVersionName()));

        // The Log-* and User-Agent headers are sent only when the sensors SDK already has header
        // data; otherwise they are left out.
        HeaderData heardData = SensorsCore.getInstance().getHeaderData();
        if(heardData != null){
            builder.addHeader("Log-Device-Producer", heardData.logDeviceProducer);
            builder.addHeader("Log-Device-Version", heardData.logDeviceVersion);
            builder.addHeader("Log-System-Version", heardData.logSystemVersion);
            builder.addHeader("Log-App-Version", heardData.logAppVersion);
            builder.addHeader("Log-Platform-Channel", heardData.logPlatformChannel);
            builder.addHeader("Log-Platform-Type", heardData.logPlatformType);
            builder.addHeader("User-Agent", heardData.userAgent);
        }
        // Only the path is signed, so the query string is not part of the signature.
        String url = chain.request().url().url().getPath();
        Timber.d("url  %s", url);
        // A fresh nonce for each request makes two calls with the same timestamp and path produce
        // different signatures.
        String nonce = CommonUtil.getUUID();
        builder.addHeader("App-Sign-Nonce", nonce);
        //签名 = md5(时间戳 + 随机串 + 路径 + 密钥)
        String sign = CommonUtil.md5(timestamp + nonce + url + "YOUR_SIGN_SECRET");
        builder.addHeader("App-Sign", sign);
        return chain.proceed(builder.build());
    }
}

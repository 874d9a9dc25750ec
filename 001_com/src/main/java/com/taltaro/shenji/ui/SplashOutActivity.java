/*
 * Runs the normal splash flow and then reads an external launch URI. Its url parameter is
 * Base64-decoded, URL-decoded as UTF-8, and published with force_open into the static FutureValue
 * for code waiting on it.
 */
package com.taltaro.shenji.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FutureValue;
import com.taltaro.lib_common.utils.MapBuilder;

import java.net.URLDecoder;
import java.util.HashMap;

import timber.log.Timber;

public class SplashOutActivity extends SplashActivity {
    public static FutureValue<HashMap<String, Object>> value = new FutureValue<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri uri = getIntent().getData();
            // A missing URI or empty url returns without setting the shared value; this still runs
            // even if the parent already finished.
            if (uri == null) return;
            Timber.d("参数>>>>>>>> %s", uri);
            String url = uri.getQueryParameter("url");
            int forceOpen = DataUtil.castInt(uri.getQueryParameter("force_open"));
            if (CommonUtil.isEmptyStr(url)) return;
            String str = URLDecoder.decode(new String(Base64.decode(url.getBytes(), Base64.DEFAULT)), "UTF-8");
            Timber.d("解密后 %s", str);
            // The value is set half a second later on this thread's looper. A decoding failure is
            // only logged and leaves it unset.
            new Handler().postDelayed(() -> value.set(new MapBuilder<String, Object>().put("url", str).put("forceOpen", forceOpen).getHashMap()), 500);
        } catch (Exception e) {
            Timber.e(e, "外部启动应用 解析参数失败");
        }
    }
}

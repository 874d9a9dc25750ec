package com.taltaro.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.taltaro.lib_core.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file to dir/name with the app's HTTP client; results come on the main thread. */
public class Download {
    private static final Download INSTANCE = new Download();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Download getInstance() {
        return INSTANCE;
    }

    public interface CallbackDownload {
        void success(String filePath);

        void fail(String error);

        /** Percent done, 0-100, when the size is known. */
        void progress(int pro);
    }

    /** Starts the download; the returned call can be cancelled. */
    public Call execute(String url, String dir, String name, CallbackDownload callback) {
        Call call = App.getOkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.fail(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    String msg = "http " + response.code();
                    response.close();
                    main.post(() -> callback.fail(msg));
                    return;
                }
                File d = new File(dir);
                d.mkdirs();
                File file = new File(d, name);
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long total = response.body().contentLength(), done = 0;
                    int n, last = -1;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        int pro = total > 0 ? (int) (done * 100 / total) : -1;
                        if (pro > last) {
                            last = pro;
                            main.post(() -> callback.progress(pro));
                        }
                    }
                    main.post(() -> callback.success(file.getAbsolutePath()));
                } catch (IOException e) {
                    main.post(() -> callback.fail(String.valueOf(e.getMessage())));
                }
            }
        });
        return call;
    }
}

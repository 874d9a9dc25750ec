/*
 * Logs each request before passing it down the chain and logs the response afterwards, with the
 * detail set by Level. The interceptor keeps a reference to its Builder instead of copying its
 * fields, so builder calls made after build still change what it logs.
 */
package com.taltaro.lib_core.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import timber.log.Timber;

/**
 * 请求日志，经 Timber 以 request / response 两个 tag 输出
 */
@Deprecated
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // loggable starts false, so nothing is logged until loggable(true) is called.
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            req.append('\n').append(request.headers());
        }
        if (builder.level == Level.BODY && request.body() != null) {
            // The body is written into a separate buffer so it can be read as text.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            req.append('\n').append(buffer.readUtf8());
        }
        Timber.tag(builder.requestTag).log(builder.priority, req.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        StringBuilder res = new StringBuilder().append(response.code()).append(' ').append(response.request().url())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (builder.level != Level.BASIC) {
            res.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            // peekBody copies up to 1 MB without consuming the body, so the caller still reads it
            // in full; the log shows at most that much.
            res.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        Timber.tag(builder.responseTag).log(builder.priority, res.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = 4;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param priority android.util.Log 的级别，如 Log.INFO = 4
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * 旧版 Android Studio 日志窗口的兼容开关；这里按行输出，无需处理
         */
        public Builder enableAndroidStudio_v3_LogsHack(boolean enable) {
            // Ignores the flag and returns the builder for chaining.
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

/*
 * Sends a multipart form POST built from UploadParam entries through the app's shared OkHttp
 * client, and turns it into a stream of Objects: Integer percentages while the body is written,
 * then one String with the response text, then completion. The call is synchronous, so all of it
 * is emitted on the subscribing thread. Any IOException, including the one thrown for a
 * non-success status, leaves the create lambda and reaches the subscriber as onError.
 */
package com.taltaro.lib_core.http.upload;

import com.taltaro.lib_core.base.App;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 表单上传文件：发出上传进度（Integer 0-100），最后发出响应文本，由 UploadObserver 解析
 */
public class RxUploadUtil {

    /**
     * @param url 完整地址，或相对 Retrofit baseUrl 的路径
     */
    public static Observable<Object> uploadFile(String url, UploadParam... params) {
        // Nothing is sent until subscription, and each subscription sends its own request.
        return Observable.create(emitter -> upload(emitter, url, params));
    }

    /**
     * 同上，参数以数组给出（元素为 UploadParam）；发出的同样是进度和响应文本，T 只标明 UploadObserver 解析成的结果
     */
    public static <T> Observable<Object> uploadFile(String url, Object[] params) {
        // Every element must be an UploadParam; any other type fails here with ClassCastException,
        // before an Observable exists.
        UploadParam[] list = new UploadParam[params.length];
        for (int i = 0; i < params.length; i++) {
            list[i] = (UploadParam) params[i];
        }
        return uploadFile(url, list);
    }

    private static void upload(ObservableEmitter<Object> emitter, String url, UploadParam[] params) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (UploadParam p : params) {
            // A file part uses the file's own name and the octet-stream type; a text part with a
            // null value goes out as an empty field.
            if (p.file != null) {
                builder.addFormDataPart(p.key, p.file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), p.file));
            } else {
                builder.addFormDataPart(p.key, p.value == null ? "" : p.value);
            }
        }
        // The prefix test also matches https. Other paths are resolved against the Retrofit base
        // URL: a relative path replaces what follows the base path's last slash, and one starting
        // with / replaces the whole base path.
        HttpUrl httpUrl = url.startsWith("http") ? HttpUrl.get(url) : App.obtainRetrofit().baseUrl().resolve(url);
        Request request = new Request.Builder().url(httpUrl).post(new ProgressBody(builder.build(), emitter)).build();
        try (Response response = App.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            // A missing body becomes an empty string, so a successful call always emits exactly
            // one String after the percentages.
            emitter.onNext(response.body() == null ? "" : response.body().string());
        }
        emitter.onComplete();
    }

    /**
     * 写出请求体时按已写字节数发出进度
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ObservableEmitter<Object> emitter;

        ProgressBody(RequestBody body, ObservableEmitter<Object> emitter) {
            this.body = body;
            this.emitter = emitter;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // contentLength is -1 when unknown, and then every write reports 0.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // With total 2000 and 1500 bytes written so far, the percentage is
                    // 1500*100/2000 = 75; only changes are emitted, so one pass gives at most 101
                    // values.
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        emitter.onNext(percent);
                    }
                }
            });
            body.writeTo(counting);
            // Okio.buffer keeps written bytes until flushed; without this the tail would neither
            // reach the request nor be counted, and the last percentages would be missed.
            counting.flush();
        }
    }
}

/*
 * Downloads a chat-replay text file for one part of a live session, keeps it in the cache
 * directory PATH, and parses it into a list of Model entries that the registered ResolveCallback
 * receives on the main thread. load reads a key-value entry keyed by id and updated_at and checks
 * whether the file exists. If the stored version is not older and the file is present, it parses
 * the cached copy. Otherwise it fetches the url asynchronously with OkHttp, writes the body to
 * disk, records the version and then parses. Parsing runs on a new thread through RxJava, and
 * results are delivered only while a callback is set.
 */
package com.taltaro.module_question.ui.live;

import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ChatRoomPlayBack {

    /**
     * Ends with a slash so that PATH + fileName in onResponse names the same file as new
     * File(PATH, fileName) elsewhere.
     */
    public static final String PATH = FileUtil.getCachePath() + FileUtil.getRootPath(App.getApp().getPackageName()) + "/z/live/barrage/";

    /**
     * Read on the main thread when parsing finishes; while it is null, parsed lists are discarded.
     */
    private ResolveCallback resolveCallback;
    /**
     * Created on the first download and reused by later load calls on the same instance.
     */
    private OkHttpClient okHttpClient;

    /**
     * An empty url returns at once. fileName keeps the parts of one id apart: id 12, part 3 gives
     * "12_part_3". Download failures and exceptions are only logged, so in those cases the
     * callback is never invoked.
     */
    public void load(boolean isLivePlayback, int id, String url, String updated_at, int part) {
        try {
            if (CommonUtil.isEmptyStr(url))
                return;

            String fileName = String.format("%s_part_%s", id, part);
            // The key embeds updated_at itself, so each new timestamp gets its own entry, which
            // reads 0 until a download with that timestamp completes.
            String mTag = String.format("%s_%s_%s", "key_live_barrage_file", id, updated_at);
            int updateAt = (Integer) KVUtils.get(mTag, 0);

            // Worked case: with a stored 5 and updated_at "5", 5 > 5 is false, so the cached file
            // is used if it exists. With nothing stored the read gives 0, so 5 > 0 forces a
            // download.
            if (!(DataUtil.castInt(updated_at) > updateAt) && new File(PATH, fileName).exists()) {
                Timber.d("下载弹幕成功 从缓存中获取 %s", fileName);
                resolve(isLivePlayback, url, fileName);
                return;
            }

            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            Request request = new Request.Builder()
                    .url(CommonUtil.getImageUrl(url))
                    .build();

            // enqueue runs the callback on an OkHttp background thread. resolve is then called
            // from there, which works because resolve picks its own threads.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.w(e, "下载失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-success status leaves any existing file alone and stores no version.
                    if (!response.isSuccessful()) {
                        Timber.w("下载失败 %s %s", fileName, response.code());
                        return;
                    }
                    String path = PATH + fileName;
                    BufferedInputStream is = null;
                    byte[] buf = new byte[1024 * 8];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // Deleting and recreating the file makes every download start from an
                        // empty file rather than overwrite part of an old one.
                        FileUtil.delFile(path);
                        FileUtil.createFile(PATH, fileName);
                        is = new BufferedInputStream(response.body().byteStream());
                        fos = new FileOutputStream(path, false);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            fos.flush();
                        }
                    } catch (Exception e) {
                        Timber.e(e, "处理弹幕失败 %s", e.toString());
                        // The partial file is removed, and the return skips storing the version
                        // and parsing.
                        FileUtil.delFile(path);
                        return;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    // The version is stored and resolve is called only when the copy above completed.
                    // A failed copy removes the partial file, so it is not cached as current.
                    KVUtils.put(mTag, DataUtil.castInt(updated_at));
                    Timber.d("下载弹幕成功 %s", fileName);
                    resolve(isLivePlayback, url, fileName);
                }
            });
        } catch (
                Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Can also be called directly with a file already under PATH. l is the start time for the
     * elapsed-time log in onNext.
     */
    public void resolve(boolean isLivePlayback, String url, String fileName) {
        try {
            long l = System.currentTimeMillis();
            Timber.d("解析开始 %s", l);
            Observable.just(fileName)
                    .subscribeOn(Schedulers.newThread())
                    .map(fileName1 -> {
                        List<String> textList = FileUtil.readTxtByLine(new File(PATH, fileName1));
                        Timber.d("textList size  %s", textList.size());
                        return textList;
                    })
                    .map(textList -> {
                        ArrayList<Model> list = new ArrayList<>();
                        for (int i = 0; i < textList.size(); i++) {
                            String text = textList.get(i);
                            // The first line must contain the marker, compared in upper case.
                            // Otherwise the loop stops and an empty list is delivered.
                            if (i == 0) {// LiveBarrage_App
                                if (!text.toUpperCase().contains("LIVEBARRAGE_APP")) {
                                    break;
                                }
                            } else {
                                // Entry: "#<time>" line, then the name line, then text lines up to an empty line
                                if (CommonUtil.isEmptyStr(text))
                                    continue;
                                // Lines that do not start with '#' are skipped. "#abc" casts to
                                // the default -1 and is ignored, and the lines after it are then
                                // examined one by one.
                                if (text.startsWith("#")) {
                                    int time = DataUtil.castInt(text.substring(1), false, -1);
                                    if (time >= 0) {
                                        try {
                                            // The line after the time is the name, even if it is
                                            // empty. If ++i passes the end, the exception is
                                            // caught below; that entry is dropped and the loop
                                            // ends because i is past the size.
                                            String name = textList.get(++i);
                                            StringBuilder textBuilder = new StringBuilder();
                                            String _text = textList.get(++i);
                                            int index = 0;
                                            // Joins text lines with newlines until an empty line
                                            // or the end of the file. Example: "#30", "Tom", "hi",
                                            // "there", "" gives time 30, name "Tom" and text
                                            // "hi\nthere".
                                            while (CommonUtil.isNotEmptyStr(_text)) {
                                                if (index > 0) {
                                                    textBuilder.append("\n");
                                                }
                                                textBuilder.append(_text);
                                                if (++i < textList.size()) {
                                                    _text = textList.get(i);
                                                } else {
                                                    _text = "";
                                                }
                                                index++;
                                            }
                                            // Steps back one line so that the for-loop increment
                                            // lands on the terminating line, which the empty-line
                                            // check then skips.
                                            i--;
                                            // An entry whose first text line is empty produces no
                                            // model.
                                            if (CommonUtil.isNotEmptyStr(textBuilder.toString())) {
                                                Model model = new Model();
                                                // The type chosen here decides which row layout the
                                                // adapter uses.
                                                model.type = isLivePlayback ? ChatRoomPlayBackAdapter.TYPE_LIVE_PLAYBACK : ChatRoomPlayBackAdapter.TYPE_NORMAL_PLAYBACK;
                                                model.time = time;
                                                model.name = name;
                                                model.text = textBuilder.toString();
                                                list.add(model);
                                            }
                                        } catch (Exception e) {
                                            Timber.e(e);
                                        }
                                    }
                                }
                            }
                        }
                        Timber.d("弹幕解析 list size %s", list.size());
                        return list;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonObserver<ArrayList<Model>>() {
                        @Override
                        public void onNext(ArrayList<Model> list) {
                            if (list == null)
                                return;
                            Timber.d("解析完毕 %s %s", (System.currentTimeMillis() - l), list.size());
                            // The callback is checked at delivery time, so setting it after load
                            // but before parsing ends is enough.
                            if (resolveCallback != null) {
                                resolveCallback.onResolve(isLivePlayback, url, list);
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            Timber.e(e);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setResolveCallback(ResolveCallback resolveCallback) {
        this.resolveCallback = resolveCallback;
    }

    public interface ResolveCallback {
        void onResolve(boolean isLivePlayback, String url, ArrayList<Model> list);
    }

    /**
     * One replay entry. time is in seconds from the start of the video. The parser never sets
     * imageKey; the adapter reads it only for my-send-message rows.
     */
    public static class Model {
        public int type;
        public int time;
        public String name;
        public String text;
        public String imageKey;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Model model = (Model) o;
            // name and text are dereferenced directly, so equals expects both to be non-null on
            // this instance.
            return type == model.type &&
                    time == model.time &&
                    name.equals(model.name) &&
                    text.equals(model.text) &&
                    Objects.equals(imageKey, model.imageKey);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, keeping the two consistent.
            return Objects.hash(type, time, name, text, imageKey);
        }
    }
}

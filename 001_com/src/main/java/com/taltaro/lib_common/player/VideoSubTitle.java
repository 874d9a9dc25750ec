/*
 * Downloads WebVTT subtitle files into a shared cache folder, parses them into timed cues, and
 * tells a callback when to show or hide text as playback progresses. downFile fetches or reuses
 * the file. handleFileToSubtitle (via start) parses it into buckets of at most 100 cues.
 * progressNotify is then fed the play position and moves two cursors, current and next, through
 * the cues. Show and hide requests are posted to a main-thread Handler, so the callback always
 * runs on the main thread.
 */
package com.taltaro.lib_common.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 处理字幕
 *
 * 下载并解析 vtt 字幕文件，根据播放进度回调字幕的显示与隐藏
 */
public class VideoSubTitle {

    /**
     * Cues are split into buckets in file order. Every bucket except the last holds exactly
     * maxBucketSize cues, which lets getByIndex find a cue by arithmetic. Each bucket's start and
     * end let findPosition skip whole buckets.
     */
    private final CopyOnWriteArrayList<ListSubtitle> list = new CopyOnWriteArrayList<>();
    /**
     * Computed once when the class loads and ends with a slash, so both new File(PATH, name) and
     * PATH + name point at the same cached file.
     */
    public static final String PATH = FileUtil.getSDPath() + FileUtil.getRootPath(App.getApp().getPackageName()) + "/z/subtitle/";
    /**
     * Created lazily on the first download that is not served from cache, and then shared by every
     * download.
     */
    private static OkHttpClient okHttpClient;//创建实例
    private static final int MSG_SHOW = 100;
    private static final int MSG_HIDE = 101;
    private SubTitleShowCallback callback;
    private Subtitle current;
    private Subtitle next;
    private static final int maxBucketSize = 100;//一个桶中的字幕元素的最大数量
    /**
     * Milliseconds. A cue may appear this long before its start, and may linger this long after
     * its end when the next cue is far enough away.
     */
    private static final long offsetTime = 200;//偏移量 正值表示偏移字幕的显示时间提前量

    public interface SubTitleShowCallback {
        void show(String text);

        void hide();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            try {
                // Any other show or hide still queued is dropped before this one is applied. Only
                // the message being handled takes effect.
                handler.removeMessages(MSG_SHOW);
                handler.removeMessages(MSG_HIDE);
                if (msg.what == MSG_SHOW) {
                    if (callback != null && msg.obj instanceof String) {
                        callback.show((String) msg.obj);
                    }
                } else if (msg.what == MSG_HIDE) {
                    if (callback != null) {
                        callback.hide();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    public void setCallback(SubTitleShowCallback callback) {
        this.callback = callback;
    }

    /**
     * Parsing failures are logged rather than thrown, so a bad file just leaves no cues to show.
     */
    public void start(String fileName) {
        try {
            handleFileToSubtitle(fileName);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //读取文件，初始化字幕列表
    public void handleFileToSubtitle(String fileName) {
        // Both cursors are reset so that positions from a previous file are never matched against
        // the new cue list.
        list.clear();
        current = null;
        next = null;
        File file = new File(PATH, fileName);
        List<String> textList = FileUtil.readTxtByLine(file);
        if (textList.isEmpty()) {
            return;
        }
        Timber.d("textList size  %s", textList.size());
        // Fills list as a side effect. A file whose lines are all blank or header lines yields an
        // empty list, and progressNotify then finds nothing to show.
        subtitleVtt(textList);

        Timber.d("字幕解析 list size %s", list.size());
    }

    //进度变化回调，用来根据时间取当前出现的字幕对象
    public void progressNotify(long pts) {
        try {
            handleSubtitle(pts);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //处理字幕显示与隐藏
    private void handleSubtitle(long pts) {
        // With no upcoming cue known, one is looked up by time. If pts is past the last cue's end,
        // nothing is done.
        if (next == null) {
            next = findPosition(pts);
            if (next == null) {
                return;
            }
        }
        //当前可能应该显示字幕时
        if (current != null && pts >= current.start - offsetTime && (pts <= current.end || (pts <= current.end + offsetTime && current.end + offsetTime < next.start))) {
            if (!current.isShowing) {
                current.isShowing = true;
                Message message = new Message();
                message.what = MSG_SHOW;
                message.obj = current.text;
                handler.sendMessage(message);
            }
        }//当前显示上一个，可能需要隐藏时
        else if (current != null && pts > current.end && pts < next.start - offsetTime) {
            if (current.isShowing) {
                current.isShowing = false;
                Message message = new Message();
                message.what = MSG_HIDE;
                handler.sendMessage(message);
            }
        }//应该显示下一个，可能需要显示时
        else if (pts >= next.start - offsetTime && pts <= next.end) {
            current = next;
            current.isShowing = true;
            Message message = new Message();
            message.what = MSG_SHOW;
            message.obj = current.text;
            handler.sendMessage(message);
            //更新nextTiming
            next = getByIndex(current.index + 1);
        } else {
            if (current != null && current.isShowing) {
                current.isShowing = false;
                Message message = new Message();
                message.what = MSG_HIDE;
                handler.sendMessage(message);
            }
            //pts超出了当前和下一条字幕，需要重新取next
            next = findPosition(pts);
        }
    }

    /**
     * Reads cues one by one. An optional number line comes first, then a "start --> end" line,
     * then text lines up to a blank line or the end of the file. Cues get consecutive indexes from
     * 0 in the order they appear.
     */
    private void subtitleVtt(List<String> textList) {
        ListSubtitle listSubtitle = null;
        try {
            int index = 0;
            int i = 0;
            while (i < textList.size()) {
                String str = textList.get(i);//滤空行
                if (CommonUtil.isEmptyStr(str)) {
                    i++;
                    continue;
                }
                //滤掉含 WEBVTT 的行
                if (str.toUpperCase().contains("WEBVTT")) {
                    i++;
                    continue;
                }
                //vtt格式字幕的字幕编号
                int lineNumber = DataUtil.castInt(textList.get(i));
                boolean isTiming = str.contains("-->");
                if (!isTiming && lineNumber <= 0) {
                    i++;
                    continue;
                }

                //新建一个字幕列表
                if (listSubtitle == null || listSubtitle.subtitleList.size() >= maxBucketSize) {
                    listSubtitle = new ListSubtitle();
                    list.add(listSubtitle);
                }
                //步骤1：序号
                Subtitle timing = new Subtitle();
                timing.index = index++;
                // The current line was the cue number, so the timing line is the one after it.
                if (!isTiming) {
                    i++;
                }
                //步骤2：时间段
                String itemTime = textList.get(i);
                String[] temp2Array = itemTime.split("-->");
                // Parsing stops at the first line without exactly one "-->". Cues parsed before it
                // are kept.
                if (temp2Array.length != 2) {
                    break;
                }
                String startStr = temp2Array[0].trim();
                String endStr = temp2Array[1].trim();
                timing.start = TimeUtil.getTimeForSrt(startStr, "\\.");
                timing.end = TimeUtil.getTimeForSrt(endStr, "\\.");
                i++;
                //步骤3：内容，匹配到空行或文件结尾退出
                String text = null;
                if (i < textList.size()) {
                    String item = textList.get(i);
                    StringBuilder sb = new StringBuilder();
                    int j = 0;
                    //当前行不是空的，添加
                    while (CommonUtil.isNotEmptyStr(item)) {
                        if (j > 0) {
                            sb.append("\n");
                        }
                        sb.append(item);
                        i++;
                        if (i < textList.size()) {
                            item = textList.get(i);
                            j++;
                        } else {
                            item = null;
                            break;
                        }
                    }
                    text = sb.toString();
                }
                //添加到当前列表
                timing.text = text;
                // The bucket's range runs from its first cue's start to its last cue's end. This
                // range is what findPosition compares against.
                if (listSubtitle.start == 0) {
                    listSubtitle.start = timing.start;
                }
                listSubtitle.end = timing.end;
                listSubtitle.subtitleList.add(timing);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //字幕列表对象（必须是已经有序的list）
    public static class ListSubtitle {
        public CopyOnWriteArrayList<Subtitle> subtitleList = new CopyOnWriteArrayList<>();//一个区间的元素
        public long start;//开始时间
        public long end;//结束时间
    }

    //单个字幕
    public static class Subtitle {
        public boolean isShowing = false;//当前是否在显示中
        public String text;//显示的内容
        public long start;//字幕开始出现的时间点
        public long end;//字幕结束显示的时间点
        public int index;//字幕自然编号
    }

    /**
     * When zoreuseCache is true and the file already exists, success runs immediately on the
     * caller's thread with true. Otherwise the file is fetched asynchronously, and success gets
     * false on an OkHttp callback thread, not the main thread. A network failure or a non-2xx
     * response never calls success.
     */
    public static void downFile(String fileName, String url, boolean zoreuseCache, DoubleConsumer<String, Boolean> success) {
        File file = new File(PATH, fileName);
        if (zoreuseCache && file.exists()) {
            Timber.d("下载字幕成功 从缓存中获取 %s", fileName);
            if (success != null) {
                success.accept(fileName, true);
            }
            return;
        }
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        //创建一个Request
        Request request = new Request.Builder().url(url).build();
        //new call
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.w(e, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Timber.w("下载失败 %s %s", fileName, response.code());
                    return;
                }
                BufferedInputStream bis = null;
                FileOutputStream fos = null;
                InputStream is = null;
                String path = PATH + fileName;
                boolean flag = true;
                try {
                    // The old file is deleted before writing, so a failed download leaves no stale
                    // copy under this name.
                    FileUtil.delFile(path);
                    FileUtil.createFile(PATH, fileName);
                    byte[] buf = new byte[8192];
                    int len = 0;
                    is = response.body().byteStream();
                    bis = new BufferedInputStream(is);
                    fos = new FileOutputStream(path, false);
                    while ((len = bis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                } catch (Exception e) {
                    flag = false;
                    Timber.e(e, "处理字幕失败 %s", e.toString());
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                    if (bis != null) {
                        try {
                            bis.close();
                        } catch (IOException e) {
                        }
                    }
                }
                Timber.d("下载字幕成功 %s", fileName);
                // flag is false when any exception occurred while writing, and then success is not
                // called.
                if (flag && success != null) {
                    success.accept(fileName, false);
                }

            }
        });
    }

    public static void delFile(String fileName) {
        FileUtil.delFile(PATH + fileName);
    }

    //获取对应位置上的字幕
    private Subtitle getByIndex(int index) {
        try {
            // Relies on every earlier bucket being full. Example: index 250 maps to bucket 2,
            // position 50.
            int listIndex = index / maxBucketSize;
            if (ListUtil.isCheckOver(list, listIndex)) {
                return null;
            }
            ListSubtitle listSubtitle = list.get(listIndex);
            int subtitleIndex = index % maxBucketSize;
            if (ListUtil.isCheckOver(listSubtitle.subtitleList, subtitleIndex)) {
                return null;
            }
            return listSubtitle.subtitleList.get(subtitleIndex);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }

    }

    //根据时间查找对应的字幕块
    private Subtitle findPosition(long pts) {
        // Assumes cues are sorted by time. It takes the first bucket ending after pts, then the
        // first cue ending after pts. That cue may start after pts, which makes it the upcoming
        // cue. The result is null once pts is past every cue.
        ListSubtitle result = null;
        for (ListSubtitle listSubtitle : list) {
            if (pts < listSubtitle.end) {
                result = listSubtitle;
                break;
            }
        }
        Subtitle target = null;
        if (result != null) {
            for (Subtitle timing : result.subtitleList) {
                if (pts < timing.end) {
                    target = timing;
                    break;
                }
            }
        }
        return target;
    }
}

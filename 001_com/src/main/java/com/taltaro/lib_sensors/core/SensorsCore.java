/*
 * Singleton that queues tracked events in memory, mirrors the queue to a cache file and uploads it
 * in batches over Retrofit. init must run once first: it loads the on/off switch, creates the
 * pool, restores cached events, builds headers and the client, then starts a repeating timer.
 * insert appends to the shared list; each timer tick, or immediatelyReport, takes up to
 * maxEventNum events from the head and report sends them on the pool, removing them first and
 * putting them back at the head on failure. After maxErrorTryCount failures in a row, uploads
 * pause until the timer counts reportErrorTime down to zero.
 */
package com.taltaro.lib_sensors.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltaro.lib_sensors.event.EventConfig;
import com.taltaro.lib_sensors.event.EventData;
import com.taltaro.lib_sensors.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class SensorsCore {

    @SuppressLint("StaticFieldLeak")
    private static SensorsCore instance;

    private Config config;
    private SharedPreferences preferences;
    private String cacheFilePath;
    private Context context;
    private Gson gson = new Gson();
    /**
     * Set while write runs on the pool, so a cache write arriving meanwhile is skipped rather than
     * run alongside it.
     */
    private boolean isWriting = false;
    private boolean isReport;
    /**
     * Pending events in queue order; iteration works on a snapshot, so the timer, pool and callers
     * can edit the list while another thread loops over it.
     */
    private CopyOnWriteArrayList<EventData> list = new CopyOnWriteArrayList<>();
    private Executor threadExecutor;
    private Api api;
    private HeaderData headerData;

    private int reportErrorTime = 0;//上报暂停剩余时间（秒），连续失败达到maxErrorTryCount次后设为errorRecoverTime*60，定时器每次触发减去一个定时器间隔
    private int reportErrorCount = 0;//连续上报失败次数，一次成功就会清零

    public static SensorsCore getInstance() {
        if (instance == null) {
            instance = new SensorsCore();
        }
        return instance;
    }

    public void init(Context context, Config config) {
        // Null arguments throw RuntimeException, which SensorsSdk.init catches and logs.
        if (context == null || config == null) throw new RuntimeException();
        // config doubles as the initialized flag: once set, later init calls only log a warning,
        // so the first settings stay in force.
        if (this.config != null) {
            Timber.w("用户画像-已经初始化过SDK了，本次无效！！！");
            return;
        }
        this.context = context;
        this.config = config;
        preferences = context.getSharedPreferences("sensors-sdk", Context.MODE_PRIVATE);
        // Defaults to true on first run; closeReport and openReport store the value under the same
        // key.
        isReport = preferences.getBoolean("isReport", true);

        //核心线程2个，最大线程5个，队列不限容量
        threadExecutor = new ThreadPoolExecutor(2, 5, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        cacheFilePath = context.getCacheDir() + "/sensorsdata1";
        Timber.d("用户画像-cache path %s", cacheFilePath);

        Timber.d("用户画像-状态： %s", isReport);

        restoreFromCache();
        initData();
        initRetrofit();
        initTimer();
    }

    private void initData() {
        String loginId = preferences.getString("loginId", "");
        if (!TextUtils.isEmpty(loginId)) {
            EventConfig.setLoginId(loginId);
        }
        headerData = new HeaderData();
        headerData.logDeviceProducer = CommonUtil.getManufacturer();
        headerData.logDeviceVersion = CommonUtil.getModel();
        // A device whose release is 12 gives android12; a null release gives just android.
        headerData.logSystemVersion = String.format("android%s", Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "");
        headerData.logAppVersion = CommonUtil.getAppVersionName(context);
        headerData.logPlatformChannel = TextUtils.isEmpty(config.channel) ? "unknown" : config.channel;
        headerData.logPlatformType = "app";
        headerData.userAgent = String.format("Zhiliao/%s", CommonUtil.getAppVersionName(context));
    }

    private void initRetrofit() {
        //日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The first interceptor adds the HeaderData values to every request and the second logs
        // full bodies; Retrofit requires config.host to be a valid base URL ending in a slash, or
        // it throws.
        api = new Retrofit.Builder()
                .baseUrl(config.host)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request = chain.request();
                            Request.Builder requestBuilder = request.newBuilder();
                            requestBuilder.addHeader("Log-Device-Producer", headerData.logDeviceProducer);
                            requestBuilder.addHeader("Log-Device-Version", headerData.logDeviceVersion);
                            requestBuilder.addHeader("Log-System-Version", headerData.logSystemVersion);
                            requestBuilder.addHeader("Log-App-Version", headerData.logAppVersion);
                            requestBuilder.addHeader("Log-Platform-Channel", headerData.logPlatformChannel);
                            requestBuilder.addHeader("Log-Platform-Type", headerData.logPlatformType);
                            requestBuilder.addHeader("User-Agent", headerData.userAgent);
                            return chain.proceed(requestBuilder.build());
                        })
                        .addInterceptor(interceptor)
                        .build())
                .build().create(Api.class);
    }

    private void initTimer() {
        // The task first runs timerInterval seconds after init and then every timerInterval
        // seconds on the Timer's own thread, every 20000 ms with the default.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    //减少上报暂停的剩余时间
                    if (reportErrorTime > 0) {
                        // Counts the pause down one interval per tick: 1800 seconds with the
                        // defaults takes 90 ticks of 20 seconds before uploads resume.
                        reportErrorTime = reportErrorTime - config.timerInterval;
                    }
                    if (isReport) {
                        reportAuto();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }, config.timerInterval * 1000, config.timerInterval * 1000);
    }

    private void removeFromList(List<EventData> result) {
        list.removeAll(result);
        syncToCache();
    }

    private void insertFailList(List<EventData> result) {
        list.addAll(0, result);
        syncToCache();
    }

    public void insert(EventData data) {
        if (!isReport) return;
        if (config == null) return;
        // An event whose outToken matches a queued one replaces it: the old entry is removed and
        // the new one appended at the tail.
        for (EventData item : list) {
            if (item.outToken.equals(data.outToken)) {
                list.remove(item);
            }
        }
        list.add(data);
        syncToCache();
        Timber.d("用户画像-埋点数据：%s", data.toString());
    }

    private void reportAuto() {
        if (list.isEmpty()) return;
        List<EventData> result = new ArrayList<>();
        // Takes at most maxEventNum events from the head: with 45 queued and the default 20,
        // events 0 to 19 are sent and 25 wait for later ticks.
        for (int i = 0; i < config.maxEventNum && i < list.size(); i++) {
            result.add(list.get(i));
        }
        threadExecutor.execute(() -> report(result, true));
    }

    /**
     * synchronized so only one upload runs at a time and its list edits and counter updates finish
     * before the next begins. Returns true when the batch was sent or skipped, false only after a
     * failed request.
     */
    private synchronized boolean report(List<EventData> event, boolean isRemove) {
        if (!isReport) return true;
        // During a pause, batches are skipped but reported as handled, so callers that retry on
        // false stop.
        if (reportErrorTime > 0) return true;
        if (event == null) return true;
        if (event.isEmpty()) return true;
        Timber.d("用户画像-开始数据上报 size:%s", event.size());
        // Events leave the queue before the request; on failure they are reinserted at the head
        // below, so they are retried before newer events.
        if (isRemove) {
            removeFromList(event);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("event_count", event.size());

        List<Map<String, Object>> events = new ArrayList<>();
        data.put("event_list", events);
        for (EventData ed : event) {
            Map<String, Object> temp = new HashMap<>();
            events.add(temp);
            // An event with a login id is sent as uuid_type 1 with that id; otherwise as uuid_type
            // 2 with the device id.
            temp.put("uuid_type", TextUtils.isEmpty(ed.loginId) ? 2 : 1);
            temp.put("uuid", TextUtils.isEmpty(ed.loginId) ? ed.deviceId : ed.loginId);
            temp.put("out_token", ed.outToken);
            temp.put("event_name", ed.eventName);
            temp.put("repeat_type", ed.eventType);
            temp.put("log_time", ed.time);
            temp.put("info", ed.data);
        }
        long reportTime = System.currentTimeMillis() / 1000;
        data.put("report_time", reportTime);
        List<String> list = new ArrayList<>();
        list.add("event_list");
        // event_list is passed as the key list to CommonUtil.reqMapEncrypt; the value it returns
        // under that key is what the signature covers.
        Map<String, Object> params = CommonUtil.reqMapEncrypt(data, list, gson);

        Object eventListEn = params.get("event_list");
        // Labels and values are joined in a fixed order: for 3 events the string begins
        // en_keysarrayen_type1event_count3event_list, followed by the event_list value,
        // report_time and the timestamp, then app_secret and the secret; its CommonUtil.md5 result
        // goes in Log-Sign.
        String logSign = String.format("%sarray%s%sevent_count%sevent_list%sreport_time%sapp_secret%s", "en_keys", "en_type", 1, event.size(), eventListEn, reportTime, config.appSecret);

        Map<String, String> headerData = new HashMap<>();
        headerData.put("Log-Sign", CommonUtil.md5(logSign));
        headerData.put("Log-App-Id", config.appId);
        headerData.put("User-Agent", this.headerData.userAgent);
        Call<Object> call = api.report(headerData, params);
        try {
            Response<Object> response = call.execute();
            // Only HTTP 200 counts as success and resets the failure streak; other codes and
            // exceptions fall through to the failure path.
            if (response.code() == 200) {
                reportErrorCount = 0;
                return true;
            } else {
                Timber.w("用户画像-请求失败 code:%s", response.code());
            }
        } catch (Exception e) {
            Timber.w(e, "用户画像-请求异常");
        }
        if (isRemove) {
            insertFailList(event);
        }
        reportErrorCount = reportErrorCount + 1;
        //连续失败达到maxErrorTryCount次则暂停上报errorRecoverTime分钟
        if (reportErrorCount >= config.maxErrorTryCount) {
            // With the default 30 minutes this sets 1800 seconds. The streak is not cleared when a
            // pause ends, so one failure after resuming starts another full pause.
            reportErrorTime = config.errorRecoverTime * 60;
        }
        return false;
    }

    public void reportAllAndReportEvent(EventData data) {
        if (!isReport) return;
        if (config == null) return;
        threadExecutor.execute(() -> {
            // Splits the queue into groups of 100; only full groups are added to result, so a
            // remainder under 100 stays queued for the timer.
            List<List<EventData>> result = new ArrayList<>();
            List<EventData> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                temp.add(list.get(i));
                if (temp.size() >= 100) {
                    result.add(temp);
                    temp = new ArrayList<>();
                }
            }
            for (List<EventData> str : result) {
                report(str, true);
            }
            List<EventData> currentData = new ArrayList<>();
            currentData.add(data);
            boolean isSucc = false;
            // The given event is never in the queue, so it is sent with isRemove false and tried
            // up to three times until report returns true.
            for (int i = 0; i < 3; i++) {
                if (isSucc) break;
                isSucc = report(currentData, false);
            }
        });
    }

    private void syncToCache() {
        try {
            String data = gson.toJson(list);
            int size = list.size();
            // The JSON is built now on the calling thread, so the pool writes that snapshot; above
            // 50 queued events, null is written in place of the JSON.
            threadExecutor.execute(() -> write(cacheFilePath, size > 50 ? null : data));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void restoreFromCache() {
        try {
            String data = CommonUtil.readFile(cacheFilePath);
            // A null read leaves the queue as is; JSON that fails to parse throws and is logged.
            if (data == null) return;
            ArrayList<EventData> temp = gson.fromJson(data, new TypeToken<ArrayList<EventData>>() {
            }.getType());
            if (temp != null) {
                list.addAll(temp);
            }
            Timber.d("恢复数据成功 %s", list.size());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void write(String file, String data) {
        try {
            if (isWriting) return;
            isWriting = true;
            try {
                CommonUtil.writeFile(file, data);
            } finally {
                isWriting = false;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void closeReport() {
        if (config == null) return;
        if (!isReport) return;
        isReport = false;
        preferences.edit().putBoolean("isReport", false).apply();
        Timber.d("用户画像-已关闭");
    }

    public void openReport() {
        if (config == null) return;
        if (isReport) return;
        isReport = true;
        preferences.edit().putBoolean("isReport", true).apply();
        Timber.d("用户画像-已开启");
    }

    public void immediatelyReport() {
        if (config == null) return;
        if (!isReport) return;
        // Uses the same batch selection as a timer tick; during an error pause report still skips
        // the batch.
        reportAuto();
        Timber.d("用户画像-立即上报");
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public HeaderData getHeaderData() {
        return headerData;
    }

    public static class Config {
        public String host;//服务器域名
        public String channel;//渠道标识
        public String appSecret; //服务端用户画像的密钥
        public String appId; //服务端项目应用标识

        // 用户画像相关
        public int maxEventNum = 20;//每次自动上传的最大数量
        public int timerInterval = 20;//定时器触发间隔 秒记录
        public int maxErrorTryCount = 5;//连续上报失败达到这么多次，则暂停一段时间停止上报
        public int errorRecoverTime = 30;//暂停上报多久后恢复，单位分钟
    }
}

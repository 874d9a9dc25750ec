/*
 * Serves as the Android Application and as a static locator for the networking stack: Gson, a
 * shared OkHttpClient, Retrofit and the OkGo client. onCreate publishes the instance, feeds the
 * first GlobalConfig that ServiceLoader finds into a GlobalModel builder, then sets up toasts and
 * OkGo. After that each getter builds its object once through ObjectFactory from the GlobalModel
 * and caches it in a static field. These getters depend on onCreate having run, because
 * getGlobalModel reads the builder that initGlobalConfig creates. Resource helpers prefer skinned
 * colors and drawables and fall back to the plain ones.
 */
package com.taltaro.lib_core.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taltaro.lib_core.base.config.GlobalConfig;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.Iterator;
import java.util.ServiceLoader;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import skin.support.content.res.SkinCompatResources;

import timber.log.Timber;

public class App extends MultiDexApplication {
    private static App application;

    //用于计算启动时长
    public static final long LAUNCH_TIME = System.currentTimeMillis();

    // 网络相关
    private static GlobalModel.Builder globalModelBuilder;
    /**
     * Built from globalModelBuilder on first use and kept, so changes made to the builder after
     * that point have no effect.
     */
    private static GlobalModel globalModel;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Gson gson;
    private static ServiceLoader<GlobalConfig> globalServiceLoader;

    /**
     * Called again from newOkhttpClient, so OkGo is re-pointed at whatever client getOkHttpClient
     * returns at that moment.
     */
    @Deprecated
    private static void initOkgo() {
        //必须调用初始化
        OkGo.getInstance().init(application)
                //必须设置OkHttpClient
                .setOkHttpClient(getOkHttpClient())
                //全局统一缓存模式
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                //全局统一缓存时间，一天
                .setCacheTime(86400000L)
                .setRetryCount(3)                      //重试次数
        ;
    }

    private static GlobalModel getGlobalModel() {
        // Throws NullPointerException if reached before initGlobalConfig has set
        // globalModelBuilder.
        if (globalModel == null) {
            globalModel = globalModelBuilder.build();
        }
        return globalModel;
    }

    /**
     * 获取Application
     */
    public static App getApp() {
        return application;
    }

    /**
     * 获取Gson，如要替换功能，请使用{@link GsonConfig}
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = ObjectFactory.instance().getGson(getGlobalModel());
        }
        return gson;
    }


    /**
     * 获取OkHttpClient，如要替换功能，请使用{@link OkhttpConfig}
     */
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = ObjectFactory.instance().getOkHttpClient(getGlobalModel());
        }
        return okHttpClient;
    }

    /**
     * Goes to the factory instead of App's field. The factory returns its own cached client once
     * one exists, so after newOkhttpClient this can differ from getOkHttpClient().
     */
    public static OkHttpClient getNewOkHttpClient() {
        return ObjectFactory.instance().getOkHttpClient(getGlobalModel());
    }


    /**
     * 设置新的网络框架
     *
     * @param builder builder
     */
    public static void newOkhttpClient(OkHttpClient.Builder builder) {
        // A null builder leaves the current client, OkGo and Retrofit untouched.
        if (builder == null) {
            return;
        }
        okHttpClient = builder.build();
        initOkgo();
        // Retrofit改动
        // Retrofit is obtained first if needed, then rebuilt with the new client.
        retrofit = obtainRetrofit().newBuilder().client(okHttpClient).build();
    }


    /**
     * 通过{@link Retrofit#create}创建指定接口的service
     */
    public static <T> T getRetrofit(Class<T> service) {
        // Makes sure the static retrofit exists before create is called on it.
        obtainRetrofit();
        return retrofit.create(service);
    }


    /**
     * 获取{@link Retrofit}，如要替换功能，请使用{@link RetrofitConfig}
     */
    public static Retrofit obtainRetrofit() {
        if (retrofit == null) {
            retrofit = ObjectFactory.instance().getRetrofit(getGlobalModel());
        }
        return retrofit;
    }

    public static String getSafeString(int resId) {
        return App.getApp().getResources().getString(resId);
    }

    public static String getSafeString(int resId, Object... formatArgs) {
        // Formats with the default locale; for example, a resource "%d items" with 3 gives "3
        // items".
        return String.format(getSafeString(resId), formatArgs);
    }

    public static int getSafeColor(int resId) {
        // Any exception from the skin lookup is logged, and the color then comes from the app's
        // plain resources.
        try {
            return SkinCompatResources.getColor(App.getApp(), resId);
        } catch (Exception e) {
            Timber.e(e);
        }
        return ContextCompat.getColor(App.getApp(), resId);
    }

    public static int getSafeColorNoUseSkin(int resId) {
        // Skips the skin layer, so the color stays as the app resources define it even when a skin
        // is active.
        return ContextCompat.getColor(App.getApp(), resId);
    }

    public static Drawable getSafeDrawable(int resId) {
        try {
            return SkinCompatResources.getDrawable(App.getApp(), resId);
        } catch (Exception e) {
            Timber.e(e);
        }
        return ContextCompat.getDrawable(App.getApp(), resId);
    }



    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so logging and KVUtils are ready before the rest of startup;
        // application is still null at this point.
        System.out.println("应用已启动 " + LAUNCH_TIME);
        super.attachBaseContext(base);
        ObjectFactory.instance().initTimber();
        KVUtils.init(this);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before initToast and initOkgo, because the factory reaches the context
        // through App.getApp().
        application = this;
        initGlobalConfig();
        ObjectFactory.instance().initToast(getGlobalModel());
        initOkgo();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Drops only the factory's builders; the built Gson and OkHttpClient stay cached both here
        // and in the factory.
        ObjectFactory.instance().clear();
    }

    private void initGlobalConfig() {
        globalServiceLoader = ServiceLoader.load(GlobalConfig.class);
        Iterator<GlobalConfig> iterator = globalServiceLoader.iterator();
        // With no registered GlobalConfig, startup fails here; with several, only the first that
        // the iterator yields is applied.
        if (!iterator.hasNext()) {
            throw new NullPointerException("Must implements GlobalConfig at least one and use AutoService");
        }
        GlobalConfig implement = iterator.next();
        globalModelBuilder = GlobalModel.builder();
        implement.applyOptions(this, globalModelBuilder);
    }

}

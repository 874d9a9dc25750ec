/*
 * A builder decides whether a request is answered from the disk cache, from the network, or from
 * both, under a fixed cache key. The CacheObserver it passes on both receives results and writes
 * network results back to the cache under the same key. Settings must be made in order:
 * setCacheTag and setCacheSaveTime before setObserver, which copies both into the observer. After
 * that, setNetWork, then execute. With no mode set, a cache hit is delivered first and the network
 * request still follows.
 */
package com.taltaro.lib_common.http;

import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.Function;
import com.taltaro.lib_core.utils.CacheDiskUtils;

import java.io.Serializable;

import timber.log.Timber;

/**
 * Each key below names one disk cache entry. Two screens sharing a key would read and overwrite
 * each other's data.
 */
public class CacheHttp<T extends Serializable> {
    // 缓存key，必须唯一，在这里配置
    public static final String CACHE_HOME_CONTENT_DATA = "cache_home_content_data";// 首页缓存
    public static final String CACHE_PROFILE_BANNER = "cache_profile_banner";//我的
    public static final String CACHE_COURSE_MAIN_SUB = "cache_course_main_sub";//主界面课程
    public static final String CACHE_COURSE_MAIN_ALL = "cache_course_main_all";//主界面课程-全部
    public static final String CACHE_SHOP_MAIN_BOOK = "cache_shop_main_book";//商城-教材
    public static final String CACHE_USER_INFO = "cache_user_info";
    public static final String CACHE_HOME_DATA = "cache_home_data"; //首页缓存
    public static final String CACHE_SUBJECT_ALL = "cache_subject_all"; // 所有课程缓存
    public static final String CACHE_LIVE_EMOTICON = "cache_live_emoticon";
    public static final String CACHE_SHOP_MAIN_V3 = "cache_shop_main_v3";//商城数据
    public static final String CACHE_SUBJECT_ALL_V2 = "cache_subject_all_v2";//科目列表
    public static final String CACHE_SUBJECT_ALL_V4_FOR_COURSE = "cache_subject_all_v4_for_course";//课程界面的科目select
    public static final String CACHE_SUBJECT_ALL_V4_FOR_BLANK = "cache_subject_all_v4_for_blank";//空白列表，给我的界面看的缓存
    public static final String CACHE_QUESTION_SIMULATIONV2 = "cache_question_simulationv2";//模考大赛
    public static final String CACHE_QUESTION_LIVERECOMMEND = "cache_question_liverecommend";//名师面对面
    public static final String CACHE_QUESTION_INTEGRAL_BANNER = "cache_question_integral_banner";//积分商城
    public static final String CACHE_QUESTION_INTELLIGENT_CATALOG = "cache_question_intelligent_catalog";//智能刷题备种目录
    public static final String CACHE_QUESTION_INTELLIGENT_RECORD = "cache_question_intelligent_record";//智能刷题答题记录

    private String cacheTag;    // 缓存Key
    private Function<T, Integer> cacheSaveTime; // 缓存时长
    private Consumer<CacheObserver<T>> network;
    private CacheObserver<T> observer;

    private boolean onlyNetwork = false;    // true:只走网络请求，不读缓存
    private boolean onlyCache = false;      // true:不调用请求，只走缓存的数据（如果没有缓存数据，则走网络请求）
    private boolean forceRequest = false;   // true：有缓存的数据一样会走网络请求

    public CacheHttp<T> setCacheTag(String cacheTag) {
        this.cacheTag = cacheTag;
        return this;
    }

    /**
     * 根据数据设置缓存时长，未设置时为-1
     */
    public CacheHttp<T> setCacheSaveTime(Function<T, Integer> cacheSaveTime) {
        this.cacheSaveTime = cacheSaveTime;
        return this;
    }

    // 只走网络请求
    public CacheHttp<T> onlyNetwork(boolean onlyNetwork) {
        this.onlyNetwork = onlyNetwork;
        return this;
    }

    public CacheHttp<T> onlyNetwork() {
        return onlyNetwork(true);
    }

    // 只走缓存
    public CacheHttp<T> onlyCache(boolean onlyCache, boolean forceRequest) {
        this.onlyCache = onlyCache;
        this.forceRequest = forceRequest;
        return this;
    }

    public CacheHttp<T> onlyCache(boolean onlyCache) {
        return onlyCache(onlyCache, false);
    }

    public CacheHttp<T> onlyCache() {
        return onlyCache(true, false);
    }

    /**
     * 只走缓存数据，但是有缓存的数据一样会走网络请求
     */
    public CacheHttp<T> onlyCacheForceRequest() {
        return onlyCache(true, true);
    }

    public CacheHttp<T> setNetWork(Consumer<CacheObserver<T>> network) {
        this.network = network;
        return this;
    }

    /**
     * Throws if no tag has been set. The tag and save-time function are copied into the observer
     * now, so setting them after this call has no effect on it.
     */
    public CacheHttp<T> setObserver(CacheObserver<T> observer) {
        this.observer = observer;
        if (cacheTag == null) {
            throw new RuntimeException("cacheTag 不能为null");
        }
        this.observer.cacheTag = cacheTag;
        this.observer.cacheSaveTime = cacheSaveTime;
        return this;
    }

    public void execute() {
        // Without a network action nothing runs, not even the cache read.
        if (network == null) return;

        // With onlyNetwork the cache is not read. Results are still written to it, because the
        // observer stores every network result under the tag.
        if (!onlyNetwork) {// 有缓存，则取出缓存
            Object object = CacheDiskUtils.getInstance().getSerializable(cacheTag);
            T target = null;
            try {
                target = (T) object;
            } catch (Exception ignored) {
            }
            // A missing entry skips straight to the network request. For example, onlyCache() with
            // nothing cached still fetches once from the network.
            if (target != null) {
                try {
                    Timber.d("已从缓存获取 key=%s", cacheTag);
                    ((CacheObserver<T>) observer).onNext(target, true);
                } catch (Exception e) {
                    Timber.e(e);
                }
                //如果是只去缓存的数据，则不继续网络请求,
                //如果不是只去缓存的，但有缓存数据，就最终会继续走网络请求
                if (onlyCache) {
                    // In this mode the observer is flagged to store the fresh result without
                    // calling back. The screen keeps showing the cached data until the next run.
                    if (forceRequest) {//有缓存的数据一样会走网络请求
                        observer.onlyCache = true;
                        network.accept(observer);
                    }
                    // onlyCache(true, false) with a cache hit ends here: one callback and no
                    // request.
                    return;
                }
            }
        }
        // 最终走网络请求
        network.accept(observer);
    }
}

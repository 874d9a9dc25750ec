/*
 * An observer that stores each network result in the disk cache before passing it on, tagged as
 * not from the cache. CacheHttp fills the package-private fields in setObserver and sets onlyCache
 * when a cached answer was already shown.
 */
package com.taltaro.lib_common.http;

import com.taltaro.lib_common.function.Function;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.utils.CacheDiskUtils;

import java.io.Serializable;

/**
 * 增加了缓存功能
 */
public abstract class CacheObserver<T extends Serializable> extends CommonObserver<T> {
    String cacheTag;
    Function<T, Integer> cacheSaveTime; // 缓存时长
    boolean onlyCache = false;// 只存缓存，不回调网络请求的数据

    /**
     * fromCache 是否从缓存数据
     */
    public abstract void onNext(T data, boolean fromCache);

    @Override
    public void onNext(T data) {
        // The save time stays -1 when no function is set. Otherwise the function picks it from the
        // received data.
        int time = -1;//默认-1
        if (cacheSaveTime != null) {
            time = cacheSaveTime.apply(data);
        }
        // A null result or a missing tag writes nothing to the cache, but a non-null result is
        // still forwarded.
        if (CommonUtil.isNotEmptyStr(cacheTag) && data != null) {
            CacheDiskUtils.getInstance().put(cacheTag, data, time);
        }
        if (onlyCache) return;
        onNext(data, false);

    }
}

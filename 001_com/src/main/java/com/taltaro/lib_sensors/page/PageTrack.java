package com.taltaro.lib_sensors.page;

/**
 * 需要进行页面埋点的页面实现的接口，用于提供埋点所需的页面数据
 */
public interface PageTrack {

    /**
     * @return pageData数据
     */
    PageData getPageTrackData();
}

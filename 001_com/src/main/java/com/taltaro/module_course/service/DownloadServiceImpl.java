/*
 * Adapts DownloadService to IDownloadServiceProvide: clearData calls its static clearVideoData and
 * get returns its Class object.
 */
package com.taltaro.module_course.service;

import com.taltaro.lib_common.service.IDownloadServiceProvide;

public class DownloadServiceImpl implements IDownloadServiceProvide {
    @Override
    public void clearData() {
        DownloadService.clearVideoData();
    }

    @Override
    public Class get() {
        return DownloadService.class;
    }
}

package com.taltaro.lib_common.service;

/** The video download service: its class and clearing its data. */
public interface IDownloadServiceProvide {
    void clearData();

    /**
     * Returns the download service's class as a raw, untyped Class.
     */
    Class get();
}

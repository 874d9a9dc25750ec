package com.taltaro.lib_common.service;

/** The main screen's "continue watching" bar for a type (1 industry, 2 profession) and id. */
public interface LastWatchVideoInterface {
    /**
     * type picks industry (1) or profession (2), and id is of that kind.
     */
    void lastWatchVideo(int type, int id);
}

/*
 * Banner list with a first-show flag and a cache time, defaulting to 0 and 7200.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AdBannerBean implements Serializable {
    public int isFirstShow = 0;
    public int cacheUpdateTime = 7200;
    public ArrayList<BannerBean> list;
}

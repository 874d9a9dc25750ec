/*
 * Holds read-only String values plus a list of ImagesBean records, each with three Strings. No
 * setter or constructor fills any field, so a new instance returns null from every getter.
 */
package com.taltaro.lib_common.entity.kefu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class CourseKeFu implements Serializable {
    private String appid;
    private String pagepath;
    /**
     * getImages hands back the stored list itself, so a caller that adds or removes entries
     * changes this object.
     */
    private List<ImagesBean> images;
    private String desc;
    private String btnTitle;
    private String label1;
    private String label2;

    public String getAppid() {
        return appid;
    }

    public String getPagepath() {
        return pagepath;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getDesc() {
        return desc;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public static class ImagesBean implements Serializable {
        /**
         * The field names keep their underscores, and the getters repeat them, for example
         * getWx_num.
         */
        private String wx_num;
        private String url;
        private String android_skip_url;

        public String getWx_num() {
            return wx_num;
        }

        public String getUrl() {
            return url;
        }

        public String getAndroid_skip_url() {
            return android_skip_url;
        }
    }
}

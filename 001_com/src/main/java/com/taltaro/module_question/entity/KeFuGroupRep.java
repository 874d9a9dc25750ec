/*
 * Response listing group QR images. Each Image holds a picture url, an androidSkipUrl and a wxNum
 * string.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Study-material group QR codes.
 */
public class KeFuGroupRep {
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * All three fields are independent strings that stay null unless set, so a missing
     * androidSkipUrl or wxNum must be handled by the caller.
     */
    public static class Image {
        private String url;
        private String androidSkipUrl;
        private String wxNum;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAndroidSkipUrl() {
            return androidSkipUrl;
        }

        public void setAndroidSkipUrl(String androidSkipUrl) {
            this.androidSkipUrl = androidSkipUrl;
        }

        public String getWxNum() {
            return wxNum;
        }

        public void setWxNum(String wxNum) {
            this.wxNum = wxNum;
        }
    }
}

/*
 * Plain holder for two share targets of a live room, wx and pyq, each a Link. Both start null, and
 * the getters return them exactly as set, so callers must handle a missing target.
 */
package com.taltaro.module_question.entity;

/**
 * Share links of a live room.
 */
public class LiveShare {
    private Link wx;
    private Link pyq;

    public Link getWx() {
        return wx;
    }

    public void setWx(Link wx) {
        this.wx = wx;
    }

    public Link getPyq() {
        return pyq;
    }

    public void setPyq(Link pyq) {
        this.pyq = pyq;
    }

    /**
     * Four string fields for one share target. Any of them stays null until its setter runs, and
     * no setter checks its value.
     */
    public static class Link {
        private String link;
        private String title;
        private String desc;
        private String imgurl;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}

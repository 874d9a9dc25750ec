/*
 * Holds a list of poster ids and one PosterBean with its id, title, description and image. Poster
 * ids are Strings both in idList and in PosterBean, so an id can be compared with the list entries
 * without conversion. Every field is null until set.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Invite posters (I/integral_share): the poster ids and the poster asked for.
 */
public class IntegralShareRep {
    /**
     * Null until set; nothing here checks that the poster's id appears in this list.
     */
    private List<String> idList;
    private PosterBean poster;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public PosterBean getPoster() {
        return poster;
    }

    public void setPoster(PosterBean poster) {
        this.poster = poster;
    }

    /**
     * Its id is a String like the entries of idList; the other three fields are texts and an image
     * address kept as given.
     */
    public static class PosterBean {
        private String id;
        private String wxTitle;
        private String wxDesc;
        private String wxImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWxTitle() {
            return wxTitle;
        }

        public void setWxTitle(String wxTitle) {
            this.wxTitle = wxTitle;
        }

        public String getWxDesc() {
            return wxDesc;
        }

        public void setWxDesc(String wxDesc) {
            this.wxDesc = wxDesc;
        }

        public String getWxImg() {
            return wxImg;
        }

        public void setWxImg(String wxImg) {
            this.wxImg = wxImg;
        }
    }
}

/*
 * Read-only pair of WxBean records under the names wx and pyq; both share one type, so the same
 * code can read either.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseShare implements Serializable {
    private WxBean wx;
    private WxBean pyq;

    public WxBean getWx() {
        return wx;
    }

    public WxBean getPyq() {
        return pyq;
    }

    public static class WxBean implements Serializable {
        private String link;
        private String title;
        private String desc;
        private String imgurl;

        public String getLink() {
            return link;
        }

        /**
         * The only setter, so the link can be replaced after loading while title, desc and imgurl
         * stay read-only.
         */
        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}

/*
 * Read-only comment listing: a total count plus a list of Comment records. The nested class is
 * Serializable too, so a whole listing can be serialized when its lists are. Fields have no
 * setters, so only reflection or deserialization fills them.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseComment implements Serializable {
    private int total;
    private List<Comment> comments;

    /**
     * total is stored apart from comments, so nothing here ties it to comments.size().
     */
    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored reference, which is null when nothing set it, so check before iterating.
     */
    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Has exactly the fields of ShopCommentRep.Comment, yet the two are unrelated types and cannot
     * stand in for each other.
     */
    public static class Comment implements Serializable {
        private int status;
        private int anonymous;
        private String nickname;
        private String time;
        private String paytime;
        /**
         * Underscored names are kept as they stand; a mapper matching by field name needs these
         * exact spellings.
         */
        private int not_show_delay;
        private int not_show_time;
        private String comment;
        private int score;
        private String label;
        private String headimgurl;
        private String reply;
        private String replyLink;
        private String linkName;
        private List<String> replyImgs;

        public int getStatus() {
            return status;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getPaytime() {
            return paytime;
        }

        public int getNot_show_delay() {
            return not_show_delay;
        }

        public int getNot_show_time() {
            return not_show_time;
        }

        public String getComment() {
            return comment;
        }

        public int getScore() {
            return score;
        }

        public String getLabel() {
            return label;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyLink() {
            return replyLink;
        }

        public String getLinkName() {
            return linkName;
        }

        public List<String> getReplyImgs() {
            return replyImgs;
        }
    }
}

/*
 * Describes one row in CommentAdapter's list. The type picks the row's layout, and recommend or
 * comment holds the data that the row binds. Divider rows use neither field.
 */
package com.taltaro.module_course.ui.course.detail.adapter;

import com.taltaro.module_course.http.course.CourseComment;
import com.taltaro.module_course.http.course.CourseRecommend;

public class CommentModel {

    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_SPLIT = 2;
    public static final int TYPE_COMMENT = 3;

    /**
     * Defaults to 0, which matches no constant, so CommentAdapter draws an unset row as a divider.
     */
    private int type;
    private CourseRecommend recommend;
    private CourseComment.Comment comment;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseComment.Comment getComment() {
        return comment;
    }

    public void setComment(CourseComment.Comment comment) {
        this.comment = comment;
    }

    public CourseRecommend getRecommend() {
        return recommend;
    }

    public void setRecommend(CourseRecommend recommend) {
        this.recommend = recommend;
    }
}

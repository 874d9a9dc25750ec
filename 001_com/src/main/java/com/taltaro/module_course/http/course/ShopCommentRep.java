package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class ShopCommentRep implements Serializable {
    private int total;
    private List<Comment> comments;

    public int getTotal() {
        return total;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public static class Comment implements Serializable {
    }
}

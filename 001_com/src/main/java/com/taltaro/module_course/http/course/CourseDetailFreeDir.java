/*
 * Read-only type string with root and group ids; unset ints read as 0, indistinguishable from a
 * real 0.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseDetailFreeDir implements Serializable {
    private String type;
    private int rootId;
    private int groupId;

    public String getType() {
        return type;
    }

    public int getRootId() {
        return rootId;
    }

    public int getGroupId() {
        return groupId;
    }
}

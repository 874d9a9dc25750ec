/*
 * Read-only video record with name, alivid and hls strings, ids and group details. Only reflection
 * or deserialization sets the fields.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseDetailVideo implements Serializable {
    private int id;
    private String videoName;
    private String alivid;
    private String hls;
    /**
     * Boxed Integer, unlike id, so a missing value stays null; unboxing getRootId() or
     * getGroupId() into int then throws NullPointerException.
     */
    private Integer rootId;
    private Integer groupId;
    private String root;
    private String groupName;
    private String upgradeInfo;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getAlivid() {
        return alivid;
    }

    public String getHls() {
        return hls;
    }

    public Integer getRootId() {
        return rootId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getRoot() {
        return root;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }
}

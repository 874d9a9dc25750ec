package com.taltaro.module_class.entity;

/**
 * One teacher of a class period.
 */
public class TeacherDirectoryBean {
    /**
     * teacherName is only for display. The IM account is identifier.
     */
    public String teacherName;
    public String avatar;
    public String identifier;//IM账号
    public String introduce;
}

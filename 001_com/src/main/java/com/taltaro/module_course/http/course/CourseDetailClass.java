package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseDetailClass implements Serializable {
    private int classId;
    private String className;
    private boolean isDefault;
    private boolean selected;
    private List<Teacher> teachers;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public static class Teacher implements Serializable {
    }
}

/*
 * Read-only class option with a list of Teacher records; selected is the one field with a setter,
 * so code can mark a class chosen after the object is built. Teacher here differs from
 * CourseDetailRep.Teacher, having bindDirs but no weight or year.
 */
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

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only this instance changes; clearing the previous choice among sibling classes is left to
     * the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public static class Teacher implements Serializable {
        private int teacherId;
        private String teacherName;
        private String teacherAvatar;
        private String teacherDesc;
        /**
         * Integer elements are boxed, so a null entry throws NullPointerException when unboxed to
         * int.
         */
        private List<Integer> bindDirs;

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherDesc() {
            return teacherDesc;
        }

        public List<Integer> getBindDirs() {
            return bindDirs;
        }
    }
}

/*
 * Read-only course summary: a purchase flag held as an int, product and course identifiers, and a
 * list of Muster groups, each carrying a type string, class and directory names, a class id, and
 * lists of CourseList and LinkList entries. Only reflection or deserialization fills the fields.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseMiddleRep implements Serializable {
    private int isPurchased;
    private String productId;
    private String courseName;
    /**
     * A List despite the Map in its name; order is whatever the source list holds.
     */
    private List<Muster> musterMap;

    public int getIsPurchased() {
        return isPurchased;
    }

    public String getProductId() {
        return productId;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<Muster> getMusterMap() {
        return musterMap;
    }

    public static class Muster implements Serializable {
        private String type;
        private String classesName;
        private String dirName;
        private int classesId;
        private List<CourseList> courseList;
        private List<LinkList> linkList;

        public String getType() {
            return type;
        }

        public String getClassesName() {
            return classesName;
        }

        public String getDirName() {
            return dirName;
        }

        public int getClassesId() {
            return classesId;
        }

        public List<CourseList> getCourseList() {
            return courseList;
        }

        public List<LinkList> getLinkList() {
            return linkList;
        }

        /**
         * Despite its name, one instance is a single course entry: a name and an int id.
         */
        public static class CourseList implements Serializable {
            private String courseName;
            private int courseId;

            public String getCourseName() {
                return courseName;
            }

            public int getCourseId() {
                return courseId;
            }
        }

        /**
         * Likewise a single entry, a name with a URL string; nothing checks the URL's form.
         */
        public static class LinkList implements Serializable {
            private String linkName;
            private String linkUrl;

            public String getLinkName() {
                return linkName;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }
}

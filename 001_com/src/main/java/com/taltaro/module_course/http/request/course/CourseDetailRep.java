/*
 * Read-only course detail with two mutable flags: purchase and comment state can be changed
 * through setIsPurchased and setIsComment, while every other top-level field is set only by
 * reflection or deserialization. Directory content hangs off dirClasses, where each DirClasses
 * holds a teacher id, a year and a tree of Options nodes nested through children. Teachers, a
 * Generalize block, subject and product ids and the lib_common LessProductColorConfBean complete
 * it. Flags are ints rather than booleans, so callers compare numbers.
 */
package com.taltaro.module_course.http.request.course;

import com.taltaro.lib_common.entity.LessProductColorConfBean;
import java.io.Serializable;
import java.util.List;

public class CourseDetailRep implements Serializable {
    private int id;
    private String industryIsPractice;
    private int isPurchased;
    private int freezeStatus;
    private String productId;
    private int subjectId;
    private String coverUrl;
    private List<DirClasses> dirClasses;
    private String courseName;
    private String subjectName;
    /**
     * Years as strings; DirClasses.year and Teacher.defaultYear are Strings too, so a lookup by
     * year compares with equals, not ==.
     */
    private List<String> years;
    private List<Teacher> teachers;
    private int isFree;
    private String lessProductId;
    private String lessProductName;
    private String memproBuyedPoint;
    private int hasShare;
    private int isComment;
    private Generalize generalize;
    private String homePageUrl;
    private LessProductColorConfBean lessProductColorConf;
    private String classesName;
    private int isVoicePlay;
    private int industryId;
    private int professionId;

    public int getId() {
        return id;
    }

    public String getIndustryIsPractice() {
        return industryIsPractice;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    /**
     * Replaces the stored flag in this instance only; no copy elsewhere is touched.
     */
    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public String getProductId() {
        return productId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<DirClasses> getDirClasses() {
        return dirClasses;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<String> getYears() {
        return years;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getLessProductId() {
        return lessProductId;
    }

    public String getLessProductName() {
        return lessProductName;
    }

    public String getMemproBuyedPoint() {
        return memproBuyedPoint;
    }

    public int getHasShare() {
        return hasShare;
    }

    public int getIsComment() {
        return isComment;
    }

    /**
     * Like setIsPurchased, a plain field write with no check on the value.
     */
    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public Generalize getGeneralize() {
        return generalize;
    }

    public String getHomePageUrl() {
        return homePageUrl;
    }

    public LessProductColorConfBean getLessProductColorConf() {
        return lessProductColorConf;
    }

    public String getClassesName() {
        return classesName;
    }

    public int getIsVoicePlay() {
        return isVoicePlay;
    }

    public int getIndustryId() {
        return industryId;
    }

    public int getProfessionId() {
        return professionId;
    }

    /**
     * One directory set keyed by teacherId and year, the same kinds of value as Teacher.teacherId
     * and entries of years; nothing here enforces that a matching teacher or year exists.
     */
    public static class DirClasses implements Serializable {
        private int teacherId;
        private String year;
        private List<Options> options;

        public int getTeacherId() {
            return teacherId;
        }

        public String getYear() {
            return year;
        }

        public List<Options> getOptions() {
            return options;
        }

        /**
         * A node of the directory tree; children holds nodes of this same type, so depth is set
         * only by the data and walking it needs recursion or a stack.
         */
        public static class Options implements Serializable {
            private int itemId;
            private int videoId;
            /**
             * null rather than empty for a leaf when nothing set it, so check before recursing;
             * e.g. a root with one child that has no children stops after two levels.
             */
            private List<Options> children;
            private boolean defaultExpand;
            /**
             * optionType and itemType are separate ints; the values they take are not defined
             * here.
             */
            private int optionType;
            private int itemType;
            private String alivid;
            private String dirName;
            private String placeholderText;
            private int isFree;
            private String itemName;
            private int duration;
            private String subtitle;
            private int liveId;

            public int getItemId() {
                return itemId;
            }

            public int getVideoId() {
                return videoId;
            }

            public List<Options> getChildren() {
                return children;
            }

            public boolean isDefaultExpand() {
                return defaultExpand;
            }

            /**
             * The only Options setter, so expand state can change per node after loading; changing
             * one node leaves its children as they were.
             */
            public void setDefaultExpand(boolean defaultExpand) {
                this.defaultExpand = defaultExpand;
            }

            public int getOptionType() {
                return optionType;
            }

            public int getItemType() {
                return itemType;
            }

            public String getAlivid() {
                return alivid;
            }

            public String getDirName() {
                return dirName;
            }

            public String getPlaceholderText() {
                return placeholderText;
            }

            public int getIsFree() {
                return isFree;
            }

            public String getItemName() {
                return itemName;
            }

            public int getDuration() {
                return duration;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public int getLiveId() {
                return liveId;
            }
        }
    }

    /**
     * isGeneralize and generalizeIsWeb are int flags read as stored; 0 when absent.
     */
    public static class Generalize implements Serializable {
        private int isGeneralize;
        private String generalizeTitle;
        private int generalizeIsWeb;

        public int getIsGeneralize() {
            return isGeneralize;
        }

        public String getGeneralizeTitle() {
            return generalizeTitle;
        }

        public int getGeneralizeIsWeb() {
            return generalizeIsWeb;
        }
    }

    /**
     * Differs from CourseDetailClass.Teacher: this one adds weight, defaultYear and teacherTitle
     * but has no bindDirs, so the two cannot be swapped.
     */
    public static class Teacher implements Serializable {
        private int teacherId;
        private String teacherName;
        /**
         * A double, the one floating-point field here; compare with care, since exact equality can
         * fail after arithmetic.
         */
        private double weight;
        private String defaultYear;
        private String teacherAvatar;
        private String teacherTitle;
        private String teacherDesc;

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public double getWeight() {
            return weight;
        }

        public String getDefaultYear() {
            return defaultYear;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public String getTeacherDesc() {
            return teacherDesc;
        }
    }
}

/*
 * Read-only playback page data: an ArrayList of Video entries, a VideoDetailRep for the default
 * play item, course, teacher, profession and subject names and ids, purchase and free flags held
 * as ints, and product identifiers. The one field typed from another module is
 * LessProductColorConfBean from lib_common. Only reflection or deserialization fills the fields,
 * so every getter returns exactly what was set, null or 0 when absent.
 */
package com.taltaro.module_course.http.course;

import com.taltaro.lib_common.entity.LessProductColorConfBean;
import java.io.Serializable;
import java.util.ArrayList;

public class VideoShowRep implements Serializable {
    private ArrayList<Video> videos;
    private int professionId;
    private int subjectId;
    private String courseName;
    private String coverUrl;
    /**
     * A full VideoDetailRep, so the default item carries its points and recommendations, not just
     * an id.
     */
    private VideoDetailRep defaultPlay;
    private int isVoicePlay;
    /**
     * isPicturePlay and isPicturePlayAndroid11 are separate ints, and nothing here derives one
     * from the other.
     */
    private int isPicturePlay;
    private int isPicturePlayAndroid11;
    private int isPurchased;
    /**
     * Typed as Object, so the runtime type is whatever filled it; check with instanceof before
     * casting.
     */
    private Object domains;
    private String teacherName;
    /**
     * A String id, while the nested Video ids videoId and courseSectionId are ints; compare values
     * of matching types.
     */
    private String id;
    private String industryIsPractice;
    /**
     * A course-level int flag, distinct from each Video's own isFree.
     */
    private int isFree;
    private String productId;
    private String professionName;
    private String subjectName;
    private String lessProductId;
    private String lessProductName;
    private String memproBuyedPoint;
    private String homePageUrl;
    private LessProductColorConfBean lessProductColorConf;

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public int getProfessionId() {
        return professionId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public VideoDetailRep getDefaultPlay() {
        return defaultPlay;
    }

    public int getIsVoicePlay() {
        return isVoicePlay;
    }

    public int getIsPicturePlay() {
        return isPicturePlay;
    }

    public int getIsPicturePlayAndroid11() {
        return isPicturePlayAndroid11;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public Object getDomains() {
        return domains;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getId() {
        return id;
    }

    public String getIndustryIsPractice() {
        return industryIsPractice;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getProductId() {
        return productId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getSubjectName() {
        return subjectName;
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

    public String getHomePageUrl() {
        return homePageUrl;
    }

    public LessProductColorConfBean getLessProductColorConf() {
        return lessProductColorConf;
    }

    /**
     * One playable entry; courseId and classesId are Strings while videoId and courseSectionId are
     * ints.
     */
    public static class Video implements Serializable {
        private String name;
        private int isFree;
        private int videoId;
        private int courseSectionId;
        private String courseId;
        private String year;
        private String classesId;
        private String hls;
        /**
         * An int with no unit fixed here; 0 when unset.
         */
        private int duration;
        private String subtitle;

        public String getName() {
            return name;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getCourseSectionId() {
            return courseSectionId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getYear() {
            return year;
        }

        public String getClassesId() {
            return classesId;
        }

        public String getHls() {
            return hls;
        }

        public int getDuration() {
            return duration;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}

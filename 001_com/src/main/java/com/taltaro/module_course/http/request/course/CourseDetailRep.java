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

    public static class DirClasses implements Serializable {

        public static class Options implements Serializable {
        }
    }

    public static class Generalize implements Serializable {
    }

    public static class Teacher implements Serializable {
    }
}

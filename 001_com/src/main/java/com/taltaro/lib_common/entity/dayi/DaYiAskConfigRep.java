/*
 * Holds the ask configuration for the dayi feature as plain mutable fields, each with one getter
 * and one setter that only read or write that field. The @SerializedName annotations pin the
 * package list and every DayiPackage field to fixed JSON keys, which Gson uses when reading the
 * response. Question types and industries reuse the nested types of DaYiProfessionRep. Any list
 * stays null when nothing sets it, so callers must check before iterating.
 */
package com.taltaro.lib_common.entity.dayi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of a filled instance also needs DaYiProfessionRep.Type and
 * DaYiProfessionRep.Industry to be Serializable, since their lists are plain fields here.
 */
public class DaYiAskConfigRep  implements Serializable {

    private String banDesc;
    private String timeDesc;
    private ArrayList<DaYiProfessionRep.Type> questionType;
    private ArrayList<DaYiProfessionRep.Industry> industryList;
    /**
     * Subject ids are kept as raw strings, and nothing in this class checks or deduplicates them.
     */
    private ArrayList<String> powerSubjectIds;
    /**
     * The JSON key is "package", a Java keyword that cannot be a field name, so this annotation
     * maps it to dayiPackages; removing it would leave the list null after parsing.
     */
    @SerializedName("package")
    private ArrayList<DayiPackage> dayiPackages;

    public String getBanDesc() {
        return banDesc;
    }

    public void setBanDesc(String banDesc) {
        this.banDesc = banDesc;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public ArrayList<DaYiProfessionRep.Type> getQuestionType() {
        return questionType;
    }

    public void setQuestionType(ArrayList<DaYiProfessionRep.Type> questionType) {
        this.questionType = questionType;
    }

    public ArrayList<DaYiProfessionRep.Industry> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(ArrayList<DaYiProfessionRep.Industry> industryList) {
        this.industryList = industryList;
    }

    public ArrayList<String> getPowerSubjectIds() {
        return powerSubjectIds;
    }

    public void setPowerSubjectIds(ArrayList<String> powerSubjectIds) {
        this.powerSubjectIds = powerSubjectIds;
    }

    public ArrayList<DayiPackage> getDayiPackages() {
        return dayiPackages;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDayiPackages.
     */
    public void setDayiPackages(ArrayList<DayiPackage> dayiPackages) {
        this.dayiPackages = dayiPackages;
    }

    /**
     * Serializable, like the enclosing class, so a DaYiAskConfigRep whose dayiPackages list holds
     * elements can travel in a Bundle or Intent.
     */
    public static class DayiPackage implements Serializable {

        /**
         * Each JSON key here is snake_case, so every field needs its annotation; a Java field can
         * be renamed freely, but changing an annotation value breaks the mapping.
         */
        @SerializedName("trade_no")
        private String tradeNo;
        @SerializedName("course_id")
        private String courseId;
        /**
         * Both timestamps stay raw strings, and no date parsing happens in this class.
         */
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("expire_time")
        private String expireTime;
        /**
         * open and used are strings, not booleans, so callers must compare them as text.
         */
        @SerializedName("open")
        private String open;
        @SerializedName("used")
        private String used;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("body")
        private String body;
        /**
         * reduce is a boxed Integer, so it stays null when the key is missing, and unboxing
         * getReduce() into an int would then throw NullPointerException.
         */
        @SerializedName("reduce")
        private Integer reduce;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public Integer getReduce() {
            return reduce;
        }

        public void setReduce(Integer reduce) {
            this.reduce = reduce;
        }
    }
}

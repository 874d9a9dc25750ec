/*
 * Describes one exam month: the month label, the sign-up, begin and end times as strings, the
 * professions with their subjects and videos, the user's own results, and a ConfData block of
 * texts. Data runs from ProfessionBean to SubjectBean to VideoBean. MyExamInfoBean rows link back
 * to subjects only through subjectId, so matching a result to its subject means searching by that
 * id. Scores are boxed Double and may be null.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ExamMonthRep implements Serializable {
    private String month;
    private List<ExamMonthRep.ProfessionBean> professionInfo;
    /**
     * This field is an ArrayList rather than a List, unlike professionInfo, and each entry ties to
     * a subject only by subjectId.
     */
    private ArrayList<MyExamInfoBean> myExamInfo;
    /**
     * The three times are kept as strings, so any comparison or formatting needs parsing first.
     */
    private String signupTime;
    private String beginTime;
    private String endTime;
    private ConfData confData;

    public String getMonth() {
        return month;
    }

    public List<ExamMonthRep.ProfessionBean> getProfessionInfo() {
        return professionInfo;
    }

    public ArrayList<MyExamInfoBean> getMyExamInfo() {
        return myExamInfo;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public ConfData getConfData() {
        return confData;
    }

    /** Page texts for each stage: sign-up, before, during and after the exam. */
    public static class ConfData implements Serializable {
        private HtmlBean sign;
        private HtmlBean before;
        private HtmlBean exam;
        private HtmlBean end;

        public HtmlBean getSign() {
            return sign;
        }

        public HtmlBean getBefore() {
            return before;
        }

        public HtmlBean getExam() {
            return exam;
        }

        public HtmlBean getEnd() {
            return end;
        }
    }

    public static class SubjectBean implements Serializable {
        private String subjectName;
        private int subjectId;
        /**
         * duration and examId are ints that read 0 when absent.
         */
        private int duration;
        private String outline;
        private int examId;
        /**
         * The field and its getter both use the spelling vodeos, so references must use it too.
         */
        private List<VideoBean> vodeos;

        public String getSubjectName() {
            return subjectName;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getDuration() {
            return duration;
        }

        public String getOutline() {
            return outline;
        }

        public int getExamId() {
            return examId;
        }

        public List<VideoBean> getVodeos() {
            return vodeos;
        }
    }

    public static class HtmlBean implements Serializable {
        /**
         * Holds an int type beside the content and name strings; nothing in this class interprets
         * type.
         */
        private int type;
        private String content;
        private String name;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }

    public static class MyExamInfoBean implements Serializable {
        /**
         * This is a boxed Double, so a missing score stays null, and unboxing it to a double
         * throws NullPointerException.
         */
        private Double score;
        /**
         * rank and answers are strings, so numeric use needs parsing.
         */
        private String rank;
        private String answers;
        private int subjectId;

        public Double getScore() {
            return score;
        }

        public String getRank() {
            return rank;
        }

        public String getAnswers() {
            return answers;
        }

        public int getSubjectId() {
            return subjectId;
        }
    }

    public static class ProfessionBean implements Serializable {
        private List<SubjectBean> subjects;
        private int professionId;
        private String professionName;

        public List<SubjectBean> getSubjects() {
            return subjects;
        }

        public int getProfessionId() {
            return professionId;
        }

        public String getProfessionName() {
            return professionName;
        }
    }

    /**
     * Carries only subjectId and score, a subset of MyExamInfoBean.
     */
    public static class MyExamBean implements Serializable {
        private int subjectId;
        private Double score;

        public int getSubjectId() {
            return subjectId;
        }

        public Double getScore() {
            return score;
        }
    }

    public static class VideoBean implements Serializable {
        private String videoName;
        private String videoUrl;

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}

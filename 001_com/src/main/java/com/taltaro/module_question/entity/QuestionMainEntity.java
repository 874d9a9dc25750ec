/*
 * Holds the question-bank home payload as Gson fills it: four lists of exam entries keyed by
 * Chinese JSON names, the course and subject ids, the icon, banner and ad-banner lists, feature
 * switches, and three Bean records for the common, VIP and smart course halls. The nested types
 * are static and carry only data, so nothing here checks or links fields; a reader picks the Bean
 * and lists it needs. Keys missing from the JSON leave lists and Strings null, booleans false and
 * ints 0, so callers must test for null before iterating.
 */
package com.taltaro.module_question.entity;

import com.google.gson.annotations.SerializedName;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.ExamQuestionEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so every value reachable from it, including ExamQuestionEntity,
 * BannerBean and its nested types, must be Serializable too or writing the object throws
 * NotSerializableException.
 */
public class QuestionMainEntity implements Serializable {
    /*
    * 模拟试卷
    * */
    @SerializedName("模拟试卷")
    public ArrayList<ExamQuestionEntity> simulatedTestPaper;
    /*
    * 章节练习
    * */
    @SerializedName("章节练习")
    public ArrayList<ExamQuestionEntity> chapterExercise;
    /*
    * 历年真题
    * */
    @SerializedName("历年真题")
    public ArrayList<ExamQuestionEntity> overYearsQuestions;
    /*
    * VIP保过题库
    * */
    @SerializedName("VIP保过题库")
    public ArrayList<ExamQuestionEntity> vipGuaranteedQuestion;

    /**
     * Still parsed from its key even though deprecated; the annotation only warns at compile time
     * where the field is used.
     */
    @Deprecated
    @SerializedName("预测试卷")
    public ArrayList<ExamQuestionEntity> pretestVolume;

    public String course_id; //课程分类id
    public String subject_id;
    public String subject_name;
    public ArrayList<IconBean> icon;
    public ArrayList<BannerBean> banner;
    public ArrayList<AdBanner> ad_banner;
    public boolean  exam_daily; //是否开启每日一练
    public boolean  exam_month; //是否开启每月一测
    public boolean  exam_activity_open; //是否开启考后冲刺
    public Bean common; //普通课程大厅
    public Bean vip; //vip的课程大厅
    public Bean smart; //峰考的课程大厅
    /**
     * These three ints are read straight from same-named JSON keys; an absent key reads as 0,
     * which code comparing against a config value cannot tell apart from an explicit 0.
     */
    public int material_config;
    public int solution_config;
    public int courseExamSeason;
    /**
     * One course-hall record shared by the common, vip and smart fields above; those fields differ
     * only by which JSON key filled them, and any of them may be null if its key is absent.
     */
    public static class Bean implements Serializable {
        public int is_buy;
        public int open_status;
        public String product_id;
        public String exam_course_id;
        public String show_msg;
        public String course_id;
        public String old_course_id;
        public int product_status; // 0: 直接购买， 1: 立减优惠购买
        public String product_name;
        public int freeze_status;// 0未冻结 1冻结
    }

    /**
     * Ad banner entry with private fields behind getters and setters; Gson writes the private
     * fields directly by name, so the accessors matter only to app code, and a field renamed
     * without adding a key annotation would silently stay null.
     */
    public static class AdBanner implements Serializable {
        public BannerBean.JumpExtend getJump_extend() {
            return jump_extend;
        }

        public void setJump_extend(BannerBean.JumpExtend jump_extend) {
            this.jump_extend = jump_extend;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        private String id;
        private String url;
        private String cover_url;
        private String name;
        private String is_listened; //: 1 试听 2购买
        private String course_id; // 跳转至课程大厅传递的课程id
        private String live_id;
        private String product_id; // 跳转至产品详情传递的id
        private String vip_course_id;
        private String profession_id; // 跳转至专业大厅所用id
        private String subject_id;
        private BannerBean.AuthBean auth; // 是否有权限 1有 2没有
        private String power_id; // 跳转至该节点
        private String power_course_id; // 跳至该课程
        /**
         * Stored as int here, while IconBean holds kefu as a String, so code that handles both
         * kinds of entry has to read the value differently.
         */
        private int kefu; // 当 auth 为 2 时有效, 1弹窗 其他：专属课程id
        private String type_name; //banner的类型, 只用于分析统计
        private BannerBean.JumpExtend jump_extend;
        private String vip_profession_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_listened() {
            return is_listened;
        }

        public void setIs_listened(String is_listened) {
            this.is_listened = is_listened;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getVip_course_id() {
            return vip_course_id;
        }

        public void setVip_course_id(String vip_course_id) {
            this.vip_course_id = vip_course_id;
        }

        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public void setAuth(BannerBean.AuthBean auth) {
            this.auth = auth;
        }

        public String getPower_id() {
            return power_id;
        }

        public void setPower_id(String power_id) {
            this.power_id = power_id;
        }

        public int getKefu() {
            return kefu;
        }

        public void setKefu(int kefu) {
            this.kefu = kefu;
        }

        public String getPower_course_id() {
            return power_course_id;
        }

        public void setPower_course_id(String power_course_id) {
            this.power_course_id = power_course_id;
        }

        public String getVip_profession_id() {
            return vip_profession_id;
        }

        public void setVip_profession_id(String vip_profession_id) {
            this.vip_profession_id = vip_profession_id;
        }
    }

    /**
     * Icon entry with public fields and the same jump targets as AdBanner, minus is_listened,
     * auth, type_name, subject_id and course_id; Gson fills it from the icon list.
     */
    public static class IconBean implements Serializable{
        public String id;
        public String url;
        public String cover_url;
        public String name;
        public String live_id;
        public String product_id;
        public String vip_course_id;
        public String profession_id; // 跳转至专业大厅所用id
        public String power_id; // 跳转至该节点
        public String power_course_id; // 跳至该课程
        public BannerBean.JumpExtend jump_extend;
        public String kefu;
        public String vip_profession_id;
    }

}

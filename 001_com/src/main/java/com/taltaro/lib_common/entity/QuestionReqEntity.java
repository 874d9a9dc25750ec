/*
 * Builds a question request body in which four constructors each fill a different set of ids and
 * text, and setters add the rest. Every constructor sets subject_id and from; exam and question
 * ids, the solution id, the video id, or the question text with image urls depend on which
 * constructor is used. Int ids left unset stay 0 and strings stay null. There are no getters here,
 * only setters for part of the fields.
 */
package com.taltaro.lib_common.entity;

/**
 * 问答实体类
 *
 */

public class QuestionReqEntity {

    private int exam_id;
    private int question_id;
    private int subject_id;
    private String from;
    private int video_id;
    private ImagesBean add_questions;
    private String question;
    private String imgs_url;

    private String solution_id;

    private String teacher_id;//老师id

    private String year;

    private int course_id;

    private String course_section_id;//课程的小节id

    public void setAddQuestions(ImagesBean add_questions) {
        this.add_questions = add_questions;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setImgsUrl(String imgs_url) {
        this.imgs_url = imgs_url;
    }


    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setCourse_section_id(String course_section_id) {
        this.course_section_id = course_section_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    /**
     * Question-text form: the text and image urls go into the top-level fields, not into
     * add_questions.
     */
    public QuestionReqEntity(int subject_id,String from, String question, String imgs_url) {
        this.subject_id = subject_id;
        this.from = from;
        this.question = question;
        this.imgs_url = imgs_url;
    }

    public QuestionReqEntity(String solution_id,int subject_id,String from) {
        this.solution_id = solution_id;
        this.subject_id = subject_id;
        this.from = from;
    }


    /**
     * Takes from first, unlike the others; with the solution-id constructor it differs only by the
     * third argument's type, int here and String there.
     */
    public QuestionReqEntity(String from, int subject_id, int video_id) {
        this.subject_id = subject_id;
        this.from = from;
        this.video_id = video_id;
    }

    public QuestionReqEntity(int exam_id, int question_id, int subject_id,String from) {
        this.exam_id = exam_id;
        this.question_id = question_id;
        this.subject_id = subject_id;
        this.from = from;
    }

    public static class ImagesBean {
        private String question;
        private String imgs_url;

        public ImagesBean(String question, String imgs_url) {
            this.question = question;
            this.imgs_url = imgs_url;
        }

        public String getQuestion() {
            return question;
        }

        public String getImgs_url() {
            return imgs_url;
        }
    }
}

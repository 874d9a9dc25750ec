/*
 * Carries an error-report reply notice as thirteen string fields: the location of the reported
 * question (subject, exam type, parent_dir and dir, exam, question id, qindex), the reported
 * content and the reply. Each field, ids and indexes included, is a String, so any numeric use
 * needs parsing by the caller. Every field stays null until set.
 */
package com.taltaro.module_mine.entity;

/**
 * Raw body of an error-report reply notice: where the reported question sits and what was reported.
 */
public class ErrorReplyRawEntity {
    /**
     * A string like every other field here; this class defines no values for it.
     */
    private String type;
    /**
     * Holds the reported text, kept separate from replyContent, which holds the reply.
     */
    private String content;
    private String subject_name;
    private String exam_type;
    private String parent_dir;
    private String dir;
    private String exam_name;
    /**
     * Ids arrive as strings, so comparing them with int ids elsewhere needs a conversion.
     */
    private String subject_id;
    private String exam_id;
    private String question_id;
    /**
     * A string, not an int, so a non-numeric or empty value needs handling before use as a
     * position.
     */
    private String qindex;
    private String title;
    /**
     * The only camelCase field among otherwise snake_case names; its getter and setter follow that
     * name as it stands.
     */
    private String replyContent;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getExam_type() {
        return exam_type;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public String getParent_dir() {
        return parent_dir;
    }

    public void setParent_dir(String parent_dir) {
        this.parent_dir = parent_dir;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQindex() {
        return qindex;
    }

    public void setQindex(String qindex) {
        this.qindex = qindex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}

/*
 * Exam paper summary with every value, even flags like is_free and status, kept as a String, so
 * checks compare text such as "1"; questionIdList starts null.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamQuestionEntity implements Serializable {
    public String exam_id;//	模考试卷ID
    public String exam_name;//	模考试卷名称
    public String group_name;//	类型
    public String is_free;//  0:体验课程 ，1:非体验课程
    public String count;
    public String duration;
    public String score;
    public String status;//0：未提交（可以继续答题） 1：提交（不可以继续答题）
    public String upgrade_info;
    public String closeTip;
    public ArrayList<Integer> questionIdList;
}

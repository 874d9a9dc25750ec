/*
 * Carries one question-menu entry for display: the constructor sets only icon, title and exam
 * list, and everything else, from purchase flags to product ids, keeps its default until the
 * caller assigns it through the public fields.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.entity.ExamQuestionEntity;

import java.util.List;

public class QuestionMenuItemEntity {

    public List<ExamQuestionEntity> contents;
    public int iconRes;
    public String title;
    public boolean isPaySmart = false; // 是否购买了峰考课程
    public boolean openSmart = false; //是否开通了峰考课程
    public QuestionMainEntity questionEntity;
    public QuestionMainEntity.IconBean iconBean;  // 图标链接
    public boolean examActivityOpen;// 是否开启考后冲刺
    public String subjectName = "";
    /**
     * Kept as int, unlike the String subject and course ids of QuestionMainEntity, so values taken
     * from there need converting before they land here.
     */
    public int subjectId;
    public int courseId;
    public String smartProductId;
    public String vipProductId;
    public boolean vipPay = false;  //是否购买了9.9元专区
    public int productStatus; //是 vip9.9的哪一种
    public String showMsg;
    public String productName;
    public String productId;
    public int freeze;

    public QuestionMenuItemEntity(int iconRes, String title, List<ExamQuestionEntity> contents) {
        this.iconRes = iconRes;
        this.title = title;
        this.contents = contents;
    }

}

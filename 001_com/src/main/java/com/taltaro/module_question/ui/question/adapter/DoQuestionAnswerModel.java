/*
 * One row of the answer sheet: type picks the layout in DoQuestionAnswerAdapter, and only the
 * fields that layout reads are meaningful for a given row.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.QuestionEntity;

/**
 * 答题卡列表项模型
 */
public class DoQuestionAnswerModel {

    // 定义所有类型常量
    public static final int TYPE_PART = 1;
    public static final int TYPE_QUESTION = 2;
    public static final int TYPE_STATISTICS = 3;
    public static final int TYPE_REPORT = 4;
    public static final int TYPE_AD = 5;

    /**
     * Used directly as the RecyclerView view type.
     */
    public int type;
    public int spanCount;

    /**
     * 构造函数
     * @param type 子项类型
     * @param spanCount 需占用的spanCount
     */
    public DoQuestionAnswerModel(int type, int spanCount){

        this.type = type;
        this.spanCount = spanCount;
    }

    // 为 true 时分组标题的上边距缩小
    public boolean adNext = true;
    /** 分组id */
    public int partId;
    public String partTitle;
    public int partTypeTemp;
    public String partDescription;
    /** 得分情况，((1 满分，2 得分，3 扣分，4 最终得分)) */
    public double[] scoreArray;
    /**
     * On a header these are the part's totals; on a question cell any positive value marks it
     * answered and picks its colour.
     */
    public int rightNum = 0;
    public int wrongNum = 0;
    public int halfRightNum = 0;
    public int isDoShortAnswer = 0;
    /** 做题报告显示用的参数 */
    public double scoreFull; // 满分
    public double scorePercent; // 正确率
    public int useTime; // 用时，秒

    /**
     * The number shown on a question cell, and the value written to activity.result.index when the
     * cell is tapped.
     */
    public int index = 0;
    public QuestionEntity question;
    /**
     * Read only by the statistics row.
     */
    public int totalRightNum = 0;
    public int totalWrongNum = 0;
    public int totalHalfRightNum = 0;
    public String tip = "";
    /** 做题报告-分数 */
    public double scoreTotal;

    /**
     * Must be set on TYPE_AD rows, because the adapter dereferences it without a check.
     */
    public BannerBean adData;
}

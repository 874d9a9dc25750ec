/*
 * Holds one question bank item as public fields: part info, scores, stem, options, answer,
 * solution, the user's answer and type codes. getTypeDescribe turns a questionType code into a
 * label using the four TYPE constants.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 题库题目实体类
 *
 */

public class QuestionEntity implements Serializable {

    public int partId;

    public int part; // 先理解是试卷下分类的ID，然后同一套试卷会分为好几种类型

    public String partDescription; // 大类

    public String updateTime; // 时间戳

    public double partCount; // 总分

    public double partScore; // 每题值几分

    public int siteId;

    public String title; // 题干

    public String options; // 选项

    public String videos; // 视频解析

    public String answer; // 答案

    public String solution; // 解析

    public String userAnswer; // 用户提交答案

    //mark,在题库,答题卡默认加载为2,加载题目为3
    public int type;

    /**
     * A raw Map with no type parameters, so readers must cast its keys and values.
     */
    public Map condition;

    public String description; // 小类

    public String descriptionOther;

    public String questionAnswer;

    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean isUserAnswerFinished = false;

    public int questionType = 1;// 1 单选、 2多选、 3综合、 4简答

    // 判别题目是否为单选 (1 单选、 2多选、 3综合、 4简答)

    public static final int TYPE_RADIO = 1;
    public static final int TYPE_MULTIPLE = 2;
    public static final int TYPE_COMPLEX = 3;
    public static final int TYPE_SHORT_ANSWER = 4;


    /**
     * Codes outside 1 to 4 match no case and keep the initial 未知; for example 2 gives 多选 and 5
     * gives 未知.
     */
    public static String getTypeDescribe(int type){
        String title = "未知";
        switch (type) {
            case QuestionEntity.TYPE_RADIO:
                title = "单选";
                break;
            case QuestionEntity.TYPE_MULTIPLE:
                title = "多选";
                break;
            case QuestionEntity.TYPE_COMPLEX:
                title = "综合";
                break;
            case QuestionEntity.TYPE_SHORT_ANSWER:
                title = "简答";
                break;
        }
        return title;
    }

}

/*
 * One row of a question page's list. DoQuestionDataHandler fills comment on TYPE_COMMENT_ITEM
 * rows, and clearAllRecord resets the question on type 1 rows.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.QuestionCommentEntity;
import com.taltaro.lib_common.entity.QuestionEntity;

public class DoQuestionModel {
    // 列表项类型
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_COMMENT_HEADER = 2;
    public static final int TYPE_COMMENT_ITEM = 3;
    public static final int TYPE_COMMENT_AD = 4;

    /**
     * Compared against the TYPE_ constants above; the constructor always overwrites the -1
     * default.
     */
    public int type = -1;
    public boolean isExpand = true;
    // 评论标题计算
    public String commentTitle = "";
    public int commentTitleNum = 0;

    public QuestionEntity question;

    public BannerBean adData;

    public QuestionCommentEntity comment;
    public boolean isNewItemHeader = false;

    public DoQuestionModel(int _type) {
        type = _type;
    }
}

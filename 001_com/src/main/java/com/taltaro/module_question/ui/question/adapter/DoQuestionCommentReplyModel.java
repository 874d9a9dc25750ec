/*
 * A plain row model for the reply adapter: type selects one of three row kinds, and each kind
 * reads only its own fields, which are comment, num or reply.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.entity.QuestionCommentEntity;
import com.taltaro.lib_common.utils.ViewOnClickListener;

import java.util.Map;

public class DoQuestionCommentReplyModel {
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY_TITLE = 2;
    public static final int TYPE_REPLY = 3;

    public int type;
    public QuestionCommentEntity comment;
    public Map reply;
    public int num;
    /**
     * Like-click listener the adapter fills in on first bind and reuses for later binds.
     */
    public ViewOnClickListener onClickListener;
}

/*
 * Options for a comment menu item, all set once by the constructor into public fields.
 */
package com.taltaro.lib_common.entity;

public class MenuItemEntity {

    public boolean isMoreReply;
    public boolean isShowAddQuestion;
    public String solution_id;
    public int subject_id;
    public int commentType;//0:大一 1:章节(习题习题章节)
    public String from;//"COMMENT_REPLY":回复,"COMMENT_ADDQUESTION":加精 ,"COMMENT_DETAIL" :详情界面  ,"COMMENT_LIST":列表界面

    /**
     * The parameter order differs from the field order: commentType comes third and solutionId
     * fourth, so pass them in that order.
     */
    public MenuItemEntity(boolean isMoreReply, boolean isShowAddQuestion, int commentType, String solutionId, int subject_id,String from) {
        this.isMoreReply = isMoreReply;
        this.isShowAddQuestion = isShowAddQuestion;
        this.commentType = commentType;
        this.solution_id = solutionId;
        this.subject_id = subject_id;
        this.from = from;
    }
}

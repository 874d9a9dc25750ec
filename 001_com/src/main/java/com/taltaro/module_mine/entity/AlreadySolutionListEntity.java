/*
 * Models one row of a mixed list of questions, answers, follow-ups, a menu and comments. Each
 * constructor stores the type code and one payload, leaving the other payload fields null. The
 * adapter reads the type through getItemType to pick the row layout and the matching getter.
 */
package com.taltaro.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.MenuItemEntity;
import com.taltaro.lib_common.entity.SolutionEntity;

public class AlreadySolutionListEntity implements MultiItemEntity{
    //列表item类型
    public final static int TYPE_QUESTION = 1;
    /**
     * Codes 1 to 6 are distinct, so each row kind maps to one layout. Nothing checks that the type
     * given to a constructor suits the payload it carries.
     */
    public final static int TYPE_ANSWER = 2;
    public final static int TYPE_ADD_QUESTION = 3;
    public final static int TYPE_ADD_QUESTION_REPLY = 4;
    public final static int TYPE_MENU = 5;
    public final static int TYPE_COMMENT = 6;

    private int type;

    private QuestionItemEntity questionEntity;
    private AnswerItemEntity answerEntity;
    private MenuItemEntity menuItemEntity;
    private SolutionEntity.CommentBean commentEntity;
    /**
     * No constructor sets this, so it stays null until setOriginalData attaches the source record.
     */
    private SolutionEntity.DataBean originalData;

    public AlreadySolutionListEntity (int type, QuestionItemEntity questionEntity) {
        this.type = type;
        this.questionEntity = questionEntity;
    }

    public AlreadySolutionListEntity (int type, AnswerItemEntity answerEntity) {
        this.type = type;
        this.answerEntity = answerEntity;
    }

    public AlreadySolutionListEntity (int type, SolutionEntity.CommentBean commentEntity) {
        this.type = type;
        this.commentEntity = commentEntity;
    }

    @Override
    public int getItemType () {
        return type;
    }

    public QuestionItemEntity getQuestionEntity () {
        return questionEntity;
    }

    public AnswerItemEntity getAnswerEntity () {
        return answerEntity;
    }

    public MenuItemEntity getMenuItemEntity () {
        return menuItemEntity;
    }

    /**
     * This is a fourth overload. Java picks among the four by the static type of the second
     * argument, so a bare null there needs a cast to compile.
     */
    public AlreadySolutionListEntity (int type, MenuItemEntity menuItemEntity) {
        this.type = type;
        this.menuItemEntity = menuItemEntity;
    }

    public SolutionEntity.CommentBean getCommentEntity () {
        return commentEntity;
    }

    public SolutionEntity.DataBean getOriginalData () {
        return originalData;
    }

    public void setOriginalData (SolutionEntity.DataBean originalData) {
        this.originalData = originalData;
    }
}

/*
 * Reports the state of a question session back to a caller: the current question index and three
 * flags, all false by default.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

public class QuestionAnswerResult implements Serializable {

    public int index; // 当前题目在题库中索引值

    public boolean isClearRecord = false; // 是否已清除做题记录

    public boolean isRestartExam = false; // 是否重新开始记录

    public boolean isViewResolve = false; // 是否查看了解析

    /**
     * Prints all four fields in declaration order.
     */
    @Override
    public String toString() {
        return "QuestionAnswerResult{" +
                "index=" + index +
                ", isClearRecord=" + isClearRecord +
                ", isRestartExam=" + isRestartExam +
                ", isViewResolve=" + isViewResolve +
                '}';
    }

}

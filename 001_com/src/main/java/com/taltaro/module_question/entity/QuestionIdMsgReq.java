/*
 * Request body holding a list of question id strings under questionId, starting empty.
 */
package com.taltaro.module_question.entity;

import java.util.ArrayList;
import java.util.List;

public class QuestionIdMsgReq {
    public List<String> questionId = new ArrayList<>();
}

/*
 * Holds one entry of an intelligent-question list: an int type code from the constants below, plus
 * three public payload fields that start null until a caller fills them. The constructor sets only
 * the type.
 */
package com.taltaro.module_question.ui.intell;

import com.taltaro.module_question.entity.IntelligentExamAccessRep;
import com.taltaro.module_question.entity.IntelligentExamRep;
import com.taltaro.module_question.entity.IntelligentLiveRep;

import java.util.List;

public class IntelligentQuestionModel {

    public static final int TYPE_OVERVIEW = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_WEEKLY = 3;
    public static final int TYPE_LIVE_TITLE = 4;
    /**
     * The codes are not contiguous and 5 is not defined here, so any switch over type must match
     * these exact values.
     */
    public static final int TYPE_LIVE_1 = 6;

    public int type;
    public IntelligentExamRep overview;
    public IntelligentExamAccessRep weekly;
    public List<IntelligentLiveRep> liveRepList;
    public IntelligentQuestionModel(int type) {
        this.type = type;
    }
}

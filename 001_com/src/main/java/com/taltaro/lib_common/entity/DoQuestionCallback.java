/*
 * Question-progress state in public fields; doIndex starts at 0, questionIds empty, skipExamId and
 * examMode at -1.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DoQuestionCallback implements Serializable {
    public int doIndex = 0;
    public ArrayList<Integer> questionIds = new ArrayList<>();
    public boolean isMonthSubmit = false;
    public boolean skipNext = false;
    public int skipExamId = -1;
    public int examMode = -1;
    public boolean isDayFinish = false;
}

package com.taltaro.module_question.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body pairing a type string with a list of subject strings that starts empty.
 */
public class ExamMonthSignUpReq {
    public String type;
    public List<String> subjects = new ArrayList<>();
}

/*
 * Pairs each exam id with its question id list; both lists start empty, not null, on construction.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DoQuestionCatalogCallback implements Serializable {
    public ArrayList<Exam> examList = new ArrayList<>();
    public static class Exam implements Serializable{
        public int examId;
        public ArrayList<Integer> questionIdList = new ArrayList<>();
    }
}

/*
 * Gson request body that deletes question-practice history entries by exam id within one
 * profession, with from preset to app.
 */
package com.taltaro.module_mine.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteDoQuestionHistoryReq {
    @SerializedName("from")
    public String from = "app";
    @SerializedName("profession_id")
    public int professionId;
    @SerializedName("exam_ids")
    public List<String> examIds;
}

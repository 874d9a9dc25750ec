/*
 * Bundles task, subject, stage and class identifiers with display text in one Serializable object,
 * mapped from JSON keys through each SerializedName annotation.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 视频播放页所需数据
 */

public class StudyVideoData implements Serializable {
    /**
     * taskId : 146798749
     * subjectId : 100
     * name : 周日1-考前冲刺考前秘籍1
     * professionId : 24
     * dayTime : 1月18日
     * stageId : 18
     * typeDesc : 考前秘籍
     * banId: 1
     */

    @SerializedName("taskId")
    public int taskId;
    @SerializedName("subjectId")
    public int subjectId;
    @SerializedName("name")
    public String name;
    @SerializedName("professionId")
    public int professionId;
    @SerializedName("dayTime")
    public String dayTime;
    @SerializedName("stageId")
    public int stageId;
    @SerializedName("typeDesc")
    public String typeDesc;
    @SerializedName("banId")
    public int banId;
    // 阶段名称
    @SerializedName("stageName")
    public String stageName;
    /**
     * Defaults to -1, which stays in place when nothing assigns fromPage, including JSON that
     * lacks the key, since Gson builds the object through the default constructor.
     */
    @SerializedName("fromPage")
    public int fromPage = -1;
}

/*
 * Gson model pairing a recommended-items list with an integer read from "limit".
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialRecommendEntity {
    @SerializedName("limit")
    public int limit;
    @SerializedName("recommend")
    public List<MaterialItemEntity> recommend;
}

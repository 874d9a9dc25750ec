/*
 * Gson model of a materials response with three item lists, read from the keys recommend, share
 * and free; it implements Serializable.
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialMainEntity implements Serializable {
    @SerializedName("recommend")
    public List<MaterialItemEntity> recommend;
    @SerializedName("share")
    public List<MaterialItemEntity> share;
    @SerializedName("free")
    public List<MaterialItemEntity> free;
}

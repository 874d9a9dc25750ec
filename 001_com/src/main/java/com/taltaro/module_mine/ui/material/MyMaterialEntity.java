/*
 * Gson maps the response keys "sharing" and "already_have" into two material lists; either may be
 * absent or empty.
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyMaterialEntity implements Serializable {

    @SerializedName("sharing")
    public List<MaterialItemEntity> sharing;
    @SerializedName("already_have")
    public List<MaterialItemEntity> alreadyHave;
}

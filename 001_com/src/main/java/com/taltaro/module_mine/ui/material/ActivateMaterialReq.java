/*
 * Request body that carries one activation code, which Gson writes under the JSON key "code".
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

public class ActivateMaterialReq {
    @SerializedName("code")
    public String code;
}

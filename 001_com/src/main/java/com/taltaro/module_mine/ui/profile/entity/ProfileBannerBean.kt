/*
 * Holds the entries parsed from the JSON banner array, or null if that key is absent.
 */
package com.taltaro.module_mine.ui.profile.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileBannerBean(
    @SerializedName("banner")
    val banner: List<BannerBean>?
) : Serializable

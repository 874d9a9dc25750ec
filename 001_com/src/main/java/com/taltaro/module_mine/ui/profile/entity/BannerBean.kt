/*
 * Holds one banner entry that Gson reads from JSON. Each property is bound to the key named in its
 * @SerializedName. The class is Serializable, so a whole entry can be written out with Java
 * serialization.
 */
package com.taltaro.module_mine.ui.profile.entity

import com.google.gson.annotations.SerializedName
import com.taltaro.lib_common.entity.BannerBean.JumpExtend
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON stays null. courseId is the only Int,
 * so a non-numeric course_id makes parsing fail. coverUrlIpad is Any?, so it takes whatever JSON
 * type arrives; Gson gives Double for numbers and a map for objects. JumpExtend is the nested type
 * of the lib_common BannerBean, not of this class.
 */
data class BannerBean(
    @SerializedName("course_id")
    val courseId: Int?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("cover_url_ipad")
    val coverUrlIpad: Any?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("industry_id")
    val industryId: String?,
    @SerializedName("jump_extend")
    val jumpExtend: JumpExtend?,
    @SerializedName("live_id")
    val liveId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("power_course_id")
    val powerCourseId: String?,
    @SerializedName("power_id")
    val powerId: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("profession_id")
    val professionId: String?,
    @SerializedName("set_time_status")
    val setTimeStatus: String?,
    @SerializedName("show_platform")
    val showPlatform: String?,
    @SerializedName("show_time")
    val showTime: String?,
    @SerializedName("skip_time")
    val skipTime: String?,
    @SerializedName("sort")
    val sort: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("type_name")
    val typeName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("vip_course_id")
    val vipCourseId: String?,
    @SerializedName("vip_profession_id")
    val vipProfessionId: String?,
    @SerializedName("subject_id")
    val subjectId: String?,
) : Serializable

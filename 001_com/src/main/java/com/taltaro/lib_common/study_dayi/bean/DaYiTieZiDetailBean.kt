/*
 * Holds the detail of one question post as nested data classes. The top level carries the
 * question, its images, the teacher and the asker, plus an optional evaluation and optional reply
 * entries. Each reply entry is a MultiItemEntity, so a multi-type adapter picks its row layout
 * from that entry's type field.
 */
package com.taltaro.lib_common.study_dayi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DaYiTieZiDetailBean(
    val course_attach: String,
    val evaluate: Evaluate?,
    val exam_attach: String,
    val id: String,
    val img_url: MutableList<ImgUrl>,
    val online_reply: ArrayList<OnlineReply>?,
    val question: String,
    val question_type: Int,
    val teacher_info: TeacherInfo,
    val user_info: UserInfo,
    val expire_time :String,
    val status :Int//帖子状态 1平台发布 2老师发布 3已发送 4已回复 5已过期
){
    /**
     * The type, teacher_info and user_info fields are var, so they can be reassigned after the
     * object is built, for example to change which row layout is used.
     */
    data class OnlineReply(
        val create_time: String?,
        val imgs_url: MutableList<ImgUrl>?,
        val question: String?,
        val reply: MutableList<Reply>?,
        var teacher_info:TeacherInfo?, //老师信息
        var user_info:UserInfo?, //用户信息
        var type: Int,
        //m 开头为自己添加字段
        val m_reply_imgs :ArrayList<String>?
    ): MultiItemEntity {
        /**
         * Returns type unchanged, so entries with equal type values share one view type.
         */
        override fun getItemType(): Int {
           return type
        }
    }

    data class UserInfo(
        val user_avatar: String,
        val user_name: String,
        val user_num: String
    )

    data class Reply(
        val reply_content: String,
        val reply_time: String,
        val reply_imgs_url: MutableList<ImgUrl>?
    )

    data class TeacherInfo(
        val auto_reply: String,
        val description: String,
        val end_reply: Any,
        val service_point: Int,
        val teacher_avatar: String,
        val teacher_name: String,
        val work_time_status:Int?,//是否在工作时间 0老师工作时间内，老师在线 1老师在站休息  2老师暂停领取，老师不在线
        val service_time: List<ServiceTime>?
    ){
        data class ServiceTime(
            val time_range: String,
            val period: Int
        )
    }

    data class ImgUrl(
        val h: Int,
        val url: String,
        val w: Int
    )

    /**
     * Every field is nullable, so a missing star rating reads as null rather than zero.
     */
    data class Evaluate(
        val server_star: Int?,
        val profession_star: Int?,
        val evaluate_content: String?,
        val time: String?
    )
}

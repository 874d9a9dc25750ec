/*
 * A named group of quick replies, each with an id and text content.
 */
package com.taltaro.module_mine.ui.quick_reply.bean

/**
 * 快速回复实体类
 */
data class QuickReplyBean(
        val name : String,
        val list : List<QuickReplyBody>
){
    data class QuickReplyBody(
            val id: String,
            val content: String
    )
}

/*
 * Carries a reply's text and images for the object named by object_id.
 */
package com.taltaro.lib_common.study_dayi.bean

import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq

data class DaYiTieZiReplyBean(
    val object_id: String,
    val reply_content: String,
    val reply_imgs_url: List<DaYiCreateSolutionReq.Image>
)

/*
 * Carries a follow-up question, its images and the target object id.
 */
package com.taltaro.lib_common.study_dayi.bean

import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq

data class DaYiTieZiAskAgainReq(
    val object_id: String,
    val imgs_url: List<DaYiCreateSolutionReq.Image>,
    val question: String
)

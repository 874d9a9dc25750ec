/*
 * Fetches a question post's detail and sends follow-up questions, image deletions, "solved" marks,
 * evaluations and replies to the server through HttpCommonApi. Each call goes through
 * RxUtils.httpResponseTransformer and is subscribed with a CommonObserver. Only onNext is handled
 * here: it pushes the result or a true flag into a LiveData field for the screen to observe. The
 * calls share no state and need no particular order, but each LiveData field keeps its last value.
 */
package com.taltaro.lib_common.study_dayi

import androidx.lifecycle.MutableLiveData

import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.entity.dayi.DaYiSolutionEvaluateReq
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiAskAgainReq
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiReplyBean
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.toRequestBody
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.RxUtils

/**
 * Each public method starts one independent request, and a screen observes the LiveData fields
 * below to react when a request succeeds.
 */
class DaYiAskTieZiManagerViewModel : BaseViewModel<DaYiAskTieZiDetailAt>() {
    /**
     * Replaced whole on every successful detail fetch and never cleared here.
     */
    val daYiTieZiDetail = MutableLiveData<DaYiTieZiDetailBean>()
    /**
     * This flag and the three below are only ever set to true here, never back to false, so a
     * later observer still sees true from an earlier success.
     */
    val solvedState = MutableLiveData<Boolean>()
    val evaluateState = MutableLiveData<Boolean>()
    val replyState = MutableLiveData<Boolean>()
    val askAgainState = MutableLiveData<Boolean>()

    fun getDaYiTieZiQuestionDetail(id: String) {
        App.getRetrofit(HttpCommonApi::class.java)
            .getDaYiTieZiQuestionDetail(id)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<DaYiTieZiDetailBean>() {
                override fun onNext(t: DaYiTieZiDetailBean) {
                    // setValue must run on the main thread, so this depends on the transformed
                    // stream delivering onNext there.
                    daYiTieZiDetail.value = t
                }
            })
    }

    fun submitQuestionAgain(req: DaYiTieZiAskAgainReq) {
        App.getRetrofit(HttpCommonApi::class.java)
            .submitDaYiTieZiQuestionAgain(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show("提交成功")
                    // The toast is shown first, so it appears even if nothing observes
                    // askAgainState.
                    askAgainState.value = true
                }
            })
    }

    fun deleteUploadImage(path: String) {
        App.getRetrofit(HttpCommonApi::class.java)
            .deleteImage(path)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                // The response is ignored, so no LiveData changes after a deletion.
                override fun onNext(t: Any) {
                }
            })
    }

    fun solvedTieZi(id: String) {
        App.getRetrofit(HttpCommonApi::class.java)
            .solvedTieZi(
                mapOf<String, Any>(
                    "object_id" to id,
                    "status" to "1"
                ).toRequestBody()
            )
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    solvedState.value = true
                }
            })
    }

    fun evaluateTieZi(req: DaYiSolutionEvaluateReq) {
        App.getRetrofit(HttpCommonApi::class.java)
            .daYiSolutionEvaluate(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show("评价成功")
                    // Set only after the success toast, so observers react once the evaluation has
                    // been accepted.
                    evaluateState.value = true
                }
            })
    }

    fun replyTieZi(req: DaYiTieZiReplyBean) {
        App.getRetrofit(HttpCommonApi::class.java)
            .tieZiReply(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show("提交成功")
                    // The reply toast uses the same text as the follow-up question toast.
                    replyState.value = true
                }
            })
    }

}

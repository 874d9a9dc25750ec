/*
 * View model for quick replies that sends fetch, add-or-edit and delete requests through UserApi.
 * Each request goes through the shared response transformer and a CommonObserver, and only onNext
 * is handled here. Results reach the screen through three LiveData fields, so the UI observes
 * those fields instead of getting return values.
 */
package com.taltaro.module_mine.ui.quick_reply.vm

import androidx.lifecycle.MutableLiveData
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.toRequestBody
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean
import com.taltaro.module_mine.ui.quick_reply.ui.QuickReplyAt

class QuickReplyViewModel : BaseViewModel<QuickReplyAt>() {

    /**
     * Holds only the first reply of the fetched list, or null when the list is empty.
     */
    var quickReplyBean = MutableLiveData<QuickReplyBean>()

    /**
     * Echoes back the pos given to deleteQuickReply after the server confirms, so the list can
     * drop that row without refetching.
     */
    val deletePos = MutableLiveData<Int>()

    /**
     * Only ever set to true, after either an add or an edit succeeds.
     */
    val addOrEditState = MutableLiveData<Boolean>()

    /**
     * 查询回复语
     */
    fun fetchQuickReplyList(msgType: Int) {
        App.getRetrofit(UserApi::class.java)
            .fetchQuickReplyList(msgType.toString())
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<List<QuickReplyBean>>() {
                override fun onNext(t: List<QuickReplyBean>) {
                    // A list of three replies yields the first one, and an empty list yields null.
                    quickReplyBean.value = if (t.isNotEmpty()) {
                        t[0]
                    } else {
                        null
                    }
                }
            })
    }

    /**
     * 新增或编辑回复语
     */
    fun addOrEditQuickReply(id: String?, content: String) {
        // A null id sends only content, which is an add; a non-null id also sends id, which is an
        // edit on the same endpoint.
        val map = mutableMapOf<String, Any>("content" to content)
        id?.let {
            map["id"] = it
        }
        App.getRetrofit(UserApi::class.java)
            .addQuickReply(map.toRequestBody())
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    addOrEditState.value = true
                    // The toast text is chosen by the same null check that decided add versus
                    // edit.
                    if (id == null) T.show("新增成功") else T.show("编辑成功")
                }
            })
    }

    fun deleteQuickReply(id: String, pos: Int) {
        App.getRetrofit(UserApi::class.java)
            .deleteQuickReply(mapOf("id" to id).toRequestBody())
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show("删除成功")
                    deletePos.value = pos
                }
            })
    }

}

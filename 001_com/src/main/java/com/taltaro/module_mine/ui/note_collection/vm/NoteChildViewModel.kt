/*
 * Loads, deletes and shares notes for one profession, sending each request through
 * `App.getRetrofit(UserApi)`, then `RxUtils.httpResponseTransformer()`, then a `CommonObserver`.
 * Only the `onNext` callbacks change state here, so a request that fails leaves every field as it
 * was. The three list fetches share one `noteList` flow and differ only in the endpoint they call.
 * Delete and share results go out through LiveData instead. `deleteNote` picks its endpoint from
 * an integer type code, while `shareCircle` tags its result with the profession id.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import androidx.lifecycle.MutableLiveData
import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.ui.note_collection.data_class.NoteShareBean
import com.taltaro.module_mine.ui.note_collection.requestBody.DeleteNoteReq
import com.taltaro.module_mine.ui.note_collection.requestBody.ShareNoteReq
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NoteChildViewModel(state: NoteState) : BaseMvViewModel<NoteState>(state) {
    /**
     * Null until the first fetch succeeds. Each emission replaces the whole value with a
     * single-entry map keyed by `professionId`, so a collector can tell which profession the list
     * belongs to. StateFlow drops a value equal to the current one, so re-fetching an unchanged
     * result may not reach collectors.
     */
    var noteList = MutableStateFlow<Map<String?, NoteBean>?>(null)
    var deleteState = MutableLiveData<Boolean>()
    var shareCircleState = MutableLiveData<Map<String?, String?>>()

    /**
     * 拉取其他笔记列表
     */
    fun fetchOtherNote(professionId: String?) {
        App.getRetrofit(UserApi::class.java)
            .fetchOtherNoteList(
                professionId,
                100
            )
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteBean>() {
                override fun onNext(t: NoteBean) {
                    // `emit` is a suspend function and cannot be called from the Rx callback
                    // directly. A coroutine in `viewModelScope` runs it and is cancelled with the
                    // ViewModel.
                    viewModelScope.launch {
                        noteList.emit(mapOf(professionId to t))
                    }
                }
            })
    }

    /**
     * 拉取课程笔记列表
     */
    fun fetchCourseNote(professionId: String?) {
        App.getRetrofit(UserApi::class.java)
            .fetchCourseNoteList(
                professionId,
                100
            )
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteBean>() {
                override fun onNext(t: NoteBean) {
                    viewModelScope.launch {
                        noteList.emit(mapOf(professionId to t))
                    }
                }
            })
    }


    /**
     * 拉取题目笔记列表
     */
    fun fetchExamNote(professionId: String?) {
        App.getRetrofit(UserApi::class.java)
            .fetchExamNoteList(
                professionId,
                100
            )
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteBean>() {
                override fun onNext(t: NoteBean) {
                    viewModelScope.launch {
                        noteList.emit(mapOf(professionId to t))
                    }
                }
            })
    }

    /**
     * 删除笔记
     */
    fun deleteNote(type: Int, objectId: String) {
        val retrofit = App.getRetrofit(UserApi::class.java)
        // Type codes: 0 is course notes, 1 is exam notes, 2 is other notes. Any other code gives
        // null, so no request is sent and `deleteState` does not change.
        val ob = when (type) {
            0 -> retrofit
                .deleteCourseNote(
                    DeleteNoteReq(
                        objectId
                    )
                )
            1 -> retrofit
                .deleteExamNote(
                    DeleteNoteReq(
                        objectId
                    )
                )
            2 -> retrofit
                .deleteOtherNote(
                    DeleteNoteReq(
                        objectId
                    )
                )
            else -> null
        }
        ob?.compose(RxUtils.httpResponseTransformer())
            ?.subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    // Only true is ever posted, and nothing resets it. Observers get no signal on
                    // failure. Setting `.value` must happen on the main thread, so this depends on
                    // the thread the transformer delivers on.
                    deleteState.value = true
                }
            })
    }

    /**
     * 分享心得圈
     */
    fun shareCircle(professionId: String?,objectId: String, type: String) {
        App.getRetrofit(UserApi::class.java)
            .shareCircle(ShareNoteReq(objectId, type))
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteShareBean>() {
                override fun onNext(t: NoteShareBean) {
                    // The share URL is keyed by the profession id that was passed in, so the
                    // observer knows which list asked for it. The URL may be null, as the map's
                    // value type allows.
                    shareCircleState.value = mapOf(professionId to t.circle_url)
                }
            })
    }
}

/*
 * Loads a profession's collected courses or exams and deletes single collection entries. The list
 * result is written into CollectionState through setState, while delete success is reported
 * separately through the deleteState LiveData.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import androidx.lifecycle.MutableLiveData
import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.ui.note_collection.requestBody.DeleteCollectionReq

class CollectionViewModel(state: CollectionState) : BaseMvViewModel<CollectionState>(state) {
    /**
     * Set to true only when a delete succeeds; nothing here ever sets it back to false.
     */
    val deleteState: MutableLiveData<Boolean> = MutableLiveData()
    fun fetchCollectionList(professionId: String, type: Int) {
        // A type of 0 selects the course endpoint; any other value selects the exam endpoint.
        val observable = if (type == 0) {
            App.getRetrofit<UserApi>(UserApi::class.java)
                .fetchCollectionCourse(professionId)
        } else {
            App.getRetrofit<UserApi>(UserApi::class.java)
                .fetchCollectionExam(professionId)
        }
        observable?.compose(RxUtils.httpResponseTransformer())?.subscribe(object : CommonObserver<NoteBean>() {
            override fun onNext(t: NoteBean) {
                setState {
                    // Replaces the whole map, so only the latest profession's result is kept:
                    // fetching "a" and then "b" leaves just "b".
                    copy(collectionList = mapOf(Pair(professionId, t)))
                }
            }
        })
    }

    fun deleteCollection(objectId: String, type: Int) {
        val observable = App.getRetrofit<UserApi>(UserApi::class.java)
            .deleteCollection(DeleteCollectionReq(object_id = objectId, type = if (type == 0) "course" else "exam"))
            .compose(RxUtils.httpResponseTransformer())
        observable?.subscribe(object : CommonObserver<Any>() {
            override fun onNext(t: Any) {
                deleteState.value = true
            }
        })
    }
}

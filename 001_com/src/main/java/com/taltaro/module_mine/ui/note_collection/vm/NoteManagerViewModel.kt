/*
 * Backs the add/edit note screen and keeps `addNoteState` and `noteDetail` for it. Each add method
 * builds a request marked `"app"` and stamped with the current time in seconds. It posts the
 * request to a single add-or-modify endpoint for its note kind. A null `objectId` creates a note,
 * and a non-null one edits that note. On success each method shows a toast and posts true. On
 * failure the base observer runs first, then a failure toast appears. `fetchNoteDetail` uses the
 * same 0/1/2 type codes as `NoteChildViewModel.deleteNote` and publishes the loaded detail.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import androidx.lifecycle.MutableLiveData
import com.taltaro.lib_common.entity.note.NoteDetailBean
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.ui.note_collection.requestBody.AddOrEditCourseNoteReq
import com.taltaro.module_mine.ui.note_collection.requestBody.AddOrEditExamNoteReq
import com.taltaro.module_mine.ui.note_collection.requestBody.AddOrEditOtherNoteReq
import com.taltaro.module_mine.ui.note_collection.ui.AddOrEditNoteAt

class NoteManagerViewModel : BaseViewModel<AddOrEditNoteAt>() {

    /**
     * Shared by all three add methods and set only to true on success. It is never reset, so an
     * observer cannot tell which method succeeded.
     */
    val addNoteState = MutableLiveData<Boolean>()
    var noteDetail = MutableLiveData<NoteDetailBean>()

    /**
     * 新增其他笔记
     */
    fun addOtherNote(
        professionId: String,
        objectId: String?,
        previewContent: String,
        noteContent: String
    ) {
        // The time is converted from milliseconds to whole seconds by integer division. For
        // example, 1700000000123 becomes 1700000000.
        val req = AddOrEditOtherNoteReq(
            from = "app",
            profession_id = professionId,
            object_id = objectId,
            create_time = System.currentTimeMillis() / 1000,
            note_content = noteContent,
            briefly = previewContent
        )
        App.getRetrofit(UserApi::class.java)
            .addOrModifyOtherNote(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    // The same null check that decides create versus edit on the server also picks
                    // the toast text.
                    T.show(if (objectId == null) "新增笔记成功" else "编辑笔记成功")
                    addNoteState.value = true
                }

                override fun onError(e: Throwable) {
                    // The base handling runs before the toast. The text is the same for a failed
                    // add and a failed edit.
                    super.onError(e)
                    T.show("新增失败")
                }
            })
    }

    /**
     * 新增课程笔记
     */
    fun addCourseNote(
        courseId: String?,
        sectionId: String?,
        subjectId: String?,
        objectId: String?,
        previewContent: String,
        noteContent: String,
        teacherId: String?,
        year: String?
    ) {
        // Arguments are positional, so their order must match the `AddOrEditCourseNoteReq`
        // constructor, with the section id before the course id. A null teacher or year becomes an
        // empty string, while the nullable ids are passed on as null.
        val req = AddOrEditCourseNoteReq(
            "app",
            sectionId,
            courseId,
            subjectId,
            objectId,
            System.currentTimeMillis() / 1000,
            noteContent,
            previewContent,
            teacherId ?: "",
            year ?: ""
        )
        App.getRetrofit(UserApi::class.java)
            .addOrModifyCourseNote(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show(if (objectId == null) "新增成功" else "编辑成功")
                    addNoteState.value = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    T.show("新增失败")
                }
            })
    }

    /**
     * 新增题库笔记
     */
    fun addExamNote(
        subjectId: String?,
        examType: String?,
        examId: String?,
        questionId: String?,
        objectId: String?,
        previewContent: String,
        noteContent: String
    ) {
        // Positional as well: exam id, exam type, subject, question, then object id.
        val req = AddOrEditExamNoteReq(
            "app",
            examId,
            examType,
            subjectId,
            questionId,
            objectId,
            System.currentTimeMillis() / 1000,
            noteContent,
            previewContent
        )
        App.getRetrofit(UserApi::class.java)
            .addOrModifyExamNote(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    T.show(if (objectId == null) "新增成功" else "编辑成功")
                    addNoteState.value = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    T.show("新增失败")
                }
            })
    }

    /**
     * Codes 0, 1 and 2 map to the course, exam and other detail endpoints. Any other code sends no
     * request and leaves `noteDetail` unchanged.
     */
    fun fetchNoteDetail(type: Int, objectId: String) {
        val retrofit = App.getRetrofit(UserApi::class.java)
        val ob = when (type) {
            0 -> retrofit.fetchCourseDetail(objectId)
            1 -> retrofit.fetchExamDetail(objectId)
            2 -> retrofit.fetchNoteDetail(objectId)
            else -> null
        }
        ob?.compose(RxUtils.httpResponseTransformer())
            ?.subscribe(object : CommonObserver<NoteDetailBean>() {
                override fun onNext(t: NoteDetailBean) {
                    // Each successful load replaces the previous detail.
                    noteDetail.value = t
                }
            })
    }
}

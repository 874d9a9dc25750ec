/*
 * Saves exam notes and loads the latest note for a question through the QuestionApi Retrofit
 * service, then reports results through LiveData that the owning activity can observe. Both
 * requests go through RxUtils.httpResponseTransformer before a CommonObserver handles the outcome.
 * Whether objectId is null decides if a save counts as an add or an edit, and so which of the two
 * state fields is set.
 */
package com.taltaro.module_question.ui.question

import androidx.lifecycle.MutableLiveData
import com.taltaro.lib_common.entity.note.NoteDetailBean
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_question.api.QuestionApi

class QuestionNoteManagerViewModel: BaseViewModel<DoQuestionActivity>() {

    /**
     * Set to true only after a successful save with a null objectId; nothing here ever sets it to
     * false.
     */
    val addNoteState = MutableLiveData<Boolean>()
    val editNoteState = MutableLiveData<Boolean>()
    /**
     * Holds the fetched note, or null after a failed fetch, so observers must handle null.
     */
    var noteDetail = MutableLiveData<NoteDetailBean>()

    /**
     * 添加笔记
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

        // create_time is sent in seconds, so a clock reading of 5000 ms becomes 5.
        App.getRetrofit(QuestionApi::class.java).addOrModifyExamNote(
            AddOrEditExamNoteReq(from = "app",
                exam_id = examId,
                exam_type = examType,
                subject_id = subjectId,
                question_id = questionId,
                object_id = objectId,
                create_time = System.currentTimeMillis() / 1000,
                note_content = noteContent,
                briefly = previewContent)
        )
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    // A null objectId means a new note, which matches the request rule that
                    // object_id may be left out on the first add.
                    T.show(if (objectId == null) "新增成功" else "编辑成功")
                    if (objectId == null) addNoteState.value = true else editNoteState.value = true
                }
                // On failure only the toast is shown, and neither state field changes.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    T.show("操作失败，请重试")
                }
            })
    }

    /**
     * 获取试题笔记
     */
    fun fetchLastNote(examId: String, questionId: String) {
        App.getRetrofit(QuestionApi::class.java).fetchLastExamNote("app", examId, questionId)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteDetailBean>() {
                override fun onNext(t: NoteDetailBean) {
                    noteDetail.value = t
                }
                override fun onError(e: Throwable) {
                    // A failure posts null instead of keeping the previous note, and super.onError
                    // is not called in this branch.
                    noteDetail.value = null
                }
            })


    }
}

/*
 * Saves course notes and loads the last note for the video play screen, and reports results
 * through LiveData. addCourseNote builds an AddOrEditCourseNoteReq and posts it. On success,
 * whether objectId was null decides if addNoteState or editNoteState is set to true. fetchLastNote
 * loads the most recent note of a course section into noteDetail, and posts null on error so
 * observers can tell that no note arrived.
 */
package com.taltaro.module_course.ui.video_play

import androidx.lifecycle.MutableLiveData
import com.taltaro.lib_common.entity.note.NoteDetailBean
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_course.http.ApiInterface

class CourseNoteManagerViewModel : BaseViewModel<VideoPlayActivity>() {
    /**
     * Only ever set to true, after a successful add; a failure leaves it unchanged.
     */
    val addNoteState = MutableLiveData<Boolean>()
    val editNoteState = MutableLiveData<Boolean>()

    var noteDetail = MutableLiveData<NoteDetailBean>()

    /**
     * 新增或编辑课程笔记（objectId 为空时新增）
     */
    fun addCourseNote(courseId: String, sectionId: String, subjectId: String, objectId: String?, previewContent: String, noteContent: String,
                      teacherId: String, year: String) {
        val req = AddOrEditCourseNoteReq(
                from = "app",
                course_id = courseId, section_id = sectionId, create_time = System.currentTimeMillis() / 1000, subject_id = subjectId,
                object_id = objectId, note_content = noteContent, briefly = previewContent, teacher_id = teacherId, year = year
        )
        App.getRetrofit(ApiInterface::class.java).addOrModifyCourseNote(req)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<Any>() {
                override fun onNext(t: Any) {
                    // The objectId given to addCourseNote picks both this toast and which LiveData
                    // fires.
                    T.show(if (objectId == null) "新增成功" else "编辑成功")
                    if (objectId == null) {
                        addNoteState.value = true
                    } else {
                        editNoteState.value = true
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    T.show("操作失败，轻重试")
                }
            })
    }

    fun fetchLastNote(courseId: String, sectionId: String) {
        App.getRetrofit(ApiInterface::class.java).fetchLastCourseNote("app", courseId, sectionId)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<NoteDetailBean>() {
                override fun onNext(t: NoteDetailBean) {
                    noteDetail.value = t
                }

                override fun onError(e: Throwable) {
                    // An error clears noteDetail to null rather than keeping an earlier note.
                    noteDetail.value = null
                }
            })
    }
}

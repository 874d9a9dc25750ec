/*
 * Fetches a profession's question history, turns it into exam-type tabs and flattens the selected
 * type's subjects into rows for a multi-type list. fetchProfessionData stores the tabs and the raw
 * history, then calls filterExamTypeData, which picks the matching history entry and passes its
 * subjects to buildListData. buildListData publishes the rows through dataList. filterExamTypeData
 * relies on examTypes and allHistory already being filled, so it does nothing before a fetch
 * returns data. clearDoQuestionHistory only reports success or failure through its callback and
 * leaves the rows unchanged.
 */
package com.taltaro.module_mine.ui.question_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_common.utils.ListUtil
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.entity.DeleteDoQuestionHistoryReq
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistoryItemBean
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistorySubjectBean
import com.taltaro.module_mine.ui.question_history.views.DoQuestionTypeData

class DoQuestionHistorySubViewModel(state: DoQuestionHistorySubState) : BaseMvViewModel<DoQuestionHistorySubState>(state) {
    /**
     * Mavericks calls this factory to build the view model from its initial state.
     */
    companion object : MavericksViewModelFactory<DoQuestionHistorySubViewModel, DoQuestionHistorySubState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: DoQuestionHistorySubState
        ): DoQuestionHistorySubViewModel {
            return DoQuestionHistorySubViewModel(state)
        }
    }

    /**
     * Rows for the list: subject headers, flat exam rows, parent group nodes and a closing spacer.
     */
    private val _dataList = MutableLiveData<List<MultiItemEntity>>()
    val dataList: LiveData<List<MultiItemEntity>> = _dataList
    /**
     * Exam-type tabs, where isSelected marks the current type.
     */
    private val _examTypes = MutableLiveData<List<DoQuestionTypeData>>()
    val examTypes: LiveData<List<DoQuestionTypeData>> = _examTypes
    /**
     * The raw response is kept so that switching tabs can filter again without another request.
     */
    private val _allHistory = MutableLiveData<List<DoQuestionHistoryItemBean>>()
    val allHistory: LiveData<List<DoQuestionHistoryItemBean>> = _allHistory

    fun fetchProfessionData(professionId: Int, currentExamType: Int) {
        App.getRetrofit(UserApi::class.java)
            .fetchDoQuestionHistory(professionId)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<List<DoQuestionHistoryItemBean>>() {
                override fun onNext(t: List<DoQuestionHistoryItemBean>) {
                    // Each response item becomes one tab, with a missing examType mapped to 0 and
                    // a missing name mapped to an empty string.
                    val examTypes = t.map {
                        DoQuestionTypeData(it.examType ?: 0, it.typeName ?: "", false)
                    }
                    // An empty response clears the rows but leaves the earlier tabs and history as
                    // they were.
                    if (examTypes.isEmpty()) {
                        _dataList.value = emptyList()
                    } else {
                        // A currentExamType of 0 means nothing is selected yet, so the first tab
                        // is used; for example, types [5, 8] with 0 select 5.
                        val realExamType = if (currentExamType == 0) {
                            examTypes.first().examType
                        } else currentExamType
                        _examTypes.value = examTypes.map { it.copy(isSelected = it.examType == realExamType) }
                        _allHistory.value = t
                        // If the chosen type is 0 because the first item had no examType,
                        // filterExamTypeData returns at once and the rows are not rebuilt.
                        filterExamTypeData(realExamType)
                    }
                }
            })
    }
    /**
     * Each subject gives a header row, then its level-1 exams as flat rows with itemType 3 and its
     * level-2 exams as children of a parent node matched by group name; groups at any other level
     * are skipped.
     */
    fun buildListData(subjects: List<DoQuestionHistorySubjectBean>) {
        val ret = mutableListOf<MultiItemEntity>()
        subjects.forEach { subject ->
            val examGroups = subject.examGroupList ?: emptyList()
            // A subject with no groups gets no header, but one whose groups all have empty exam
            // lists still gets a header.
            if (examGroups.isEmpty()) return@forEach
            DoQuestionHistorySubjectModel().let {
                it.subjectName = subject.subjectName
                ret.add(it)
            }
            examGroups.forEach forEachExamGroup@{ examGroup ->
                val examList = examGroup.examList
                if (examList == null || examList.isEmpty()) return@forEachExamGroup
                // Level 1 groups list their exams directly; level 2 groups nest them under a shared parent node
                if (examGroup.levelNum != null && examGroup.levelNum == 1) {
                    examList.forEachIndexed { index, exam ->
                        DoQuestionHistorySunModel().let {
                            it.itemType = 3
                            it.subjectId = subject.subjectId
                            it.entity = exam
                            // The first and end flags mark the edges of the group; with 3 exams,
                            // index 0 is first and index 2 is end, and a single exam is both.
                            it.first = index == 0
                            it.end = index == examList.size - 1
                            it.hasParent = false
                            ret.add(it)
                        }
                    }
                } else if (examGroup.levelNum != null && examGroup.levelNum == 2) {
                    // The search covers every row built so far, so same-named level-2 groups from
                    // later subjects are merged under the first parent.
                    val parentModelIndex = ListUtil.findFirstIndex(ret) {
                        it is DoQuestionHistoryParentModel && it.entity.groupName == examGroup.groupName
                    }
                    val parentModel = if (parentModelIndex == -1) {
                        DoQuestionHistoryParentModel().also {
                            it.entity = examGroup
                            ret.add(it)
                        }
                    } else ret[parentModelIndex] as DoQuestionHistoryParentModel
                    examList.forEachIndexed { index, exam ->
                        DoQuestionHistorySunModel().let {
                            it.subjectId = subject.subjectId
                            it.entity = exam
                            // Only the opening exam added while the parent node is being created
                            // is marked first.
                            it.first = parentModelIndex == -1 && index == 0
                            // Each new child starts as end and the previous last child is reset,
                            // so only the final child of a parent keeps end set to true.
                            it.end = true
                            it.hasParent = true
                            if (ListUtil.isNotNullOrEmpty(parentModel.subItems)) {
                                (parentModel.getSubItem(parentModel.subItems.size - 1) as DoQuestionHistorySunModel).end = false
                            }
                            parentModel.addSubItem(it)
                        }
                    }
                }
            }
        }
        // The spacer is added even when no subject produced any rows.
        ret.add(DoQuestionHistorySplitModel(7))

        // postValue lets this run off the main thread, and observers receive the rows later on the
        // main thread.
        _dataList.postValue(ret)
    }

    /**
     * Returns without change for type 0, when there are no tabs, or when no history is stored.
     */
    fun filterExamTypeData(examType: Int) {
        if (examType == 0) return
        val data = _examTypes.value
        if (data == null || data.isEmpty()) return
        val allData = _allHistory.value
        if (allData == null || allData.isEmpty()) return

        // Uses the first entry with this type; if there is none, the rebuilt list holds only the
        // spacer.
        val selectedData = allData.firstOrNull { it.examType == examType }

        // Rebuilds the tabs so that only tabs of this type are selected.
        _examTypes.postValue(data.map {
            DoQuestionTypeData(it.examType, it.text, examType == it.examType)
        })
        buildListData(selectedData?.subjectList ?: emptyList())
    }

    /**
     * Reports true on a successful response and false on error.
     */
    fun clearDoQuestionHistory(professionId: Int, examIds: List<String>, callback: (Boolean) -> Unit) {
        DeleteDoQuestionHistoryReq().let {
            it.professionId = professionId
            it.examIds = examIds

            App.getRetrofit(UserApi::class.java)
                .deleteDoQuestionHistory(it)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(object : CommonObserver<Any>() {
                    override fun onNext(t: Any) {
                        callback(true)
                    }

                    override fun onError(e: Throwable) {
                        // The base error handling runs before the callback.
                        super.onError(e)
                        callback(false)
                    }
                })
        }
    }
    /**
     * setValue must run on the main thread, and the tabs and history are kept.
     */
    fun updateEmptyDataList() {
        _dataList.value = emptyList()
    }
}

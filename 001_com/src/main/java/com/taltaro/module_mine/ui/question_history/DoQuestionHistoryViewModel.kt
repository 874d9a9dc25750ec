/*
 * Holds the state for the question-history screen. When it is created, it loads the full subject
 * list through a cache-backed request and writes the result into the Mavericks state's
 * industryData. It also passes deletion notices to observers through a separate LiveData channel,
 * which stays outside the Mavericks state.
 */
package com.taltaro.module_mine.ui.question_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.http.CacheHttp
import com.taltaro.lib_common.http.CacheObserver
import com.taltaro.lib_common.utils.ProfessionUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils

import java.util.ArrayList

/**
 * 刷题历史ViewModel
 */
class DoQuestionHistoryViewModel(state: DoQuestionHistoryState) :
    BaseMvViewModel<DoQuestionHistoryState>(state) {

    /**
     * Only updateDeleteState writes this backing field, and observers read it through the
     * read-only onDeleteState.
     */
    private val _onDeleteState = MutableLiveData<Boolean>()
    val onDeleteState: LiveData<Boolean> = _onDeleteState

    init {
        // Because the fetch runs in init, each ViewModel instance starts the request once, as soon
        // as the factory builds it.
        fetchSubjects()
    }

    /**
     * 获取科目数据
     */
    private fun fetchSubjects() {
        CacheHttp<ArrayList<IndustryEntity>>()
            .setCacheTag("cache_subject_all_v4_for_blank")
            .onlyCacheForceRequest()
            .setNetWork { observer ->
                App.getRetrofit(HttpCommonApi::class.java).getUserAllSubjectsV4(0,"1")
                    .compose(RxUtils.httpResponseTransformer()).subscribe(observer!!)
            }
            .setObserver(object : CacheObserver<ArrayList<IndustryEntity>>() {
                // isFromCache tells whether this callback carries cached data or a fresh network
                // result.
                override fun onNext(
                    dataList: ArrayList<IndustryEntity>,
                    isFromCache: Boolean
                ) {
                    // Only network results are saved through ProfessionUtils, so cached data is
                    // never written back to that store.
                    if (!isFromCache) {
                        ProfessionUtils.saveProfessionDatas(dataList)
                    }
                    // Data from either source replaces industryData as a whole.
                    setState {
                        copy(
                            industryData = dataList
                        )
                    }
                }
            })
            .execute()
    }

    /**
     * 收到删除消息通知
     */
    fun updateDeleteState(onDelete: Boolean) {
        // Setting LiveData.value must happen on the main thread.
        _onDeleteState.value = onDelete
    }

    /**
     * ViewModel 工厂类
     */
    companion object DoQuestionHistoryFactory :
        MavericksViewModelFactory<DoQuestionHistoryViewModel, DoQuestionHistoryState> {
        override fun initialState(viewModelContext: ViewModelContext): DoQuestionHistoryState? {
            // Uses the default Mavericks initial-state resolution unchanged.
            return super.initialState(viewModelContext)
        }

        override fun create(
            viewModelContext: ViewModelContext,
            state: DoQuestionHistoryState
        ): DoQuestionHistoryViewModel {
            // Builds the ViewModel from the given state alone, with no other dependencies.
            return DoQuestionHistoryViewModel(state)
        }
    }
}

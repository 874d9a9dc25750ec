/*
 * Loads watch-video history and the user's industry data for the history screen and holds both in
 * Mavericks state. Construction starts the industry load at once through a cache-backed request
 * that fills industryData. The three history fetches differ only in the endpoint and ids they
 * send; each passes its call through RxUtils.httpResponseTransformer and replaces historyList with
 * the list it receives.
 */
package com.taltaro.module_mine.ui.video_history

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.http.CacheHttp
import com.taltaro.lib_common.http.CacheObserver
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_common.utils.ProfessionUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.ui.video_history.entity.WatchVideoHistoryItemBean
import timber.log.Timber

/**
 * Each network callback updates state only through setState with copy, so industryData and
 * historyList are swapped for new values rather than edited in place.
 */
class WatchVideoHistoryViewModel(state:WatchVideoHistoryState):BaseMvViewModel<WatchVideoHistoryState>(state) {

    init {
        // Runs once per instance, so industry data is already loading before the screen can call
        // any history fetch.
        fetchSubjects()
    }

    /**
     * Mavericks calls create with the initial state, and the factory hands that state straight to
     * the constructor without reading viewModelContext.
     */
    companion object WatchVideoHistoryViewModelFactory:MavericksViewModelFactory<WatchVideoHistoryViewModel,WatchVideoHistoryState>{
        override fun create(
            viewModelContext: ViewModelContext,
            state: WatchVideoHistoryState
        ): WatchVideoHistoryViewModel {
            return WatchVideoHistoryViewModel(state)
        }
    }

    /**
     * Covers every profession within one industry, and the result overwrites historyList rather
     * than merging with what is already there.
     */
    fun fetchAllProfessionData(industryId:Int){
        App.getRetrofit(UserApi::class.java)
            .fetchAllProfessionWatchVideoHistory(industryId)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object :CommonObserver<List<WatchVideoHistoryItemBean>>(){
                override fun onNext(t: List<WatchVideoHistoryItemBean>) {
                    Timber.d("更新数据：fetchAllProfessionData")
                    setState {
                        copy(historyList = t)
                    }
                }
            })
    }

    /**
     * Sends no industry or profession id, so no filter is applied.
     */
    fun fetchAllIndustryData(){
        App.getRetrofit(UserApi::class.java)
            .fetchAllWatchVideoHistory()
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<List<WatchVideoHistoryItemBean>>(){
                override fun onNext(t: List<WatchVideoHistoryItemBean>) {
                    Timber.d("更新数据：fetchAllIndustryData")
                    setState {
                        copy(historyList = t)
                    }
                }
            })
    }

    /**
     * Narrowest query, because both ids are passed to the endpoint.
     */
    fun fetchProfessionData(industryId:Int, professionId:Int){
        App.getRetrofit(UserApi::class.java)
            .fetchWatchVideoHistory(industryId,professionId)
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<List<WatchVideoHistoryItemBean>>(){
                override fun onNext(t: List<WatchVideoHistoryItemBean>) {
                    Timber.d("更新数据：fetchProfessionData")
                    setState {
                        copy(historyList = t)
                    }
                }
            })
    }

    private fun fetchSubjects(){
        CacheHttp<ArrayList<IndustryEntity>>()
            .setCacheTag("cache_subject_all_v4_for_course")
            .onlyCacheForceRequest()
            .setNetWork {
                App.getRetrofit(HttpCommonApi::class.java)
                    .getUserAllSubjectsV4(1,"0")
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(it!!)
            }
            .setObserver(object : CacheObserver<ArrayList<IndustryEntity>>(){
                override fun onNext(dataList: ArrayList<IndustryEntity>, isFromCache: Boolean) {
                    // Only a list from the network is written through ProfessionUtils, so a list
                    // read back from cache is not saved a second time.
                    if (!isFromCache){
                        ProfessionUtils.saveProfessionDatas(dataList)
                    }
                    // Either source updates industryData, and whichever delivery comes later
                    // replaces the earlier one.
                    setState {
                        copy(industryData = dataList)
                    }
                }
            })
            .execute()
    }
}

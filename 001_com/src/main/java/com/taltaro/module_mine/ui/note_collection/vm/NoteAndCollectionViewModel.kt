/*
 * Loads the full subject list when the view model is created and publishes it to industryData.
 * Both a cached copy and a network copy can arrive through CacheObserver. Only network results are
 * saved through ProfessionUtils, but every delivery updates the LiveData.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import androidx.lifecycle.MutableLiveData
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.http.CacheHttp
import com.taltaro.lib_common.http.CacheObserver
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.utils.ProfessionUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.ui.note_collection.ui.NoteAndCollectionAt
import java.util.ArrayList

class NoteAndCollectionViewModel : BaseViewModel<NoteAndCollectionAt>() {
    var industryData: MutableLiveData<List<IndustryEntity>> = MutableLiveData()

    /**
     * Runs at construction time, so industryData starts filling without any call from the screen.
     */
    init {
        fetchSubjects()
    }

    private fun fetchSubjects() {
        val cacheTag = "cache_subject_all_v4_for_course"
        CacheHttp<ArrayList<IndustryEntity>>()
            .setCacheTag(cacheTag)
            .onlyCacheForceRequest()
            .setNetWork { observer ->
                App.getRetrofit(HttpCommonApi::class.java)
                    .getUserAllSubjectsV4(1, "0")
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(observer)
            }
            .setObserver(object : CacheObserver<ArrayList<IndustryEntity>>() {
                override fun onNext(dataList: ArrayList<IndustryEntity>, isFromCache: Boolean) {
                    // Cached results are not written back, so saveProfessionDatas runs only for
                    // freshly fetched lists.
                    if (!isFromCache) {
                        ProfessionUtils.saveProfessionDatas(dataList)
                    }
                    // Both cached and network lists are posted, so observers may receive the list
                    // twice.
                    industryData.value = dataList

                }
            }).execute()
    }
}

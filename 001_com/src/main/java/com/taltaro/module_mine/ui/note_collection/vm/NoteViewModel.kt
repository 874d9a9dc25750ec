/*
 * Loads the full subject list as soon as the view model is built. It reads the list through a
 * cache-backed request whose network step calls the common API. Each list that arrives is pushed
 * to the industryData LiveData, and only network results are saved.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.velnofen.lib_common.core.BaseMvViewModel
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.http.CacheHttp
import com.taltaro.lib_common.http.CacheObserver
import com.taltaro.lib_common.utils.ProfessionUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.RxUtils

class NoteViewModel (initialState: NoteState) : BaseMvViewModel<NoteState>(initialState) {

    /**
     * Receives every list delivered by fetchSubjects, whether it comes from cache or network, so
     * screens observe results here.
     */
    var industryData: MutableLiveData<List<IndustryEntity>> = MutableLiveData()

    init {

        // Called from init, so the request starts at construction without any call from the
        // screen.
        fetchSubjects()
    }

    @SuppressLint("CheckResult")
    private fun fetchSubjects() {

        CacheHttp<ArrayList<IndustryEntity>>().setCacheTag("cache_subject_all_v4_for_course")
            .onlyCacheForceRequest()
            .setNetWork { observer ->
                App.getRetrofit(HttpCommonApi::class.java)
                    .getUserAllSubjectsV4(1, "0")
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(observer)
            }
            .setObserver(object : CacheObserver<ArrayList<IndustryEntity>>() {
                override fun onNext(
                    dataList: ArrayList<IndustryEntity>,
                    isFromCache: Boolean
                ) {
                    // Cached lists are not saved again, so only fresh network data is handed to
                    // ProfessionUtils for saving.
                    if (!isFromCache) {
                        ProfessionUtils.saveProfessionDatas(dataList)
                    }
                    // Assigned for both cache and network deliveries, so observers may receive the
                    // list more than once.
                    industryData.value = dataList
                }
            }).execute()
    }

}

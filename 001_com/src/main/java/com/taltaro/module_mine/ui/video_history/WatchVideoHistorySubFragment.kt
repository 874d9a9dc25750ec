/*
 * Shows one tab of a watch-history list. The tab's industry and profession ids arrive as a
 * serialized argument and decide which fetch the view model runs. A subscription on the state's
 * history list asks the recycler to rebuild whenever that list changes. The build block then reads
 * the current state and emits either an empty placeholder, or one row per entry, each followed by
 * a divider, and then a no-more footer. Tapping a row opens course detail.
 */
package com.taltaro.module_mine.ui.video_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velnofen.view.NormalEmptyViewModel_
import com.velnofen.view.NormalListNoMoreViewModel_
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FragmentWatchVideoHistorySubBinding
import com.taltaro.module_mine.ui.video_history.views.WatchVideoHistoryData
import com.taltaro.module_mine.ui.video_history.views.WatchVideoHistoryItemModel_
import com.taltaro.ui.SplitViewModel_
import timber.log.Timber

class WatchVideoHistorySubFragment : BaseKtFragment() {
    companion object {
        const val KEY_DATA = "key_data"
        /**
         * Arguments travel as a Serializable bundle entry, so WatchVideoHistoryTabData must stay
         * Serializable for onViewCreated to read it back under KEY_DATA.
         */
        fun instance(data: WatchVideoHistoryTabData): WatchVideoHistorySubFragment = WatchVideoHistorySubFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, data)
            arguments = bundle
        }
    }

    private val viewModel: WatchVideoHistoryViewModel by fragmentViewModel()

    private lateinit var binding: FragmentWatchVideoHistorySubBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_watch_video_history_sub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws unless the layout inflated in onCreateView is a
        // data-binding layout.
        binding = DataBindingUtil.bind(view)!!

        // 加载数据
        val arg = arguments?.getSerializable(KEY_DATA)
        if (arg is WatchVideoHistoryTabData) {
            val tabData: WatchVideoHistoryTabData = arg as WatchVideoHistoryTabData
            // Profession id takes priority over industry id. For example, industry 3 with
            // profession 0 fetches all professions of industry 3, and ids of 0 or less for both
            // fetch all industries.
            when {
                tabData.professionId > 0 -> { // 通过专业id获取数据
                    viewModel.fetchProfessionData(tabData.industryId, tabData.professionId)
                }

                tabData.industryId > 0 -> { // 通过行业id获取数据
                    viewModel.fetchAllProfessionData(tabData.industryId)
                }

                else -> { // 获取全部数据
                    viewModel.fetchAllIndustryData()
                }
            }
        }

        // Only changes to historyList trigger a rebuild, and the withModels block below is what
        // reads the new state.
        viewModel.onEach(WatchVideoHistoryState::historyList) {
            binding.recyclerView.requestModelBuild()
        }

        binding.recyclerView.withModels {
            withState(viewModel) { state ->
                Timber.d("更新数据的数量：${state.historyList.size}")
                if (state.historyList.isEmpty()) {
                    NormalEmptyViewModel_().let {
                        it.id("empty")
                        it.image(R.mipmap.ic_material_empty)
                        it.text("暂无观看记录")
                        add(it)
                    }
                } else {
                    state.historyList.forEach {
                        WatchVideoHistoryItemModel_().let { itemModel ->
                            itemModel.id("${it.courseId}${it.courseName}")
                            // Null fields become empty strings or 0, so the row data always
                            // receives non-null values.
                            itemModel.bindData(WatchVideoHistoryData(
                                it.courseId,
                                it.coverUrl ?: "",
                                it.courseName ?: "",
                                it.dirName ?: "",
                                it.sectionName ?: "",
                                it.lastTime ?: "",
                                it.duration ?: 0,
                                it.progressTime ?: 0
                            ))
                            // A null course id ends the click without navigating; otherwise the
                            // course detail screen opens with 0 and null as its extra arguments.
                            itemModel.clickListener { viewData ->
                                Routerfit.register(RouterApi::class.java)
                                    .launchCourse1DetailActivity(viewData.courseId ?: return@clickListener, 0, null)
                            }
                            add(itemModel)
                        }
                        // Each split line takes its id from the item above it, so split ids are
                        // as unique as the item ids.
                        SplitViewModel_().let { splitModel ->
                            splitModel.id("split_${it.courseId}${it.courseName}")
                            // Converts 1 dp to whole pixels by truncation; for example, density
                            // 2.75 gives 2 px.
                            splitModel.height((1 * requireContext().resources.displayMetrics.density).toInt())
                            splitModel.color(App.getSafeColor(R.color.nSplitColorGrey))
                            add(splitModel)
                        }
                    }
                    // The footer is added only when the list is non-empty, after the last divider.
                    NormalListNoMoreViewModel_().let {
                        it.id("no_more")
                        add(it)
                    }
                }
            }
        }
    }
}

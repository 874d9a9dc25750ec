/*
 * Shows the user's collected items in tabs, one tab per profession of the currently selected
 * industry plus a leading tab that covers them all. The industry list travels through the fragment
 * arguments. onCreate reads the selected industry id from KVUtils and restores the list, and
 * onViewCreated binds the layout and builds the tabs from both. Each page is a CollectionChildFg
 * created with a profession id, and the tab strip and pager share the child fragment manager.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmCollectionBinding
import kotlin.properties.Delegates

/**
 * The industry list comes in through the constructor and is kept in the arguments, so a fragment
 * the system re-creates with its no-argument constructor gets it back.
 */
class CollectionFg(
    private var industryData: List<IndustryEntity>,
) : BaseKtFragment() {

    /**
     * Passes an empty list to the primary constructor, so onCreate falls back on whatever list the
     * arguments hold.
     */
    constructor() : this(emptyList())

    init {
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // which the List interface does not promise.
        arguments = Bundle().apply { putSerializable("industryData", ArrayList(industryData)) }
    }

    private lateinit var binding: FmCollectionBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fm_collection, container, false)

    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, so initTabLayout must
     * only run after onCreate.
     */
    private var currentIndustry: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is the fallback when nothing is stored, and initTabLayout treats 0 as invalid.
        currentIndustry = KVUtils.get("key_user_select_industry_id", 0) as Int
        // The list in the arguments wins; if it is missing or not a List, the value from the
        // constructor stays.
        @Suppress("UNCHECKED_CAST")
        industryData = arguments?.getSerializable("industryData") as? List<IndustryEntity> ?: industryData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        initTabLayout(industryData)
    }

    /**
     * Each of the three guards shows a toast and returns before any tab is added, leaving the
     * pager empty.
     */
    private fun initTabLayout(industry: List<IndustryEntity>) {
        if (currentIndustry == 0) {
            T.show("非法数据")
            return
        }
        val findSelectIndustry = industry.find { it.industryId == currentIndustry }
        if (findSelectIndustry == null) {
            T.show("数据有误")
            return
        }
        if (findSelectIndustry.professionList == null) {
            T.show("该行业下未配置专业")
            return
        }
        // The first tab uses an empty profession id, so "全部" covers every profession; titles and
        // fragments must stay index-aligned. A view made again for the same fragment builds its
        // tabs afresh.
        titles.clear()
        fragments.clear()
        titles.add("全部")
        fragments.add(CollectionChildFg.instance(""))
        val profession = findSelectIndustry.professionList!!
        profession.forEach {
            val professionName = DataUtil.castString(it.professionName)
            // Any profession whose name contains "实操" gets the fixed title "会计实操", so a name such
            // as "初级实操" shows as "会计实操".
            val key = if (professionName.contains("实操")) "会计实操" else professionName
            titles.add(key)
            fragments.add(CollectionChildFg.instance(it.professionId.toString()))
        }
        val tabCollection = binding.tabCollection
        val vpCollection = binding.vpCollection
        tabCollection.setViewPager(
            vpCollection,
            false,
            titles.toTypedArray(),
            childFragmentManager,
            fragments
        )
        // Keeps two pages on each side of the current one alive instead of the default of one.
        binding.vpCollection.offscreenPageLimit = 2
    }

}

/*
 * A two-tab screen holding a notes page and a collections page. Once the view model's industryData
 * gives a non-empty list, one NoteFg and one CollectionFg are built with that list and attached to
 * the pager and tab strip, and tabPos from the intent picks the first tab shown. Page swipes keep
 * the selected tab in step, and the back button finishes the activity.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velnofen.view.util.clickListener
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.AtNoteAndCollectionBinding
import com.taltaro.module_mine.ui.note_collection.vm.NoteAndCollectionViewModel

class NoteAndCollectionAt : BaseVMActivity<AtNoteAndCollectionBinding, NoteAndCollectionViewModel>() {
    private val titles = arrayOf("我的笔记", "我的收藏")
    private val fragments = arrayListOf<Fragment>()

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {
        // A missing extra gives 2, which opens the notes tab.
        tabPos = intentArgument!!.getIntExtra("tabPos", 2)
    }

    /**
     * Only 1 and 2 are handled; any other value leaves the tab strip on its default tab.
     */
    private var tabPos = 2 //标记tab 位置
    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.at_note_and_collection
    override fun bindViewModel(binding: AtNoteAndCollectionBinding): NoteAndCollectionViewModel = NoteAndCollectionViewModel()

    override fun handleView() {
        initClickEvent()
        observer()
    }

    private fun observer() {
        // Empty lists are ignored, so no pages exist until a non-empty list arrives.
        viewModel.industryData.observe(this) { list ->
            if (list.isNotEmpty()) {
                initFragment(list)
            }
        }
    }

    private fun initTabLayout() {
        val tabNoteAndCollection = binding.tabNoteAndCollection
        // titles and fragments are index-aligned: 0 is notes and 1 is collections.
        tabNoteAndCollection.setViewPager(binding.vpNoteAndCollection, true, titles, supportFragmentManager, fragments)
        for (s in titles) {
            tabNoteAndCollection.addNewTab(s)
        }

        // 根据 tabPos 选中初始 tab
        when (tabPos) {
            1 -> { // 收藏Tab
                tabNoteAndCollection.currentTab = 1
            }

            2 -> { // 笔记Tab
                tabNoteAndCollection.currentTab = 0
            }
        }

    }

    private fun initFragment(industryData: List<IndustryEntity>) {
        // The order of adding must match titles, notes first.
        fragments.add(NoteFg(industryData))
        fragments.add(CollectionFg(industryData))
        initTabLayout()
    }

    private fun initClickEvent() {
        binding.back.clickListener {
            finish()
        }
        // 滑动页面时同步选中 tab
        binding.vpNoteAndCollection.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip on the page the pager settled on after a swipe.
                binding.tabNoteAndCollection.currentTab = position
            }
        })
    }

}

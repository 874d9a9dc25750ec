/*
 * Activity that shows quick replies on two tabbed pages, public and the user's own, in a
 * ViewPager, with no view model bound. handleView fills the fragment list first and only then
 * binds the tab layout to the pager, because that binding takes the list. After that it wires the
 * back button, plus a page listener that moves the tab selection whenever the pager is swiped.
 */
package com.taltaro.module_mine.ui.quick_reply.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velnofen.view.util.clickListener
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.AtQuickReplyBinding

class QuickReplyAt : BaseVMActivity<AtQuickReplyBinding, BaseViewModel<QuickReplyAt>>() {

    /**
     * Index i of titles labels fragments[i], so both must keep the same length and order.
     */
    private val titles = arrayOf("公共回复语", "我的回复语")
    private val fragments = arrayListOf<Fragment>()

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.at_quick_reply
    }

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {

    }

    override fun bindViewModel(binding: AtQuickReplyBinding): BaseViewModel<QuickReplyAt>? {
        // Returning null means this screen binds no view model.
        return null
    }

    override fun handleView() {
        initFragment()
        initClickEvent()
    }

    private fun initTabLayout() {
        binding.tabQuickReply.apply {
            // Needs fragments already filled, so it runs only from initFragment after both pages
            // are added.
            setViewPager(binding.vpQuickReply, true, titles, supportFragmentManager, fragments)
            // tab布局
            titles.forEach {
                addNewTab(it)
            }
        }
    }

    private fun initFragment() {
        // Public replies go first to match titles[0].
        fragments.add(PublicReplyFg())
        fragments.add(MineReplyFg())
        initTabLayout()
    }

    /**
     * 初始化点击事件
     */
    private fun initClickEvent() {
        binding.back.clickListener { finish() }
        binding.vpQuickReply.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the page changes by swiping rather than by
                // tapping a tab.
                binding.tabQuickReply.currentTab = position
            }
        })
    }

}

/*
 * Shows a history screen of answered questions, grouped into one tab per profession of the
 * industry the user selected. onCreate reads that industry id from key-value storage.
 * onViewCreated binds the layout, sets up the action bar and starts observing the view model. The
 * first non-empty industryData emission builds parallel title and sub-fragment lists and hands
 * them to the tab layout together with the ViewPager. The menu text toggles a delete mode through
 * the view model, and onDeleteState sets the menu label. Changing page turns delete mode off, and
 * a popup lists the same titles so the user can jump to a tab.
 */
package com.taltaro.module_mine.ui.question_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.XPopup
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.view.ShowTopClassPopupWindow
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FragmentDoQuestionHistoryBinding
import com.taltaro.lib_common.entity.IndustryEntity
import kotlin.properties.Delegates
import timber.log.Timber

class DoQuestionHistoryFragment : BaseKtFragment() {
    private val viewModel: DoQuestionHistoryViewModel by fragmentViewModel()
    /**
     * Delegates.notNull throws if this is read before assignment, so onViewCreated and createTab
     * rely on onCreate having run first.
     */
    private var currentIndustry by Delegates.notNull<Int>()
    private lateinit var binding: FragmentDoQuestionHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("生命周期：onCreateView")
        return inflater.inflate(R.layout.fragment_do_question_history, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("生命周期：onCreate")
        // Falls back to 0 when nothing is stored, and createTab rejects 0 with a toast.
        currentIndustry = KVUtils.get("key_user_select_industry_id", 0) as Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("生命周期：onViewCreated")
        // onCreateView inflates the layout without binding, so the binding is attached here to the
        // existing view.
        binding = DataBindingUtil.bind(view)!!
        binding.actionBar.back.clickListener {
            requireActivity().finish()
        }
        binding.actionBar.title.text = "做题记录"
        binding.actionBar.textMenu .text = "管理"
        binding.ctlTop.clickListener { }

        // 行业 id 为 7 时隐藏专业标签栏、菜单和管理按钮
        if (currentIndustry==7){
            binding.ctlTop.visibility = View.GONE
            binding.viewTabBg.visibility = View.GONE
            binding.ivMenu.visibility = View.GONE
            binding.actionBar.layoutMenu.visibility = View.GONE
        }else{
            binding.ctlTop.visibility = View.VISIBLE
            binding.viewTabBg.visibility = View.VISIBLE
            binding.ivMenu.visibility = View.VISIBLE
            binding.actionBar.layoutMenu.visibility = View.VISIBLE
        }

        binding.actionBar.textMenu .clickListener {
            // The menu label changes only in the onDeleteState observer, not here.
            onDelete = !onDelete
            viewModel.updateDeleteState(onDelete)
        }
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Remembered so the popup can highlight this tab and the tab can be restored after
                // the tabs are built.
                currentTabPosition = position
                viewModel.updateDeleteState(false)
            }

        })
        binding.ivMenu.setOnClickListener {
            showProfessionPopup(binding.ctlTop, titles, currentTabPosition)
        }
        viewModel.onEach(
            DoQuestionHistoryState::industryData,
        ) { industryList ->
            if (!hasCreatedTabAndSubFragment && industryList.isNotEmpty()) {
                hasCreatedTabAndSubFragment = true
                createTab(industryList)
                bindViewPager()
                try {
                    // Moves the tab layout to the remembered position, and any exception it throws
                    // is ignored.
                    binding.ctlTop.setCurrentTab(currentTabPosition, true)
                } catch (e: java.lang.Exception) {
                }
            }
        }
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.onDeleteState.observe(viewLifecycleOwner) {
            onDelete = it
            if (onDelete) {
                binding.actionBar.textMenu.text = "取消"
            } else {
                binding.actionBar.textMenu.text = "管理"
            }
        }
    }

    /**
     * Mirrors delete mode: the menu click flips it and the onDeleteState observer overwrites it.
     */
    private var onDelete = false
    private fun createTab(list: List<IndustryEntity>) {
        // Both lists are cleared together so titles[i] belongs to fragments[i]. After any early
        // return they stay empty.
        titles.clear()
        fragments.clear()
        if (list.isEmpty()) return
        if (currentIndustry == 0) {
            T.show("非法数据")
            return
        }
        // If several entries share the id, the first match wins.
        val current = list.find { it.industryId == currentIndustry }
        if (current == null) {
            T.show("数据有误")
            return
        }
        if (current.professionList == null) {
            T.show("该行业下未配置专业")
            return
        }
        for (entity in current.professionList) {
            var name = DataUtil.castString(entity.professionName)
            // Any profession name containing this substring is shown under one fixed label
            // instead.
            if (name.contains("实操")) {
                name = "会计实操"
            }
            titles.add(name)
            // The second argument is true only when the industry id is 7.
            fragments.add(DoQuestionHistorySubFragment.instance(entity.professionId,currentIndustry==7))
        }
    }

    private var currentTabPosition = 0
    private fun bindViewPager() {
        try {
            // Titles and fragments are paired by index, and failures are only logged.
            binding.ctlTop.setViewPager(
                binding.vpContainer,
                true,
                titles.toTypedArray(),
                childFragmentManager,
                fragments
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private val titles: ArrayList<String> = arrayListOf()
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private var popupView: ShowTopClassPopupWindow? = null

    /**
     * Set by the industryData observer to stop tabs from being rebuilt.
     */
    private var hasCreatedTabAndSubFragment = false

    companion object {
        @JvmStatic
        fun instance(): DoQuestionHistoryFragment {
            return DoQuestionHistoryFragment()
        }
    }

    private fun showProfessionPopup(
        view: View,
        tabEntities: ArrayList<String>,
        currentTab: Int
    ) {
        val context = context ?: return
        // Built once on first use and reused on every later click.
        if (popupView == null) {
            popupView = XPopup.Builder(context)
                .atView(view)
                .autoOpenSoftInput(true)
                .asCustom(ShowTopClassPopupWindow(context)) as ShowTopClassPopupWindow
            popupView!!.setOnEventListener { popUpWindow, selectTabPosition ->
                popUpWindow.dismiss()
                // Keeps currentTabPosition in sync before the tab layout is moved.
                currentTabPosition = selectTabPosition
                binding.ctlTop.setCurrentTab(selectTabPosition, true)
            }
        }
        if (popupView != null) {
            // A click while the popup is open closes it, so the menu icon works as a toggle.
            if (popupView!!.isShow) {
                popupView!!.dismiss()
            } else {
                popupView!!.show(tabEntities, currentTab)
            }
        }
    }
}

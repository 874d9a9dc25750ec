/*
 * Shows the watch history as a tab strip over a ViewPager, with one child list fragment per tab.
 * The tabs are built once, the first time the view model's industryData becomes non-empty. The
 * first tab is "全部". After it comes one tab per industry with showType 1, or one tab per
 * profession for any other industry. Each tab's fragment gets the matching industry and profession
 * ids. currentTabPosition follows the selected tab, whether it changes by swiping or from the menu
 * popup, and that popup lists the same titles.
 */
package com.taltaro.module_mine.ui.video_history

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
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.view.ShowTopClassPopupWindow
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FragmentWatchVideoHistoryBinding
import timber.log.Timber

class WatchVideoHistoryFragment : BaseKtFragment() {

    private lateinit var binding: FragmentWatchVideoHistoryBinding
    /**
     * Mavericks view model scoped to this fragment; its state supplies the industries that the
     * tabs are built from.
     */
    private val viewModel: WatchVideoHistoryViewModel by fragmentViewModel()

    /**
     * Created lazily on the first menu click and then reused, so repeated clicks show or hide the
     * same instance.
     */
    private var popupView: ShowTopClassPopupWindow? = null

    /**
     * Index into titles and fragments of the selected tab; 0 is the "全部" tab.
     */
    private var currentTabPosition = 0

    /**
     * Parallel lists: titles[i] labels the tab whose page is fragments[i], and createTab fills
     * both in the same order.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /**
     * 是否已经创建选项卡，与fragment
     */
    private var hasCreatedTabAndSubFragment = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_watch_video_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView rather than inflating again.
        binding = DataBindingUtil.bind(view)!!
        binding.actionBar.back.clickListener {
            requireActivity().finish()
        }
        binding.actionBar.title.text = "观看记录"

        // Keeps currentTabPosition in step with swipes, so the popup opens with the visible page
        // marked.
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentTabPosition = position
            }
        })

        binding.ivMenu.setOnClickListener {
            showProfessionPopup(binding.ctlTop, titles, currentTabPosition)
        }

        viewModel.onEach(WatchVideoHistoryState::industryData) {
            // Empty emissions are ignored, so a later non-empty list can still build the tabs; the
            // flag stops any later change from rebuilding them.
            if (!hasCreatedTabAndSubFragment && it.isNotEmpty()) {
                hasCreatedTabAndSubFragment = true
                createTab(it)
                bindViewPager()
                try {
                    // Selects the stored position once the pager is bound, which is 0 on the first
                    // build.
                    binding.ctlTop.setCurrentTab(currentTabPosition, true)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 创建选项卡
     */
    private fun createTab(list: List<IndustryEntity>) {
        titles.clear()
        fragments.clear()
        // Both lists are already cleared, so an empty input leaves no tabs at all, not even "全部".
        if (list.isEmpty()) return
        titles.add("全部")
        // The "全部" tab uses 0 for both ids.
        fragments.add(WatchVideoHistorySubFragment.instance(WatchVideoHistoryTabData(0, 0)))
        for (item in list) {
            // Example: industry A with showType 1, and industry B with professions P1 and P2, give
            // the tabs 全部, A, P1, P2, which is four tabs and four fragments.
            if (item.showType == 1) {
                titles.add(DataUtil.castString(item.industryName))
                fragments.add(
                    WatchVideoHistorySubFragment.instance(
                        WatchVideoHistoryTabData(
                            industryId = item.industryId,
                            professionId = 0
                        )
                    )
                )
            } else {
                // An industry of the other type with no profession list adds no tab.
                val professionList = item.professionList ?: continue
                //会计的情况下，要显示成实操
                for (profess in professionList) {
                    var professionName = DataUtil.castString(profess.professionName)
                    // Any profession whose name contains "实操" gets the fixed title "会计实操".
                    if (professionName.contains("实操")) {
                        professionName = "会计实操"
                    }
                    titles.add(professionName)
                    fragments.add(
                        WatchVideoHistorySubFragment.instance(
                            WatchVideoHistoryTabData(
                                industryId = item.industryId,
                                professionId = profess.professionId
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * 选项卡绑定fragment
     */
    private fun bindViewPager() {
        try {
            // Uses childFragmentManager so the pages are nested under this fragment; a failure is
            // only logged, and the tabs stay unbound.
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

    private fun showProfessionPopup(
        view: View,
        tabEntities: ArrayList<String>,
        currentTab: Int
    ) {
        // Does nothing if the fragment is not attached to a context.
        val context = context ?: return
        if (popupView == null) {
            popupView = XPopup.Builder(context)
                .atView(view)
                .autoOpenSoftInput(true)
                .asCustom(ShowTopClassPopupWindow(context))
                    as ShowTopClassPopupWindow
            // Choosing an item closes the popup and switches the tab, and also sets
            // currentTabPosition directly.
            popupView?.setOnEventListener { popup, itemPosition ->
                popup.dismiss()
                currentTabPosition = itemPosition
                binding.ctlTop.setCurrentTab(itemPosition, true)
            }
        }
        // The menu button toggles: a click while the popup is showing dismisses it.
        popupView?.let {
            if (it.isShow)
                it.dismiss()
            else
                it.show(tabEntities, currentTab)
        }
    }
}

/*
 * Tabbed fragment with one DayiCourseSubFragment per profession in the "list" argument, each
 * labelled by profession name and given its professionId. A tab layout drives a ViewPager of these
 * child fragments. A menu icon opens a ShowTopClassPopupWindow at the tab layout, listing the same
 * titles; picking one switches the tab. currentTabPosition is updated by page changes and by popup
 * picks, and it is handed to the popup as the selected entry.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDayiCourseBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.ShowTopClassPopupWindow;

import java.util.ArrayList;

public class DayiCourseFragment extends BaseVMFragment<FragmentDayiCourseBinding, BaseViewModel<DayiCourseFragment>> {

    /**
     * Set in initParam from the arguments; when there are none it stays null and no tabs are
     * created.
     */
    private ArrayList<DaYiProfessionRep.Profession> professionArrayList;
    private ShowTopClassPopupWindow popupView;
    /**
     * Kept parallel with tabFragments: the title at index i labels the fragment at index i.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Starts at 0, the first tab, and is passed to the popup as the position to mark.
     */
    private int currentTabPosition = 0;

    @Override
    protected String analyticsName() {
        return DayiCourseFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_dayi_course;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            // The unchecked cast relies on the "list" value being an ArrayList of Profession, as
            // put by the package view pager adapter.
            professionArrayList = (ArrayList<DaYiProfessionRep.Profession>) bundle.getSerializable("list");
        }
    }

    @Override
    public void handleView() {
        initFragment();
        // The tab layout is set up before this listener is added; from then on, each page change
        // updates the position the popup will show.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
            }
        });
        binding.ivMenu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                showProfessionPopup(binding.tabLayout, tabTitles, currentTabPosition);
            }
        });
    }

    @Override
    protected BaseViewModel bindViewModel() {
        // No view model backs this fragment.
        return null;
    }

    private void initFragment() {
        // Cleared first so calling this again rebuilds the tabs instead of appending duplicates.
        tabTitles.clear();
        tabFragments.clear();
        if (professionArrayList != null) {
            for (DaYiProfessionRep.Profession professionBean : professionArrayList) {
                tabTitles.add(DataUtil.castString(professionBean.getProfessionName()));
                DayiCourseSubFragment fragment = new DayiCourseSubFragment();
                Bundle bundle = new Bundle();
                // Each sub-fragment learns its profession only through the "professionId" int
                // argument.
                bundle.putInt("professionId", DataUtil.castInt(professionBean.getProfessionId()));
                fragment.setArguments(bundle);
                tabFragments.add(fragment);
            }
        }
        // Sub-fragments go through the child fragment manager, so they belong to this fragment,
        // not the activity.
        binding.tabLayout.setViewPager(binding.viewPager, true, tabTitles.toArray(new String[0]), getChildFragmentManager(), tabFragments);
    }

    private void showProfessionPopup(View anchor, ArrayList<String> list, int position) {
        Context context = getContext();
        if (context == null) return;
        // The popup is built once and reused, so later taps only toggle it.
        if (popupView == null) {
            popupView = (ShowTopClassPopupWindow) (new XPopup.Builder(context)
                    .atView(anchor)
                    .autoOpenSoftInput(true)
                    .asCustom(new ShowTopClassPopupWindow(context)));
            // A pick closes the popup, moves the tab layout to the chosen index and records that
            // index directly.
            popupView.setOnEventListener((window, selectTab) -> {
                window.dismiss();
                binding.tabLayout.setCurrentTab(selectTab, true);
                currentTabPosition = selectTab;
            });
        }
        // A tap while the popup is open closes it. Each show passes the current titles and
        // position, so the list always reflects the present tab.
        if (popupView.isShow()) {
            popupView.dismiss();
        } else {
            popupView.show(list, position);
        }
    }
}

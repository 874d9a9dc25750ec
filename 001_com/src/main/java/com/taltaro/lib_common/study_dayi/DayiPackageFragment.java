/*
 * Shows the Q&A add-on packages as one swipeable tab per profession, taken from the "list"
 * argument. initParam must set that list before handleView runs initFragment, or no tabs are
 * built. Each tab is a DayiPackageSubFragment given its profession id. A menu button opens a popup
 * listing the same tab titles and is passed the current page, which a page listener keeps in
 * currentTabPosition; picking an entry switches to that tab.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDayiPackageBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.ShowTopClassPopupWindow;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;

import java.util.ArrayList;

/**
 * 答疑加量包，按专业分页
 */
public class DayiPackageFragment extends BaseVMFragment<FragmentDayiPackageBinding, BaseViewModel<DayiPackageFragment>> {
    /**
     * Null when no arguments were given; initFragment then builds no tabs.
     */
    private ArrayList<DaYiProfessionRep.Profession> professionArrayList;
    /**
     * Created on the first menu tap and reused afterwards, so its event listener is set only once.
     */
    private ShowTopClassPopupWindow popupView;

    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Updated both by swiping and by picking an entry in the popup.
     */
    private int currentTabPosition = 0;

    @Override
    public void initParam(@Nullable Bundle params) {
        if (params != null) {
            // Unchecked cast of the serializable "list" argument; a value of another type fails
            // here with ClassCastException.
            professionArrayList = (ArrayList<DaYiProfessionRep.Profession>) params.getSerializable("list");
        }
    }


    @Override
    public int layoutId(@Nullable Bundle params) {
        return R.layout.fragment_dayi_package;
    }

    @Override
    protected String analyticsName() {
        return DayiPackageFragment.class.getName();
    }

    @Override
    public void handleView() {

        initFragment();

        // Records the page after every change, so the popup is always handed the page on screen.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
            }
        });

        binding.ivMenu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                showProfessionPopup(binding.tabLayout, tabTitles, currentTabPosition);
            }
        });

    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    private void initFragment() {
        // Cleared first so that a second call does not append duplicate tabs.
        tabTitles.clear();
        tabFragments.clear();

        if (professionArrayList != null) {
            for (DaYiProfessionRep.Profession item : professionArrayList) {
                tabTitles.add(DataUtil.castString(item.getProfessionName()));
                DayiPackageSubFragment subFragment = new DayiPackageSubFragment();
                Bundle subBundle = new Bundle();
                // Each sub fragment reads this "professionId" key in its initParam; a value of 0
                // or less makes it show only the empty row, without a request.
                subBundle.putInt("professionId", DataUtil.castInt(item.getProfessionId()));
                subFragment.setArguments(subBundle);
                tabFragments.add(subFragment);
            }
        }
        // Titles and fragments are passed as parallel lists, so index i of one must match index i
        // of the other.
        binding.tabLayout.setViewPager(binding.viewPager, true,
                tabTitles.toArray(new String[]{}),
                getChildFragmentManager(), tabFragments);

    }

    /**
     * The parameters shadow the fields of the same name; the lambda below writes the field through
     * this.
     */
    private void showProfessionPopup(View view, ArrayList<String> tabTitles, int currentTabPosition) {
        Context context = getContext();
        // Without a context the fragment is not attached, so no popup is built.
        if (context == null) {
            return;
        }
        if (popupView == null) {
            popupView = (ShowTopClassPopupWindow) new XPopup.Builder(context)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new ShowTopClassPopupWindow(context));
            popupView.setOnEventListener((window, position) -> {
                window.dismiss();
                SkinSlidingTabLayout tabLayout = binding.tabLayout;
                // Sets the field, not the parameter, so the page later passed to the popup matches
                // the chosen tab.
                this.currentTabPosition = position;
                tabLayout.setCurrentTab(position, true);
            });
        }

        // A menu tap while the popup is open closes it instead of reopening it.
        if (popupView.isShow()) {
            popupView.dismiss();
            return;
        }
        popupView.show(tabTitles, currentTabPosition);
    }
}

/*
 * Builds a tabbed pager of DaYiCenterMineSubFragment pages. A "全部" page of type TYPE_ALL comes
 * first, followed by one page per entry of the "list" argument, each receiving that entry's type
 * under the "type" key. Titles and fragments are appended in pairs, so the tab layout sees them at
 * matching indexes.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterMineBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;

import java.util.ArrayList;

public class DaYiCenterMineFragment extends BaseVMFragment<FragmentDaYiCenterMineBinding, BaseViewModel<DaYiCenterMineFragment>> {
    /**
     * Type given to the leading page. DaYiCenterMineSubFragment also uses it as its default when
     * "type" is missing.
     */
    public static final int TYPE_ALL = 0;
    /**
     * Null when no arguments arrived; in that case only the leading page is built.
     */
    private ArrayList<DaYiProfessionRep.Type> typeArrayList;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return DaYiCenterMineFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_da_yi_center_mine;
    }

    @Override
    protected BaseViewModel<DaYiCenterMineFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            typeArrayList = (ArrayList<DaYiProfessionRep.Type>) bundle.getSerializable("list");
        }
    }

    @Override
    public void handleView() {
        initFragment();
    }

    private void initFragment() {
        // Clearing first keeps a repeated handleView from doubling the tabs.
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add("全部");
        tabFragments.add(getFragment(TYPE_ALL));
        if (typeArrayList != null) {
            for (DaYiProfessionRep.Type item : typeArrayList) {
                tabTitles.add(DataUtil.castString(item.getName()));
                tabFragments.add(getFragment(item.getType()));
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager, true,
                tabTitles.toArray(new String[0]), getChildFragmentManager(), tabFragments);
    }

    /**
     * Puts the type into a fresh fragment's arguments. Each call creates a new instance, so pages
     * never share a fragment.
     */
    private DaYiCenterMineSubFragment getFragment(int type) {
        DaYiCenterMineSubFragment centerSubFragment = new DaYiCenterMineSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        centerSubFragment.setArguments(bundle);
        return centerSubFragment;
    }
}

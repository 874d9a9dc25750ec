/*
 * Builds a tabbed pager of DaYiCenterSubFragment pages. A leading "全部" page gets professionId 0,
 * and each profession from the "list" argument gets a page with its own id. Titles and fragments
 * are kept in two parallel lists that must stay index-aligned, because the tab layout and the
 * analytics listener both read them by position. After setup, the fragment reads the stored
 * industry and profession ids and jumps to the matching profession page, offset by one for the
 * leading page.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

import java.util.ArrayList;

import timber.log.Timber;

public class DaYiCenterFragment extends BaseVMFragment<FragmentDaYiCenterBinding, BaseViewModel<DaYiCenterFragment>> {
    /**
     * Stays null when there are no arguments or no "list" entry; only the leading page is built
     * then.
     */
    private ArrayList<DaYiProfessionRep.Profession> professionArrayList;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return DaYiCenterFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_da_yi_center;
    }

    @Override
    protected BaseViewModel<DaYiCenterFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            professionArrayList = (ArrayList<DaYiProfessionRep.Profession>) bundle.getSerializable("list");
        }
    }

    @Override
    public void handleView() {
        initFragment();
    }

    private void initFragment() {
        // Cleared first so a repeated handleView rebuilds the tabs instead of appending
        // duplicates.
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add("全部");
        DaYiCenterSubFragment fragment = new DaYiCenterSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("professionId", 0);
        fragment.setArguments(bundle);
        tabFragments.add(fragment);
        // 各专业
        if (professionArrayList != null) {
            for (DaYiProfessionRep.Profession item : professionArrayList) {
                tabTitles.add(DataUtil.castString(item.getProfessionName()));
                DaYiCenterSubFragment centerSubFragment = new DaYiCenterSubFragment();
                Bundle params = new Bundle();
                // Uses the same DataUtil.castInt conversion as the auto-selection match below, so
                // the page ids and the match agree.
                params.putInt("professionId", DataUtil.castInt(item.getProfessionId()));
                centerSubFragment.setArguments(params);
                tabFragments.add(centerSubFragment);
            }
        }
        // A title and a fragment are always added together, so the titles array and the fragment
        // list passed here have equal sizes.
        binding.tabLayout.setViewPager(binding.viewPager, true,
                tabTitles.toArray(new String[0]), getChildFragmentManager(), tabFragments);
        // 设置神策埋点
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any exception from the tracking call or the title lookup is swallowed, so a page
                // change never fails on it.
                try {
                    SensorsSdk.trackClick("专业选择", tabTitles.get(position), PageData.PAGE_8007);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 自动切换至用户专业
        try {
            // A stored value of another type fails the cast. The catch below logs it and leaves
            // the pager on the leading page.
            int industryId = (int) KVUtils.get("key_user_select_industry_id", 0);
            int professionIdId = (int) KVUtils.get("key_user_select_profession_id", 0);
            // Industry 7 forces profession 21 whatever profession id is stored; otherwise the
            // stored profession id is used, defaulting to 0.
            int professionId = industryId == 7 ? 21 : professionIdId;
            // Searches the raw profession list, where index 0 is the first profession, hence the
            // +1 below. For example, a match at list index 2 moves the pager to page 3.
            int index = ListUtil.findFirstIndex(professionArrayList, profession -> DataUtil.castInt(profession.getProfessionId()) == professionId);
            // With no match (index -1), the pager stays on the leading page.
            if (index > -1) {
                // 第0项为“全部”
                binding.viewPager.setCurrentItem(index + 1);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}

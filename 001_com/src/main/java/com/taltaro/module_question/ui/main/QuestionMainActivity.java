/*
 * Shows one profession's subjects as a tabbed pager. The Intent supplies the starting subjectId,
 * professionId and isFromHome. The view model builds the tab titles, fragments and subject ids and
 * hands them to bindViewPager, which shows one of two tab strips, preselects the tab for subjectId
 * and attaches a single page-change listener. Selecting a page records a tracking event and
 * updates subjectId, and stores it when the screen was opened from home. refresh() fills ids that
 * are not positive from stored values and starts a fetch only once a profession is known.
 */
package com.taltaro.module_question.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityQuestionMainBinding;

import java.util.ArrayList;

public class QuestionMainActivity extends BaseVMActivity<ActivityQuestionMainBinding, QuestionMainVM2>
        implements PageTrack {
    /**
     * Defaults to -1 from initParam; refresh() treats any value of zero or less as unset and
     * reloads it from storage.
     */
    public int subjectId;
    public int professionId;
    /**
     * Decides whether a page selection is saved under the stored subject key.
     */
    public boolean isFromHome = false;//是否从首页点击进入刷题的
    private ArrayList<String> tabEntities;
    /**
     * Index-aligned with tabEntities, so the page listener can map a selected position to its
     * subject id.
     */
    private ArrayList<Integer> subjectIds;//对应vp的科目id
    /**
     * Kept so a later bindViewPager call can remove the previous listener first; otherwise every
     * rebind would add another listener and each page change would be tracked and saved once per
     * bind.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    public boolean isRequestNameAuth = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_question_main;
    }

    @Override
    public QuestionMainVM2 bindViewModel(ActivityQuestionMainBinding viewDataBinding) {
        QuestionMainVM2 viewModel = new QuestionMainVM2();
        viewDataBinding.setVm(viewModel);
        return viewModel;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        this.subjectId = intent.getIntExtra("subjectId", -1);
        this.professionId = intent.getIntExtra("professionId", -1);
        this.isFromHome = intent.getBooleanExtra("isFromHome", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only the first, with whatever professionId holds at that
        // moment.
        SensorsSdk.track("profession_page_view", new MapBuilder<String, Object>().
                put("page_id", getPageTrackData().pageCode).
                put("profession_id", professionId).get());
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
    }

    void bindViewPager(ArrayList<String> tabEntities,
                       ArrayList<Fragment> fragments,
                       ArrayList<Integer> subjectIds,
                       int mFrom_profession_id,
                       String mFrom_profession_name,
                       boolean showCtlTop1, boolean showCtlTop2) {
        this.tabEntities = tabEntities;
        this.subjectIds = subjectIds;
        // The tab to preselect; the blocks below use it only when it is zero or more, so an
        // unmatched subjectId leaves the strip on its default tab.
        int position = ListUtil.findFirstIndex(subjectIds, integer -> integer == subjectId);

        if (showCtlTop1) {
            binding.ctlTop.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden strip's layout space.
            binding.ctlTop2.setVisibility(View.INVISIBLE);
            binding.ctlTop.setViewPager(binding.vpContainer, true, this.tabEntities.toArray(new String[0]),
                    getSupportFragmentManager(), fragments);
            if (position >= 0) binding.ctlTop.setCurrentTab(position);
        }
        // If both flags were true, this block runs second and ctlTop2 ends up as the visible
        // strip.
        if (showCtlTop2) {
            binding.ctlTop.setVisibility(View.INVISIBLE);
            binding.ctlTop2.setVisibility(View.VISIBLE);
            if (this.tabEntities != null && !this.tabEntities.isEmpty()) {
                binding.ctlTop2.setViewPager(binding.vpContainer, true, this.tabEntities.toArray(new String[0]),
                        getSupportFragmentManager(), fragments);
            }
            if (position >= 0) binding.ctlTop2.setCurrentTab(position);
        }
        if (onPageChangeListener != null) {
            // The removal is wrapped so that a failure here cannot stop the new listener from
            // being attached.
            try {
                binding.vpContainer.removeOnPageChangeListener(onPageChangeListener);
            } catch (Exception ignore) {
            }
        }
        binding.vpContainer.addOnPageChangeListener(onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SensorsSdk.trackClick("切换科目",
                        DataUtil.getStrValue(() -> tabEntities.get(position)),
                        getPageTrackData(), new MapBuilder().
                                put("profession_id", mFrom_profession_id).
                                put("profession_name", DataUtil.castString(mFrom_profession_name)).getHashMap()
                );

                // Bounds check: a selected position with no matching subject id leaves subjectId
                // unchanged. For example, position 2 with subjectIds [11, 12, 13] sets subjectId
                // to 13.
                if (QuestionMainActivity.this.subjectIds != null && QuestionMainActivity.this.subjectIds.size() > position) {
                    subjectId = QuestionMainActivity.this.subjectIds.get(position);
                    if (isFromHome) {
                        // Saved only when entered from home, so a later refresh() with no subject
                        // in the Intent starts on this subject.
                        KVUtils.put("key_user_select_subject_id", subjectId);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void showNoNetWorkView() {
        binding.noNetwork.setVisibility(View.VISIBLE);
        View view = binding.noNetwork.findViewById(R.id.btn_retry);
        // The overlay is hidden before refetching; if the fetch fails again with no network,
        // showNoNetWorkView shows it again.
        view.setOnClickListener(v -> {
            binding.noNetwork.setVisibility(View.GONE);
            binding.getVm().fetchSubFragmentDatas();
        });
    }

    public View getXuanFu() {
        // The view model uses this view for both the scroll animation and the popup shown on
        // resume.
        return binding.smallActivity.getRoot();
    }

    public void refresh() {
        // Example: opened without extras, professionId is -1 and is replaced by the stored id; if
        // that is still -1, no fetch is started.
        if (professionId <= 0) {
            professionId = KVUtils.get("key_user_select_profession_id", -1);
        }
        if (subjectId <= 0) {
            subjectId = KVUtils.get("key_user_select_subject_id", -1);
        }
        if (professionId > 0) viewModel.fetchSubFragmentDatas();
    }

    void hidePlaceholder() {
        // Called from the view model on every delivered result, whether cached or from the
        // network.
        binding.imagePlaceholder.setVisibility(View.GONE);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_1001;
    }
}

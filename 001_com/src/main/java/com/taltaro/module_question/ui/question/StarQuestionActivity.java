/*
 * Hosts two StarQuestionFragment tabs over one view pager and holds the intent extras those
 * fragments read through getA(): from, subjectId and the smart-library flags and product data.
 * refresh() asks the view model for the regular and the intelligent question data and calls back
 * once both have reported. refreshSmartData() forwards exam lists returned from the catalog screen
 * to the view model. Tab selections are tracked with the subject id, and the page id depends on
 * from.
 */
package com.taltaro.module_question.ui.question;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.taltaro.lib_common.entity.DoQuestionCatalogCallback;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityStarQuestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class StarQuestionActivity extends BaseActivity<ActivityStarQuestionBinding, StarQuestionVM> implements PageTrack {
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // from defaults to -1. Values 1 and 2 choose the two page tracking ids, and 1 also chooses
        // the first action bar title and the fragments' first label set.
        from = intent.getIntExtra("from", -1);
        subjectId = intent.getIntExtra("subjectId", -1);
        // These are unchecked casts of serialized lists; each one is null when its extra is
        // absent.
        zjlxList = (List<ExamQuestionEntity>) intent.getSerializableExtra("zjlxList");
        mnsjList = (List<ExamQuestionEntity>) intent.getSerializableExtra("mnsjList");
        lnztList = (List<ExamQuestionEntity>) intent.getSerializableExtra("lnztList");
        vipList = (List<ExamQuestionEntity>) intent.getSerializableExtra("vipList");
        // StarQuestionFragment reads the smart* values through getA() to show, gate and configure
        // the zntk entry.
        smartPay = intent.getBooleanExtra("smartPay", false);
        smartOpen = intent.getBooleanExtra("smartOpen", false);
        smartProductId = intent.getStringExtra("smartProductId");
        smartProductName = intent.getStringExtra("smartProductName");
        smartShowMsg = intent.getStringExtra("smartShowMsg");
        smartProductStatus = intent.getIntExtra("smartProductStatus", 0);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_star_question;
    }

    /**
     * Filled in handleView with the two fragments, in the same order as the tab titles passed to
     * setViewPager.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>(2);

    int subjectId;
    int from = -1;
    List<ExamQuestionEntity> zjlxList;
    List<ExamQuestionEntity> mnsjList;
    List<ExamQuestionEntity> lnztList;
    List<ExamQuestionEntity> vipList;

    boolean smartPay = false;
    boolean smartOpen = false;
    String smartProductId;
    String smartProductName;
    String smartShowMsg;
    int smartProductStatus;

    /**
     * Each fragment gets its tab title as type, and that value only feeds its analyticsName.
     */
    StarQuestionFragment allFragment = new StarQuestionFragment("全部");
    StarQuestionFragment recentFragment = new StarQuestionFragment("最近七天");

    @Override
    public StarQuestionVM bindViewModel(ActivityStarQuestionBinding binding) {
        return new StarQuestionVM();
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText(from == 1 ? "错题本" : "收藏");
        binding.actionBar.back.setOnClickListener(view -> finish());

        fragmentList.add(allFragment);
        fragmentList.add(recentFragment);

        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"全部", "最近七天"}, this, fragmentList);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Tab clicks are tracked with the tab title and the subject id extra;
                    // reselecting a tab is not tracked.
                    SensorsSdk.trackClick("全部", getTrackClickExtra());
                } else if (position == 1) {
                    SensorsSdk.trackClick("最近七天", getTrackClickExtra());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Counts the requests finished for the current refresh() call.
     */
    private int count = 0;

    /**
     * Resets the counter, then starts both loads with one shared callback that calls callback1
     * when the counter reaches 2. Example: the regular load finishes first (count 1, nothing
     * happens); the intelligent load then finishes (count 2), and callback1.done() ends the
     * pull-to-refresh.
     */
    public void refresh(VoidCallback callback1) {
        count = 0;
        VoidCallback callback = () -> {
            if (++count >= 2) {
                if (callback1 != null) {
                    callback1.done();
                }
            }
        };
        viewModel.getWrongQuestion(true, callback);

        viewModel.getWrongQuestionForIntelligent(true, callback);
    }

    public void refreshSmartData(ArrayList<DoQuestionCatalogCallback.Exam> examList) {
        // Returns early when the activity is both destroyed and finishing, or when it has no view
        // model. An exception from the update is logged, not thrown.
        if (isDestroyed() && isFinishing()) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        try {
            viewModel.refreshQuestionForIntelligent(examList);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public PageData getPageTrackData() {
        // Any other from value, including the -1 default, yields null page data.
        if (from == 1) {
            return PageData.PAGE_1011;
        } else if (from == 2) {
            return PageData.PAGE_1016;
        }
        return null;
    }

    public HashMap<String, Object> getTrackClickExtra() {
        // Builds a fresh map that holds only subject_id; tab clicks here and card clicks in
        // StarQuestionFragment both use it.
        return new MapBuilder<String, Object>().
                put("subject_id", subjectId).
                getHashMap();
    }
}

/*
 * Hosts the Q&A record screen: handleView sets the title and back button, wires a button that
 * opens the chat screen, then builds four DaYiRecordFragment tabs. Each tab gets a "type" argument
 * (empty, "course", "exam" or "other") and is handed with its title to the tab layout, which binds
 * it to the view pager. The fragments keep their own lists and paging, and the activity holds only
 * the list of fragments.
 */
package com.taltaro.module_mine.ui.dayi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionReq;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.study_dayi.DaYiChatActivity;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityDaYiRecordBinding;

import java.util.ArrayList;

public class DaYiRecordActivity extends BaseVMActivity<ActivityDaYiRecordBinding, BaseViewModel<DaYiRecordActivity>> {
    /**
     * Ordered tab pages; the fragment at index i pairs with titleArray[i] in initFragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_da_yi_record;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("答疑中心");
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });
        
        binding.imgDayi.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The request is marked with from "other" and is passed to the router together
                // with an empty string.
                SolutionQuestionReq solutionQuestionReq = new SolutionQuestionReq();
                solutionQuestionReq.setFrom("other");
                Routerfit.register(RouterApi.class).launchDaYiChatActivity(solutionQuestionReq, "", new ActivityCallback() {
                    @Override
                    public void onActivityResult(int requestCode, Object data) {
                        // The float window is a static field on the chat activity and may be null
                        // when the chat returns, so the tip is shown, attached to this activity,
                        // only if the window exists.
                        if(DaYiChatActivity.daYiFloatWindow != null){
                            DaYiChatActivity.daYiFloatWindow.showTip(DaYiRecordActivity.this);
                        }
                    }
                });
            }
        });

        initFragment();
    }

    private void initFragment(){
        // Cleared first so that a second call rebuilds the four tabs instead of appending a second
        // set after the first.
        fragmentList.clear();

        // 全部
        DaYiRecordFragment all = new DaYiRecordFragment();
        Bundle bundle11 = new Bundle();
        // An empty type marks the unfiltered tab; the other three tabs carry a named type.
        bundle11.putString("type", "");
        all.setArguments(bundle11);
        fragmentList.add(all);

        // 课程类
        DaYiRecordFragment course = new DaYiRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "course");
        course.setArguments(bundle);
        fragmentList.add(course);
        
        // 考试类
        DaYiRecordFragment exam = new DaYiRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "exam");
        exam.setArguments(bundle2);
        fragmentList.add(exam);
        
        // 其他问题
        DaYiRecordFragment other = new DaYiRecordFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "other");
        other.setArguments(bundle3);
        fragmentList.add(other);

        // Titles must keep the same order and count as fragmentList, because setViewPager takes
        // both side by side.
        String[] titleArray = new String[]{"全部","课程类","题目类","其他类"};
        binding.tabLayout.setViewPager(binding.viewPager,titleArray,this,fragmentList);

    }


    @Override
    public BaseViewModel<DaYiRecordActivity> bindViewModel(ActivityDaYiRecordBinding binding) {
        return null;
    }
    

}

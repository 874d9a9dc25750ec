/*
 * Shows a single reply to the user's error report. The reply arrives as a Serializable
 * ReplyEntity.ListBean in the "data" extra. initParam keeps it only when it has that type.
 * handleView then fills the texts from fields of the reply's raw JSON and its comment, and makes
 * the item open the related question. Without valid data, only the action bar title and back
 * button are set up.
 */
package com.taltaro.module_mine.ui.my_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ReplyEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityReplyDetailBinding;

import java.io.Serializable;
import java.util.ArrayList;

public class ReplyDetailActivity extends BaseVMActivity<ActivityReplyDetailBinding, BaseViewModel<ReplyDetailActivity>> {

    /**
     * Stays null when the extra is missing or of another type, and handleView then returns before
     * touching it.
     */
    private ReplyEntity.ListBean data;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_reply_detail;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        Serializable serializableExtra = intent.getSerializableExtra("data");
        if (serializableExtra instanceof ReplyEntity.ListBean) {
            data = (ReplyEntity.ListBean) serializableExtra;
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        binding.actionBar.title.setText("回复详情");
        if (data == null) {
            return;
        }
        // content, subject_name and exam_name are read by key from the raw JSON string through
        // GsonUtil.
        binding.textInfo.setText(GsonUtil.getString(data.getRaw(), "content"));
        String subjectName = GsonUtil.getString(data.getRaw(), "subject_name");
        String examName = GsonUtil.getString(data.getRaw(), "exam_name");
        // Position is shown as "subject>exam", for example "Math>Quiz 1".
        binding.textPosition.setText(String.format("%s>%s", subjectName, examName));
        binding.tvReplyName.setText("示例试题纠错组老师");
        binding.tvTips.setText("回复了你的纠错提问");
        // The reply time is formatted to minute precision with the given pattern.
        binding.tvReplyTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd HH:mm", data.getTime()));
        binding.tvReplyConent.setText(DataUtil.castString(data.getComment()));

        binding.layoutItem.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // ukey must have the form "questionId_examId" with at least one underscore.
                // Example: "123_45" opens question 123 in exam 45.
                String[] arr = data.getUkey().split("_");
                String questionId = arr[0];
                String examId = arr[1];
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(DataUtil.castInt(questionId));
                // Subject id and exam type are passed as -1. The mode value is 10, where NoticeVM
                // passes 11, and root_object_id goes where NoticeVM passes qindex.
                Routerfit.register(RouterApi.class).launchDoQuestionActivity(-1,
                        DataUtil.castInt(examId),
                        -1, -1, false, arrayList, 10,
                        data.getRoot_object_id(), new ActivityCallback() {
                            @Override
                            public void onActivityResult(int i, Object o) {

                            }
                        });
            }
        });

    }

    @Override
    public BaseViewModel<ReplyDetailActivity> bindViewModel(ActivityReplyDetailBinding binding) {
        return null;
    }
}

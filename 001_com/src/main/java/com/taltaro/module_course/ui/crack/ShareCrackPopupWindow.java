/*
 * Bottom popup that lists a crack-share summary as a vertical series of rows, all built from one
 * CourseCrackShare. The constructor stores the activity, share data and rank URL before it calls
 * initView, because initView reads all three to inflate the layout and fill the adapter.
 */
package com.taltaro.module_course.ui.crack;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShareCrackBinding;
import com.taltaro.module_course.http.course.CourseCrackShare;

import java.util.ArrayList;
import java.util.List;

public class ShareCrackPopupWindow extends PopupWindow {
    private PopupShareCrackBinding binding;
    private List<ShareCrackModel> list = new ArrayList<>();
    private BaseVMActivity activity;
    private CourseCrackShare crackShare;
    private String rankUrl;

    public ShareCrackPopupWindow(BaseVMActivity context, CourseCrackShare crackShare, String rankUrl) {
        super(context);
        activity = context;
        this.crackShare = crackShare;
        this.rankUrl = rankUrl;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_share_crack, null, false);
        binding.imgClose.setOnClickListener(v -> dismiss());

        // Avatar and description rows are always added, in this order, so the list ends up with
        // two to four rows.
        list.add(new ShareCrackModel(ShareCrackModel.TYPE_AVATAR, crackShare));
        list.add(new ShareCrackModel(ShareCrackModel.TYPE_DESC, crackShare));
        // The active row appears only when the share target has been reached and the draw flag is
        // not 1. For example, a target of 3 with 3 users adds it, while 2 users or a draw flag of
        // 1 leaves it out.
        if(crackShare.getShareTargetNum() <= crackShare.getShareUserNum() && crackShare.getIsDrawCourse() != 1) {
            list.add(new ShareCrackModel(ShareCrackModel.TYPE_ACTIVE, crackShare));
        }
        if(crackShare.getWxshareInfo() != null) {
            list.add(new ShareCrackModel(ShareCrackModel.TYPE_SHARE, crackShare));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets this popup itself along with the rank URL and the three ids from the
        // share data.
        binding.recyclerView.setAdapter(new ShareCrackAdapter(
            list, activity, this, rankUrl,
            crackShare.getShareProductId(), crackShare.getGiveProductId(), crackShare.getShareCourseId()
        ));
    }

    public void show() {
        showFromBottom(binding.getRoot(), activity);
    }
}

/*
 * Centered 303dp notice that a teacher has left because of a system problem. It is built from a
 * serializable Data holding a SolutionQuestionRep.TeacherInfo, read from the "data" argument. It
 * shows the teacher's avatar with rounded corners and a message that starts with the teacher's
 * name. Its button dismisses the dialog and finishes the host when the host is a DaYiChatActivity.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.PopupDaYiTeacherLeaveBinding;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.io.Serializable;

public class DaYiTeacherLeavePopup extends MyDialogFragment {

    private PopupDaYiTeacherLeaveBinding binding;
    private Data data;

    public DaYiTeacherLeavePopup() {
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams param) {
        param.gravity = Gravity.CENTER;
        param.width = ScreenUtils.dip2px(303);
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills data only while it is unset, so the arguments do not overwrite a value already on
        // the instance.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_da_yi_teacher_leave, null, false);
        // Bound before the data check so the dialog can always be closed, even with no teacher
        // info.
        binding.btnOpen.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closes the dialog and also ends the host only when it is DaYiChatActivity; other
                // hosts stay open.
                dismiss();
                Context context = getContext();
                if (context instanceof DaYiChatActivity) {
                    ((DaYiChatActivity) context).finish();
                }
            }
        });
        // Without data, nothing else is bound. With data, teacher must be non-null, because both
        // lines below dereference it.
        if (data == null) return;
        // Loading through the application context keeps the Glide request out of this fragment's
        // lifecycle.
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(data.teacher.getAvatar()))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(binding.teacherAvatar);
        // The teacher name, passed through DataUtil.castString, fills %s at the start of the
        // message.
        binding.teacherName.setText(String.format("%s遇到系统问题暂时离开了", DataUtil.castString(data.teacher.getTeacherName())));
    }

    public static class Data implements Serializable {

        /**
         * Serializable so it can travel in the arguments Bundle; the TeacherInfo object must be
         * serializable too, or writing the Bundle fails.
         */
        public SolutionQuestionRep.TeacherInfo teacher;

    }
}

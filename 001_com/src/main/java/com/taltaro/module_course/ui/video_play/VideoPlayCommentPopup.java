/*
 * Shows a full-screen, bottom-anchored dialog where the user rates a course video from 1 to 10 and
 * can type a comment, then posts both to the server. The Data argument, read in onCreate, supplies
 * the course, video, teacher, class and section ids. Each time the view is created, initViews
 * builds ten score buttons. A click stores the score, shades the buttons up to it and shows a
 * matching label. Submit turns the score, the text and the Data fields into a CourseCommentReq and
 * sends it. On success, the request is passed to the success callback, and the destroy callback
 * runs whenever the view is torn down.
 */
package com.taltaro.module_course.ui.video_play;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupVideoComment1Binding;
import com.taltaro.module_course.databinding.PopupVideoCommentItemBtnBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCommentReq;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoPlayCommentPopup extends MyDialogFragment {
    private PopupVideoComment1Binding binding;
    /**
     * Holds the ten score button bindings in display order; the click handler relies on this order
     * to shade buttons 1..score.
     */
    private List<PopupVideoCommentItemBtnBinding> btnBindingList = new ArrayList<>();
    /**
     * Holds the chosen score, 1 to 10; 0 means nothing is chosen yet, and submit refuses to send
     * in that case.
     */
    private int currentScore;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // Anchors the window to the bottom, makes it fill the screen in both directions and
        // applies the popup enter/exit animation style.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.popWindow_anim_style;
    }

    private Data data;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is read only when no instance is held yet, so one already set on this instance is
        // kept. It must have been put in the arguments under the key "data".
        if (getArguments() != null) {
            if (data == null) {
                data = (Data) getArguments().getSerializable("data");
            }
        }
    }

    /**
     * 每次创建，都会初始化基本数据
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated again on every call, so listeners and score buttons are rebuilt
        // each time the dialog's view is created.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_video_comment_1, null, false);
        // Clears bindings left from an earlier view; otherwise a second creation would leave
        // twenty entries and the shading loop would walk stale buttons.
        btnBindingList.clear();

        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });

        // 10个btn
        for (int i = 0; i < 10; i++) {
            PopupVideoCommentItemBtnBinding btnBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_video_comment_item_btn, binding.layoutBtn, false);
            // 最后一个btn不要加线条view
            btnBinding.view.setVisibility(i + 1 >= 10 ? View.GONE : View.VISIBLE);
            btnBinding.textBtn.setText(String.valueOf(i + 1));
            // 对每次的index进行copy
            int index = i;
            btnBinding.textBtn.setOnClickListener(view -> {
                // Maps the button position to its score, e.g. the third button (i = 2) gives score
                // 3.
                currentScore = index + 1;
                // set select ui
                int colorIndex = 0;
                for (PopupVideoCommentItemBtnBinding binding : btnBindingList) {
                    colorIndex++;
                    // Buttons 1..score get the blue background with alpha colorIndex/10. For score
                    // 3, buttons one to three get alpha 0.1, 0.2 and 0.3, so the blue deepens
                    // toward the chosen score. Every later button gets the plain grey background.
                    if (colorIndex <= currentScore) {
                        // alpha count
                        binding.textBtn.setTextColor(App.getSafeColor(R.color.colorWhite));
                        int commonColor = App.getSafeColor(R.color.color1Blue);
                        binding.textBtn.setBackground(CommonUtil.getBackgroundDrawable(CommonUtil.colorAlpha(commonColor, colorIndex / 10.f), 5));
                    } else {
                        binding.textBtn.setTextColor(App.getSafeColor(R.color.colorWhite));
                        binding.textBtn.setBackground(CommonUtil.getBackgroundDrawable(App.getSafeColor(R.color.split6), 5));
                    }
                }

                // set score tip view
                binding.textDesc.setVisibility(View.VISIBLE);
                // Inside the loop, binding named the button; here it is again the popup's own
                // binding, so this updates the shared label under the buttons.
                binding.textDesc.setText(getDesc(currentScore));
                // check desc color
                binding.textDesc.setTextColor(App.getSafeColor(currentScore >= 7 ? R.color.color1Blue : R.color.textHint));
            });
            btnBindingList.add(btnBinding);
            binding.layoutBtn.addView(btnBinding.getRoot());
        }

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against a 300 limit, e.g. "42/300"; the limit itself is
                // not enforced here.
                binding.textEditHint.setText(String.format("%s/300", binding.editText.getText().toString().length()));
            }
        });

        binding.textSubmit.setOnClickListener(view -> {
            // Without Data there are no ids to send, so the click is ignored with no message.
            if (data == null) {
                return;
            }
            if (currentScore == 0) {
                T.show("请选择一个分数进行提交");
                return;
            }
            CourseCommentReq req = new CourseCommentReq();
            // The int ids are sent as decimal strings; the nullable String ids go through
            // DataUtil.castString.
            req.courseId = String.valueOf(data.courseId);
            req.videoId = String.valueOf(data.videoId);
            req.commentStar = String.valueOf(currentScore);
            req.videoTime = String.valueOf(data.videoTime);
            req.commentContent = binding.editText.getText().toString();
            req.teacherId = DataUtil.castString(data.teacherId);
            req.classId = DataUtil.castString(data.classId);
            req.courseSectionId = DataUtil.castString(data.sectionId);

            // The response passes through the shared HTTP transformer; only onNext is handled
            // here. On success the user sees a toast, and the callback receives the exact request
            // that was sent.
            App.getRetrofit(ApiInterface.class).videoComment(req).compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            T.show("评价成功");
                            if (commentSuccessCallback != null) {
                                commentSuccessCallback.accept(req);
                            }
                            if (getActivity() instanceof VideoPlayActivity) {
                                VideoPlayActivity activity = (VideoPlayActivity) getActivity();
                            }
                        }
                    });
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is closed through the host activity before the dialog is dismissed. This
        // only happens when the host is a BaseVMActivity.
        if (getActivity() instanceof BaseVMActivity) {
            ((BaseVMActivity) getActivity()).closeKeyboard(binding.editText);
        }
        // remove fragment & view & state
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Runs the destroy callback before the base teardown, so the owner is told each time the
        // view is destroyed, including after dismiss.
        if (destroyCallback != null) destroyCallback.done();
        Timber.d("onDestroyView");
        super.onDestroyView();
    }

    private VoidCallback destroyCallback;
    public void setDestroyCallback(VoidCallback callback) {
        destroyCallback = callback;
    }

    Consumer<CourseCommentReq> commentSuccessCallback;

    public void setCommentSuccessCallback(Consumer<CourseCommentReq> callback) {
        commentSuccessCallback = callback;
    }

    /**
     * Maps a score to one of four labels by band: 1–3, 4–6, 7–8 and 9–10. Any other value returns
     * an empty string.
     */
    public String getDesc(int value) {
        String desc = "";
        switch (value) {
            case 1:
            case 2:
            case 3:
                desc = "很差，不愿推荐";
                break;
            case 4:
            case 5:
            case 6:
                desc = "一般，不值推荐";
                break;
            case 7:
            case 8:
                desc = "不错，值得推荐";
                break;
            case 9:
            case 10:
                desc = "很棒，强烈推荐";
                break;
        }
        return desc;
    }

    /**
     * Serializable so it can travel in the fragment's argument Bundle under "data". videoTime is
     * sent with the comment as its string form.
     */
    public static class Data implements java.io.Serializable {
        public int courseId;
        public int videoId;
        public int videoTime;
        public String teacherId;
        public String sectionId;
        public String classId;
    }
}

/*
 * Shows a bottom-anchored dialog where the student rates an answering session on two star scales
 * and may add text. The caller passes a Serializable Data (session id and teacher name) under the
 * "data" argument. onCreate reads it once, and onCreateView builds the layout, links each star
 * view to its text label, and wires the close, my-questions and submit actions. Submitting needs
 * both scores above zero and sends the typed text, the session id and both scores through the
 * shared Retrofit API, but only when the host is DaYiChat1Activity. On success it dismisses the
 * dialog, shows a toast and finishes that activity; on error it only dismisses the dialog.
 */
package com.taltaro.lib_common.study_dayi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.PopupDaYiEvaluateBinding;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionEvaluateReq;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;

import java.io.Serializable;

/**
 * 文件名称：DaYiEvaluatePopup
 * 文件描述：答疑评价
 */
public class DaYiEvaluatePopup extends MyDialogFragment {
    /**
     * Inflated anew in initViews on each onCreateView; the click and score listeners read the
     * current views from it.
     */
    private PopupDaYiEvaluateBinding binding;
    /**
     * Filled from the arguments only while still null, so a value already held is never
     * overwritten by the bundle.
     */
    private Data data;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.popWindow_anim_style;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, data stays null and initViews stops right after inflating.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Inflated without a parent; onCreateView returns its root as the dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_da_yi_evaluate, null, false);
        // With no data the bare layout is returned: no title, no labels and no click handlers, so
        // none of the buttons respond.
        if (data == null) return;
        binding.textTitle.setText(String.format("请对%s的答疑服务进行评价", DataUtil.castString(data.teacherName)));
        // Closing finishes the host activity instead of only dismissing the dialog.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        binding.starViewAttitude.setClick();
        binding.starViewProfession.setClick();
        // Each score change rewrites the matching label through getTextByScore, so moving the
        // attitude stars to 3 shows the third label.
        binding.starViewAttitude.setScoreChangeListener(score -> {
            binding.textAttitude.setText(getTextByScore(score));
        });
        binding.starViewProfession.setScoreChangeListener(score -> {
            binding.textProfession.setText(getTextByScore(score));
        });
        binding.textMyAsk.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (data == null) return;
                // Opens the question center through the router interface with argument 1, then
                // finishes the host activity.
                Routerfit.register(RouterApi.class).launchDaYiCenterActivity(1);
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // getStore returns the current score, and zero or less means not rated. Attitude
                // is checked before profession, so only the first missing rating is reported.
                int serverStar = binding.starViewAttitude.getStore();
                if (serverStar <= 0) {
                    T.show("请对服务态度进行评分");
                    return;
                }
                int professionStar = binding.starViewProfession.getStore();
                if (professionStar <= 0) {
                    T.show("请对专业水平进行评分");
                    return;
                }
                Context context = getContext();
                // The request is built and sent only when the dialog sits on DaYiChat1Activity; in
                // any other host a valid tap does nothing after validation.
                if (context instanceof DaYiChat1Activity) {
                    DaYiChat1Activity activity = (DaYiChat1Activity) context;
                    activity.showLoading();
                    DaYiSolutionEvaluateReq req = new DaYiSolutionEvaluateReq();
                    // The comment text passes through DataUtil.castString before it goes into the
                    // request.
                    req.setEvaluateContent(DataUtil.castString(binding.editText.getText().toString()));
                    req.setObjectId(data.objectId);
                    req.setServerStar(serverStar);
                    req.setProfessionStar(professionStar);
                    App.getRetrofit(HttpCommonApi.class)
                            .daYiSolutionEvaluate(req)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(activity))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    // The dialog is dismissed before the host activity is
                                    // finished.
                                    dismiss();
                                    T.show("评价成功");
                                    activity.finish();
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    // The base observer handles the error first; the dialog then
                                    // closes, but the host activity stays open.
                                    super.onError(e);
                                    dismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * Maps scores 1 to 5 onto labels from worst to best. Any other value, including 0, returns an
     * empty string and clears the label.
     */
    private String getTextByScore(int score) {
        switch (score) {
            case 1: {
                return "非常差";
            }
            case 2: {
                return "差";
            }
            case 3: {
                return "一般";
            }
            case 4: {
                return "好";
            }
            case 5: {
                return "非常好";
            }
            default:
                return "";
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle under "data". objectId becomes the
     * request's object id, and teacherName fills the title after DataUtil.castString.
     */
    public static class Data implements Serializable {
        public String objectId;
        public String teacherName;
    }
}

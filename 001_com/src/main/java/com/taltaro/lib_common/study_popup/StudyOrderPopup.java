/*
 * Shows a centered, fixed-width dialog with a tip and one action button. A static flag makes a
 * second show() return early while the flag is set. show() packs the Data into the fragment
 * arguments under "data", onCreate reads it back, and onCreateView wires the close and action
 * buttons. The flag is set after show() and cleared in both dismiss() and onDismiss(). When
 * isFinish is true, the dialog cannot be cancelled and the action also finishes the host activity.
 */
package com.taltaro.lib_common.study_popup;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupStudyOrderBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.io.Serializable;

import timber.log.Timber;

/**
 * 订单弹窗
 */
public class StudyOrderPopup extends MyDialogFragment {
    /**
     * Payload carried in the fragment Bundle, hence Serializable; isFinish controls both whether
     * the dialog can be cancelled and whether the action closes the host activity.
     */
    public static class Data implements Serializable{
        /**提示内容*/
        public String tip;
        /**按钮跳转路径*/
        public String url;
        /**点击按钮后是否关闭页面*/
        public boolean isFinish = false;
    }

    /**是否正在显示弹窗*/
    public static boolean isShowing = false;

    private PopupStudyOrderBinding binding;
    /**
     * Read from the arguments in onCreate; stays null when no arguments were set, and then only
     * the close button gets wired.
     */
    private Data data;

    /**
     * Returns without showing when a popup of this type is already up or data is null; an
     * exception from the fragment transaction is logged and leaves the flag false.
     */
    public static void show(SuperBaseActivity activity, Data data){
        if(isShowing){
            return;
        }
        if(data == null){
            return;
        }
        try {
            StudyOrderPopup popup = new StudyOrderPopup();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            popup.setArguments(bundle);
            // With isFinish true, back presses and outside taps are disabled, so the user must use
            // a button.
            popup.setCancelable(!data.isFinish);
            popup.show(activity.getSupportFragmentManager(), "");
            isShowing = true;
        }catch (Exception e){
            Timber.e(e);
        }
    }
    /**
     * Centers the window at 303dp wide, converted to pixels, with the height wrapping the content.
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.dip2px(303);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // The FragmentManager keeps the arguments, so a recreated popup gets its data back
            // from the same Bundle.
            if(data == null){
                data = (Data) getArguments().getSerializable("data");
            }
        }
    }

    @Override
    public void dismiss() {
        // The flag is also cleared in onDismiss(), which covers back presses and outside taps.
        super.dismiss();
        isShowing = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_study_order, container,false);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // Registered before the null checks so the close button still dismisses the popup when
        // data or context is missing.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        if(data == null){
            return;
        }
        if(getContext() == null){
            return;
        }

        //展示数据
        if(CommonUtil.isNotEmptyStr(data.tip)){
            // An empty tip leaves the layout's own text in place.
            binding.textContent.setText(data.tip);
        }

        //按钮点击
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                //页面跳转
                dismiss();
                // Runs after dismiss(): a non-empty url is resolved through getUrlByPath and
                // opened in a web view; otherwise the main activity is opened with arguments 2, 0,
                // false and a study page refresh is posted to the app view model.
                if(CommonUtil.isNotEmptyStr(data.url)){
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(data.url));
                }else{
                    Routerfit.register(RouterApi.class).skipMainActivity(2,0,false);
                    //刷新学习页数据
                    GlobalInit.getAppVM().refreshStudyPage.postValue(true);
                }
                if(data.isFinish){
                    //关闭页面
                    Activity activity = getActivity();
                    // getActivity() returns null once the fragment is detached, and an already
                    // destroyed activity is not finished again.
                    if(activity != null && !activity.isDestroyed()){
                        activity.finish();
                    }
                }
            }
        });
    }
}

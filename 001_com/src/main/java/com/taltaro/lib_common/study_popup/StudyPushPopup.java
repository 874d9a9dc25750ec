/*
 * Shows a centered dialog announcing a teacher's push, with the avatar, time, title and teacher
 * name, plus a button that opens a web page. A static flag makes a second show() return early
 * while the flag is set. show() stores the Data in the arguments under "data", onCreate restores
 * it, and onCreateView binds the views and buttons. Unlike the order popup, this one stays
 * cancelable, and the flag is cleared through dismiss() and onCancel(). When the push has no url,
 * the button builds a weekly learning page path from the class id and date fields.
 */
package com.taltaro.lib_common.study_popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupStudyPushBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.io.Serializable;

import timber.log.Timber;

/**
 * 推送动态
 */
public class StudyPushPopup extends MyDialogFragment {
    /**
     * Serializable so it can travel in the fragment Bundle; year, month, week and banId are read
     * only when url is empty.
     */
    public static class Data implements Serializable {
        /**老师头像*/
        public String teacherAvatar;
        /**老师名称*/
        public String teacherName;
        /**推送标题*/
        public String title;
        /**推送时间*/
        public String date;
        /**按钮跳转路径*/
        public String url;
        /**年*/
        public String year;
        /**月*/
        public String month;
        /**week*/
        public String week;
        /**班种ID*/
        public String banId;
    }

    /**是否正在显示弹窗*/
    public static boolean isShowing = false;

    private PopupStudyPushBinding binding;
    private Data data;

    /**
     * Skips when another push popup is flagged as showing or data is null; the flag is set only if
     * show() returns without throwing.
     */
    public static void show(SuperBaseActivity activity, Data data){
        if(isShowing){
            return;
        }
        if(data == null){
            return;
        }
        try {
            StudyPushPopup popup = new StudyPushPopup();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            popup.setArguments(bundle);
            popup.show(activity.getSupportFragmentManager(), "");
            isShowing = true;
        }catch (Exception e){
            Timber.e(e);
        }
    }
    /**
     * Centered, 303dp wide converted to pixels, with the height wrapping the content.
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
            // Read only when not yet set; a recreated popup restores the payload from the retained
            // arguments.
            if(data == null){
                data = (Data) getArguments().getSerializable("data");
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismissal through this method or a cancel resets the flag.
        super.dismiss();
        isShowing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back presses and outside taps cancel the dialog without passing through the dismiss()
        // override, so the flag is reset here.
        super.onCancel(dialog);
        isShowing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_study_push, container,false);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // Wired before the null checks so the popup can still be closed without data or context.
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
        Glide.with(getContext())
                .load(CommonUtil.getImageUrl(data.teacherAvatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(binding.imgTeacher);
        // The avatar above is loaded through CommonUtil.getImageUrl with 6dp rounded corners and a
        // default-avatar placeholder; each text field goes through DataUtil.castString before
        // display.
        binding.textTime.setText(DataUtil.castString(data.date));
        binding.textContent.setText(DataUtil.castString(data.title));
        binding.textTeacher.setText(DataUtil.castString(data.teacherName));

        //跳转
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                //页面跳转
                String url = CommonUtil.isEmptyStr(data.url) ?
                        CommonUtil.getUrlByPath(String.format("/public/wxpub/page/zl_study/learning_weekly.html?ban_id=%s&year=%s&month=%s&week=%s",
                                data.banId, data.year, data.month, data.week)) :
                        data.url;
                // An empty url yields the weekly page path with ban_id, year, month and week
                // filled in by String.format, where a null field becomes the text "null", and the
                // path is then resolved by getUrlByPath. A non-empty url is opened as given,
                // without getUrlByPath.
                Routerfit.register(RouterApi.class).launchWebView(url);
                // Dismissed after the web view launch is requested.
                dismiss();
            }
        });
    }
}

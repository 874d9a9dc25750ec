/*
 * Question-posting screen that lets the user take or pick a photo and hands the compressed image
 * to QuestionVM for upload. A TakePhoto proxy is built in onCreate before super.onCreate, and it
 * receives the saved state, activity results and permission results. invoke keeps any call that
 * must wait for permission so it can be resumed. takeSuccess then passes the compressed file to
 * the view model.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityQuestionBinding;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
* 问题上传页面
*/
public class QuestionActivity extends BaseActivity<ActivityQuestionBinding, QuestionVM>
    implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    /** 界面来源 */
    private String from;

    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the proxy exists and restores its saved state first.
        this.getTakePhoto().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Resumes the call saved in invokeParam once the user has answered the permission prompt.
        PermissionManager.handlePermissionsResult(
            this,
            PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
            invokeParam,
            this);
    }

    /**
     * Public and lazily built. Every call reapplies compression, which takeSuccess relies on for a
     * compressed path.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                .bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // A max size of 1024 * 300 = 307,200 for Luban, and the uncompressed copy is not kept.
        LubanOptions option = new LubanOptions.Builder()
            .setMaxSize(1024 * 300)
            .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        config.enableReserveRaw(false);
        takePhoto.onEnableCompress(config, false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the result's single image is uploaded, from its compressed path. Failures and
        // cancels below are ignored.
        binding.getVm().uploadImage(new File(result.getImage().getCompressPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.getMethod());
        // Only a WAIT result is stored, for replay after the permission prompt.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Expects a non-null intent. A missing extra leaves from as null.
        from = intent.getStringExtra("from");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public QuestionVM bindViewModel(ActivityQuestionBinding binding) {
        QuestionVM vm = new QuestionVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v->finish());
        binding.actionBar.title.setText("提问");
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4057;
    }
}

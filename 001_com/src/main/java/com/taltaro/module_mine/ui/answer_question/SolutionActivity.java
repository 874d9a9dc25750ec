/*
 * Hosts two tabs of answered and unanswered questions, each a fragment built from the launching
 * intent's from value and subject id, and lets those fragments handle back presses first. It also
 * owns the TakePhoto helper. Lifecycle callbacks, activity results and permission results are
 * forwarded to it, and its calls go through a permission-checking proxy. Successful picks are
 * posted to takePhotoResult on the shared app view model, which is cleared when the activity is
 * destroyed.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityAnswerQuestionBinding;

import java.io.File;
import java.util.ArrayList;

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

public class SolutionActivity extends BaseActivity<ActivityAnswerQuestionBinding, AnswerQuestionVM>
        implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    /**
     * Order matters: index 0 is the answered fragment and index 1 the unanswered one, matching the
     * tab titles and the casts in onBackPressed.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        from = intent.getStringExtra("from");
        // -1 when the intent carries no subject id.
        subjectId = intent.getIntExtra("subject_id", -1);
        fragments.add(SolutionFragment.instance(from, subjectId));
        fragments.add(UnSolutionFragment.instance(from, subjectId));
    }


    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_answer_question;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4053;
    }

    @Override
    public AnswerQuestionVM bindViewModel(ActivityAnswerQuestionBinding binding) {
        AnswerQuestionVM vm = new AnswerQuestionVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("答疑");
        binding.actionBar.back.setOnClickListener(v -> finish());
        // Titles pair with fragments by position.
        binding.stl.setViewPager(binding.viewPage, new String[]{"已答", "未答"}, this, fragments);
    }

    private String from;

    private int subjectId;

    @Override
    public void onBackPressed() {
        // If either fragment reports that it handled the press, the activity stays open; the
        // second is asked only when the first declines.
        if (((SolutionFragment) fragments.get(0)).isHandlePressed() || ((UnSolutionFragment) fragments.get(1)).isHandlePressed()) {

        } else {
            super.onBackPressed();
        }
    }

    void selectTab(int index) {
        binding.stl.setCurrentTab(index);
    }

    private TakePhoto takePhoto;

    private InvokeParam invokeParam;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the helper lazily and hands it the saved bundle before the base activity is
        // created.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LiveData observers registered later receive null instead of the last photo result.
        GlobalInit.getAppVM().takePhotoResult.setValue(null);
    }

    /**
     * 保存拍照图片的路径
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets TakePhoto finish a capture or gallery pick and report through takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限申请结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // invokeParam holds the call paused by invoke, so it can go on once the user answers the
        // permission prompt.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through invoke for a permission check; the
            // compression settings are applied again on every getTakePhoto call.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // 300 KB limit passed to Luban compression.
        int maxSize = 300 * 1024;
        LubanOptions option = new LubanOptions.Builder()
                .setMaxSize(maxSize)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        config.enableReserveRaw(false);
        takePhoto.onEnableCompress(CompressConfig.ofLuban(option), false);

    }

    @Override
    public void takeSuccess(TResult result) {
        // postValue delivers on the main thread to observers of the shared app view model.
        GlobalInit.getAppVM().takePhotoResult.postValue(result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept until the result
        // arrives.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public void takePhotoFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // Uses the field that getTakePhoto set up during onCreate.
        takePhoto.onPickFromCapture(imageUri);
    }

    public void takePhotoFromGallery() {
        takePhoto.onPickFromGallery();
    }

}

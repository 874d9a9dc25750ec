/*
 * Hosts the feedback form: it creates the view model, shows the unread-reply badge, and links to
 * the feedback history screen. It also owns the TakePhoto helper that the view model calls to pick
 * or capture images. TakePhoto is given the lifecycle, activity-result and permission callbacks so
 * it can finish a pick. A successful pick, or a screenshot path published on the app-wide view
 * model, ends in FeedBackVM.uploadImage.
 */
package com.taltaro.module_mine.ui.feed_back;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityFeedBackBinding;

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

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackVM> implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Read once from the launching intent in initParam and used only to set the badge in
     * handleView.
     */
    private int unreadNumber; //未读反馈数

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The helper is created and given the saved state before the base class runs its own
        // setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a TakePhoto permission type, then passes it with the
        // invokeParam stored by invoke() so the pending pick can go on.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates the helper lazily and wraps it through TakePhotoInvocationHandler with this activity
     * as InvokeListener, so its calls go through invoke() below for a permission check.
     * Compression is applied again on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        //采用鲁班压缩法
        LubanOptions options = new LubanOptions
                .Builder()
                .setMaxSize(300 * 1024)
                .create();
        CompressConfig
                .ofLuban(options)
                .enableReserveRaw(false);
        // Only this config reaches TakePhoto; the one built just above is never passed in.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(options), false);

    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy, whose path exists because compression is enabled in
        // getTakePhoto.
        binding.getVm().uploadImage(new File(result.getImage().getCompressPath()));
    }

    /**
     * A failed or cancelled pick leaves the image grid unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still pending. The call's parameters are kept so
        // onRequestPermissionsResult can resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // A missing extra gives 0, which hides the badge.
        unreadNumber = intent.getIntExtra("unreadNumber", 0);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public FeedBackVM bindViewModel(ActivityFeedBackBinding binding) {
        FeedBackVM vm = new FeedBackVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        GlobalInit.getAppVM().screenshotImagePath.observe(this, path -> {
            // The value is null after a screenshot has been handled, so this check skips it when
            // the observer fires again.
            if (TextUtils.isEmpty(path)) return;

            File file = new File(path);
            if (!file.exists()) return;

            viewModel.uploadImage(file);

            // Clears the shared path so the same screenshot is not uploaded twice when the
            // observer is delivered the value again.
            GlobalInit.getAppVM().screenshotImagePath.setValue(null);
        });

        //红点是否隐藏
        GlobalInit.getAppVM().controlFeedbackRedSpot.observe(this, (isShow) -> binding.viewRedSpotTitle.setVisibility(isShow ? View.VISIBLE : View.GONE));
        //未读反馈数
        binding.viewRedSpotTitle.setVisibility(unreadNumber > 0 ? View.VISIBLE : View.GONE);
        // Counts above 50 show "...": 51 shows "..." and 50 shows "50".
        binding.viewRedSpotTitle.setText(unreadNumber > 50 ? "..." : String.valueOf(unreadNumber));
        binding.actionBar.back.setOnClickListener(v -> FeedBackActivity.this.finish());
        binding.actionBar.title.setText("投诉/意见反馈");

        binding.rlMyFeedback.setOnClickListener(new View500OnClickListener(){
            @Override
            public void onMultiClick(View v){
                Routerfit.register(RouterApi.class).launchMyFeedbackActivity();
            }
        });
    }

    @Override
    public PageData getPageTrackData() {
        // Page id reported for page tracking.
        return PageData.PAGE_4022;
    }
}

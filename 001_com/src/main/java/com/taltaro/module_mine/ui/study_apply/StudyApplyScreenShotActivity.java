/*
 * Screen for a continued-study application. It shows a hint and a local screenshot passed in by
 * the caller, uploads that screenshot when its area is tapped, then submits the returned URL
 * together with the order, course and score data. initParam has to run before handleView, since
 * the view setup reads imgPath and messageTip from the extras. The upload callback hands the URL
 * to submit, and a successful submit reports RESULT_OK through the router and closes the screen.
 * There is no view model: bindViewModel returns null and all the work happens in the activity.
 */
package com.taltaro.module_mine.ui.study_apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.jiushig.imgpreview.ImageBuilder;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityStudyApplyScreenshotBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StudyApplyScreenShotActivity extends BaseVMActivity<ActivityStudyApplyScreenshotBinding, BaseViewModel<StudyApplyScreenShotActivity>> {

    /**
     * Screen state is copied from the launch Intent in initParam and is not changed afterwards.
     */
    private String messageTip;
    private String imgPath;
    private String grabScore;
    private String tradeNo;
    private int courseId;
    private int type;
    private int examStatus;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_study_apply_screenshot;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        messageTip = intent.getStringExtra("messageTip");
        imgPath = intent.getStringExtra("imgPath");
        grabScore = intent.getStringExtra("grabScore");
        tradeNo = intent.getStringExtra("tradeNo");
        // Missing extras fall back to 0 for courseId and to 1 for type and examStatus; the string
        // extras stay null.
        courseId = intent.getIntExtra("courseId", 0);
        type = intent.getIntExtra("type", 1);
        examStatus = intent.getIntExtra("examStatus", 1);
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        binding.actionBar.title.setText("续学申请");
        binding.actionBar.imageMenu.setVisibility(View.VISIBLE);
        binding.actionBar.imageMenu.setImageResource(R.mipmap.kefu);
        binding.actionBar.imageMenu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeFuPage.launch(288, 35, -1, -1);
            }
        });
        // Only a non-empty tip replaces the description, so otherwise the layout's own text stays.
        if (CommonUtil.isNotEmptyStr(messageTip)) {
            binding.textDesc.setText(messageTip);
        }

        if (CommonUtil.isNotEmptyStr(imgPath)) {
            // The screenshot is read from the local file path, scaled to fit and given rounded
            // corners.
            Glide.with(this).load(new File(imgPath)).apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())).into(binding.image);
            binding.image.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Tapping the preview opens a full viewer, with the single local path as both
                    // the current and the only image.
                    ImageBuilder imageBuilder = new ImageBuilder(StudyApplyScreenShotActivity.this)
                            .setCurrentUrl(imgPath)
                            .setUrls(new String[]{imgPath});
                    imageBuilder.start();
                }
            });
        }

        // This listener ignores a null imgPath, while a missing file is dropped quietly by
        // uploadImage.
        binding.layoutScreenshot.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imgPath == null)
                    return;
                uploadImage(new File(imgPath));
            }
        });
    }

    public void uploadImage(File file) {
        if (file == null)
            return;
        if (!file.exists())
            return;

        // The loading dialog is dismissed in both _onError and _onNext, so every finished upload
        // clears it.
        showLoading("上传中");
        // Sends the file as the images part along with from=app; the query string tags the upload
        // as a study application.
        RxUploadUtil.uploadFile("/wxpub/solution/upload_img?type=study_apply", new UploadParam("images", file), new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onError(Throwable e) {
                        dismissLoading();
                        T.show("图片加载失败，请重新操作");
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> result) {
                        dismissLoading();
                        // Any non-zero code ends here with the dialog closed and nothing submitted
                        // or shown.
                        if (result.getCode() == 0) {
                            String imgUrl = result.getData().getUrl();
                            submit(imgUrl);
                        }
                    }

                    @Override
                    public void _onProgress(Integer progress) {
                        // Progress is only passed to the base observer; this screen shows no
                        // percentage.
                        super._onProgress(progress);
                    }
                });
    }

    private void submit(String url) {
        // grabScore is expected as a JSON array of string-to-string objects, so for example
        // [{"a":"1"}] becomes a list holding one map with key a and value 1.
        ArrayList<HashMap<String, String>> grabScoreData = null;
        try {
            grabScoreData = GsonUtil.get().fromJson(grabScore, new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType());
        } catch (Exception e) {
            // unparsable scores are sent as null
        }

        // Keys are the request's field names; grab_score is null when parsing failed.
        Map<String, Object> params = new MapBuilder<String, Object>()
                .put("trade_no", tradeNo)
                .put("course_id", courseId)
                .put("type", type)
                .put("score_img", url)
                .put("exam_status", examStatus)
                .put("grab_score", grabScoreData)
                .get();
        showLoading();
        App.getRetrofit(UserApi.class)
                .studyApplicationApply(params)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(StudyApplyScreenShotActivity.this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        T.show("提交成功");
                        // The result is set before finish, so the launching screen receives
                        // RESULT_OK when this one closes.
                        Routerfit.setResult(Activity.RESULT_OK, null);
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer's handling runs first, then the dialog is cleared; the
                        // screen stays open so the user can tap again.
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }

    @Override
    public BaseViewModel<StudyApplyScreenShotActivity> bindViewModel(ActivityStudyApplyScreenshotBinding binding) {
        return null;
    }


}

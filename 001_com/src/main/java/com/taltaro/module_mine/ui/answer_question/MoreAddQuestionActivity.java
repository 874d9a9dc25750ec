/*
 * Shows one answered question as a thread and lets the user post follow-up questions or leave
 * evaluations. initParam reads the thread from the "data" extra. handleView calls fillUi, which
 * flattens it into typed rows for SolutionAdapter: question, teacher replies, follow-ups and their
 * replies. The follow-up popup calls back here for camera or gallery input. TakePhoto runs behind
 * a permission proxy, and its results go to the shared app view model. After a post or evaluation
 * succeeds, refreshData clears the rows, fetches solutions again, swaps in the entry with the same
 * id and rebuilds the list with fillUi.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.images_watcher.ImageWatcher;
import com.taltaro.lib_common.images_watcher.ImageWatcherHelper;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.AddQuestionPopupWindow;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityMoreAddQuestionBinding;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;
import com.taltaro.module_mine.entity.AnswerItemEntity;
import com.taltaro.module_mine.entity.QuestionItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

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

import timber.log.Timber;

public class MoreAddQuestionActivity extends BaseActivity<ActivityMoreAddQuestionBinding, MoreAddQuestionVM> implements MessagePicturesLayout.Callback, AddQuestionPopupWindow.PostQuestionCallBack, AddQuestionPopupWindow.TakePhotoCallBack, TakePhoto.TakeResultListener, InvokeListener, PageTrack {
    @Override
    public void initParam(Intent intent, Bundle extras) {
        if (intent != null) {
            dataBean = intent.getParcelableExtra("data");
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_more_add_question;
    }

    @Override
    public MoreAddQuestionVM bindViewModel(ActivityMoreAddQuestionBinding databind) {
        MoreAddQuestionVM viewModel = new MoreAddQuestionVM();
        databind.setVm(viewModel);
        return viewModel;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v->finish());
        binding.actionBar.title.setText("答疑中心");
        fillUi();
    }

    private SolutionAdapter adapter;

    private ObservableArrayList<AlreadySolutionListEntity> items = new ObservableArrayList<>();

    /**
     * Null when the activity starts without a "data" extra. fillUi then shows nothing and wires no
     * buttons.
     */
    private SolutionEntity.DataBean dataBean;

    /**
     * fillUi only appends to items, so items must be empty before each call. refreshData clears it
     * first. Calling fillUi twice on its own would list every row twice.
     */
    void fillUi(){
        if(dataBean==null){
            return;
        }
        Timber.i("答疑数据：%s", App.getGson().toJson(dataBean));
        // Row order: type 1 for the question, then one type 2 row per reply, then each follow-up
        // (type 3) followed by its own replies (type 4).
        AlreadySolutionListEntity questionEntity = new AlreadySolutionListEntity(1, new QuestionItemEntity(dataBean.question, dataBean.imgs_url,dataBean.create_time));
        items.add(questionEntity);
        //老师答疑
        List<SolutionEntity.ReplyBean> reply = dataBean.reply;
        if (reply != null && reply.size() > 0) {
            SolutionEntity.TeacherInfoBean teacher_info = dataBean.teacher_info;
            // A missing teacher_info or teacher_description leaves this null, and every reply then
            // gets empty avatar and name strings instead of failing.
            SolutionEntity.TeacherDescriptionBean teacherDescriptionBean = null;
            if (teacher_info != null) {
                teacherDescriptionBean = teacher_info.teacher_description;
            }
            for (SolutionEntity.ReplyBean answer : reply) {
                AlreadySolutionListEntity answerList = new AlreadySolutionListEntity(2, new AnswerItemEntity(teacherDescriptionBean == null ? "" : teacherDescriptionBean.avatar, teacherDescriptionBean == null ? "" : teacherDescriptionBean.teacher_name, answer.reply_time, answer.reply_content,answer.reply_imgs_url));
                items.add(answerList);
            }
        }
        List<SolutionEntity.AddQuestionBean> add_questions = dataBean.add_questions;
        if (add_questions != null && add_questions.size() > 0) {
            for (SolutionEntity.AddQuestionBean addQuestionBean : add_questions) {
                AlreadySolutionListEntity addQuestion = new AlreadySolutionListEntity(3, new QuestionItemEntity(addQuestionBean.question, addQuestionBean.imgs_url,addQuestionBean.create_time));
                items.add(addQuestion);
                //老师答疑
                List<SolutionEntity.ReplyBean> reply1 = addQuestionBean.reply;
                if (reply1 != null && reply1.size() > 0) {
                    for (SolutionEntity.ReplyBean replyBean : reply1) {
                        AlreadySolutionListEntity answerList = new AlreadySolutionListEntity(4, new AnswerItemEntity("", "", replyBean.reply_time, replyBean.reply_content,replyBean.reply_imgs_url));
                        items.add(answerList);
                    }
                }
            }
        }
        // The adapter is created once, on the first call. Later calls reuse it and only notify it,
        // since items is the same list instance.
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new SolutionAdapter(items, this,this);
            binding.rv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        binding.llAddQuestion.setOnClickListener(view -> {
            // add_count is the number of follow-ups left, so 0 or less shows the "used up" toast
            // instead of the popup.
            boolean canFollow = dataBean.add_count > 0;
            if (!canFollow) {
                T.show("您的追问次数已经用完，请联系客服");
            } else {
                addQuestions(dataBean);
            }
        });
        binding.llComment.setOnClickListener(view -> {
            // The first evaluation counts as missing when comment is null or its score is 0. Only
            // after that does the button open the follow-up evaluation, and once both exist it
            // only shows a limit toast.
            if (dataBean.comment == null || dataBean.comment.comment_score == 0) {
                //评价
                Routerfit.register(RouterApi.class).skipAddCommentActivity(false, dataBean.id, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        T.show("评价成功");
                        refreshData();
                    }
                });
            } else if (dataBean.add_comment == null || dataBean.add_comment.comment_score == 0) {
                //追评
                Routerfit.register(RouterApi.class).skipAddCommentActivity(true, dataBean.id, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        T.show("追评成功");
                        refreshData();
                    }
                });
            } else {
                T.show("最多评价两次");
            }

        });
    }

    /**
     * items is cleared before the request, so the list stays empty until the response arrives and
     * fillUi runs.
     */
    void refreshData() {
        items.clear();
        App.getRetrofit(UserApi.class)
                .getSolutions(1, 1)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<SolutionEntity>() {
                    @Override
                    public void accept(SolutionEntity solutionEntity) throws Exception {
                        // Runs on the request's upstream thread before observeOn. It replaces
                        // dataBean with the response entry whose id matches. If none matches,
                        // dataBean stays as it was and fillUi redraws the old thread.
                        if(solutionEntity==null){
                            return;
                        }
                        List<SolutionEntity.DataBean> dataBeans=solutionEntity.data;
                        if(dataBeans!=null&&dataBeans.size()>0){
                            for(SolutionEntity.DataBean bean:dataBeans){
                                if(TextUtils.equals(bean.id,dataBean.id)){
                                    dataBean=bean;
                                    break;
                                }
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(MoreAddQuestionActivity.this))
                .subscribe(new CommonObserver<SolutionEntity>() {
                    @Override
                    public void onNext(SolutionEntity item) {
                        fillUi();
                    }
                });
    }

    void addQuestions(SolutionEntity.DataBean item) {
        if (item == null) {
            return;
        }
        QuestionReqEntity reqEntity = new QuestionReqEntity(item.id, item.subject_id, item.from);
        // Both callbacks point here: success and failed receive the post result, and fromCamera
        // and fromCapture start photo picking.
        AddQuestionPopupWindow addQuestionPopupWindow = new AddQuestionPopupWindow(2,MoreAddQuestionActivity.this, reqEntity);
        addQuestionPopupWindow.setPostQuestionCallBack(this);
        addQuestionPopupWindow.setTakePhotoCallBack(this);
        addQuestionPopupWindow.show();
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> extraThumbnailsArray, List<Uri> imageUrls) {
        // iwHelper is built in onCreate, so thumbnails tapped in the list always find it ready.
        iwHelper.show(imageView, extraThumbnailsArray, imageUrls);
    }

    private void initImagesWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.bg_default_cover)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {

                    @Override
                    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
                        Timber.i("图片被长按");
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int action) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
    }

    @Override
    public void success(AddSolutionResultEntity resultEntity, String files_str, String base64) {
        //追问成功
        T.show("追问成功");
        // Posting true to refreshSolutionPage signals other observers to reload, while refreshData
        // reloads this screen.
        GlobalInit.getAppVM().refreshSolutionPage.postValue(true);
        refreshData();
    }

    @Override
    public void failed() {

    }

    private ImageWatcherHelper iwHelper;

    @Override
    public void fromCamera() {
        takePhotoFromCamera();
    }

    @Override
    public void fromCapture() {
        // The popup's "capture" callback opens the gallery, and the camera comes from fromCamera.
        takePhotoFromGallery();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before super.onCreate, which also fills
        // the takePhoto field that takePhotoFromCamera and takePhotoFromGallery use directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        initImagesWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared photo result, so a later observer of takePhotoResult does not receive
        // a photo taken on this screen.
        GlobalInit.getAppVM().takePhotoResult.setValue(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back through this call, and TakePhoto turns them into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the call that invoke saved while it waited for permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * The instance is a proxy from TakePhotoInvocationHandler, so each pick call first passes
     * through invoke for a permission check. Compression is set again on every call to the getter.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        CompressConfig compressConfig;
        // Luban compresses each image toward a limit of 307200 bytes, which is 300 × 1024, and
        // enableReserveRaw(false) keeps only the compressed file.
        LubanOptions options = new LubanOptions.Builder()
                .setMaxSize(307200)
                .create();
        compressConfig = CompressConfig.ofLuban(options);
        compressConfig.enableReserveRaw(false);

        takePhoto.onEnableCompress(compressConfig, false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // postValue lets the result reach observers of the shared takePhotoResult from any thread.
        // This activity does not handle the photo itself.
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
        // invokeParam is kept only while the permission request is pending (WAIT), for
        // onRequestPermissionsResult to continue it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    void takePhotoFromCamera() {
        // The name comes from the current time in milliseconds, so each capture writes a new file
        // under the external storage's temp folder. The folder is created when it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);
    }

    void takePhotoFromGallery() {
        takePhoto.onPickFromGallery();
    }

    @Override
    public PageData getPageTrackData() {
        // Gives the page-tracking library this screen's page constant.
        return PageData.PAGE_4054;
    }
}

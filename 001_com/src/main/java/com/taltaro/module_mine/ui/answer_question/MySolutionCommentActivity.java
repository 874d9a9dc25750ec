/*
 * Shows one of the user's answered questions as a single scrolling list and lets them post a
 * follow-up question with a photo. fillUi flattens the Parcelable read in initParam into tagged
 * AlreadySolutionListEntity rows held in items, and these rows go to SolutionAdapter. refreshData
 * empties that list, refetches the solutions, swaps in the entry with the same id and rebuilds the
 * list. addQuestions opens AddQuestionPopupWindow, whose camera and gallery callbacks drive a
 * lazily built TakePhoto proxy. Each picked photo goes to the app-wide takePhotoResult rather than
 * being handled here, and the proxy must exist, from onCreate, before the picking methods run.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.MenuItemEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.images_watcher.ImageWatcher;
import com.taltaro.lib_common.images_watcher.ImageWatcherHelper;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.AddQuestionPopupWindow;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityMysolutionCommentBinding;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;
import com.taltaro.module_mine.entity.AnswerItemEntity;
import com.taltaro.module_mine.entity.QuestionItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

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

/**
 * Serves as the thumbnail-click callback for the list, as the success and photo-source callback
 * for the popup, and as the result and permission listener for TakePhoto.
 */
public class MySolutionCommentActivity extends BaseActivity<ActivityMysolutionCommentBinding, MySolutionCommentVM>
    implements MessagePicturesLayout.Callback, AddQuestionPopupWindow.PostQuestionCallBack, AddQuestionPopupWindow.TakePhotoCallBack,
    TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    /**
     * The solution on screen. It is null when no "data" extra was given, and then fillUi draws
     * nothing. refreshData may replace it with a newer copy.
     */
    private SolutionEntity.DataBean dataBean;

    /**
     * Rows backing the adapter, in display order. fillUi only appends, so the list must be cleared
     * before refilling or rows repeat; refreshData does this.
     */
    private ObservableArrayList<AlreadySolutionListEntity> items = new ObservableArrayList<>();
    /**
     * Full-screen image viewer. It is built in onCreate after super.onCreate and is used when a
     * thumbnail is tapped.
     */
    private ImageWatcherHelper iwHelper;

    private TakePhoto takePhoto;
    /**
     * TakePhoto call saved by invoke while a permission request is pending, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            dataBean = intent.getParcelableExtra("data");

            Timber.i("我的评论：%s", App.getGson().toJson(dataBean));
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_mysolution_comment;
    }

    @Override
    public MySolutionCommentVM bindViewModel(ActivityMysolutionCommentBinding binding) {
        MySolutionCommentVM vm = new MySolutionCommentVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        this.binding.actionBar.back.setOnClickListener(v -> this.finish());
        this.binding.actionBar.title.setText("我的评价");

        fillUi();
    }

    private void fillUi() {
        if (dataBean == null) {
            return;
        }

        // The original question is always the first row, tagged 1.
        QuestionItemEntity questionItemEntity = new QuestionItemEntity(dataBean.question, dataBean.imgs_url, dataBean.create_time);
        AlreadySolutionListEntity questionItem = new AlreadySolutionListEntity(1, questionItemEntity);
        items.add(questionItem);

        List<SolutionEntity.ReplyBean> replyBeans = dataBean.reply;
        if (replyBeans != null && replyBeans.size() > 0) {
            // One teacher_info supplies the avatar and name for every top-level reply (tag 2);
            // when it is missing, both become empty strings.
            SolutionEntity.TeacherDescriptionBean teacherDescriptionBean = null;
            if (dataBean.teacher_info != null) {
                teacherDescriptionBean = dataBean.teacher_info.teacher_description;
            }
            for (SolutionEntity.ReplyBean replyBean : replyBeans) {
                AnswerItemEntity answerItemEntity = new AnswerItemEntity(
                    teacherDescriptionBean == null ? "" : teacherDescriptionBean.avatar,
                    teacherDescriptionBean == null ? "" : teacherDescriptionBean.teacher_name,
                    replyBean.reply_time,
                    replyBean.reply_content,
                    replyBean.reply_imgs_url);
                AlreadySolutionListEntity answerItem = new AlreadySolutionListEntity(2, answerItemEntity);
                items.add(answerItem);
            }
        }

        List<SolutionEntity.AddQuestionBean> addQuestions = dataBean.add_questions;
        if (addQuestions != null && addQuestions.size() > 0) {
            for (SolutionEntity.AddQuestionBean addQuestionBean : addQuestions) {
                // Each follow-up question (tag 3) is followed directly by its own replies (tag 4),
                // which carry no avatar or name.
                QuestionItemEntity questionItemEntity2 = new QuestionItemEntity(addQuestionBean.question, addQuestionBean.imgs_url, addQuestionBean.create_time);
                AlreadySolutionListEntity questionItem2 = new AlreadySolutionListEntity(3, questionItemEntity2);
                items.add(questionItem2);

                List<SolutionEntity.ReplyBean> addQuestionReply = addQuestionBean.reply;
                if (addQuestionReply != null && addQuestionReply.size() > 0) {
                    for (SolutionEntity.ReplyBean replyBean : addQuestionReply) {
                        AnswerItemEntity answerItemEntity2 = new AnswerItemEntity(
                            "",
                            "",
                            replyBean.reply_time,
                            replyBean.reply_content,
                            replyBean.reply_imgs_url);
                        AlreadySolutionListEntity answerItem2 = new AlreadySolutionListEntity(4, answerItemEntity2);
                        items.add(answerItem2);
                    }
                }
            }
        }

        // 评论状态
        int comment = 1;
        // The state is 1 with no scored comment, 2 when the first comment has a nonzero score, and
        // 3 when the added comment is scored as well. An added comment on its own still gives 1.
        // For example, comment_score 5 with add_comment null gives 2.
        if (dataBean.comment != null && dataBean.comment.comment_score != 0) {
            comment = 2;
            if (dataBean.add_comment != null && dataBean.add_comment.comment_score != 0) {
                comment = 3;
            }
        }
        // 是否有追问答案
        boolean hasAddAnswer = false;
        // Follow-up answers are judged by the add_count counter, not by the reply lists built
        // above.
        if (dataBean.add_count > 0) {
            hasAddAnswer = true;
        }
        // 是否有追问
        boolean hasAddQuestion = false;
        if (dataBean.add_questions != null && dataBean.add_questions.size() > 0) {
            hasAddQuestion = true;
        }
        // One menu row (tag 5) comes after all questions and replies. It carries these flags and
        // ids, plus the whole dataBean as its original data.
        MenuItemEntity menuItemEntity = new MenuItemEntity(
            hasAddQuestion,
            hasAddAnswer,
            comment,
            dataBean.id,
            dataBean.subject_id,
            dataBean.from);
        AlreadySolutionListEntity menuItem = new AlreadySolutionListEntity(5, menuItemEntity);
        menuItem.setOriginalData(dataBean);
        items.add(menuItem);

        // Scored comments come last, both tagged 6, with the first comment before the added one.
        // Each is tested on its own, so an added comment with a nonzero score is shown even when
        // the first comment scores 0 and the state above stays 1.
        if (dataBean.comment != null && dataBean.comment.comment_score != 0) {
            AlreadySolutionListEntity commentItem = new AlreadySolutionListEntity(6, dataBean.comment);
            items.add(commentItem);
        }
        if (dataBean.add_comment != null && dataBean.add_comment.comment_score != 0) {
            AlreadySolutionListEntity addCommentItem = new AlreadySolutionListEntity(6, dataBean.add_comment);
            items.add(addCommentItem);
        }

        // A new layout manager and adapter are set on every call, so each refresh rebinds the list
        // from scratch.
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new SolutionAdapter(items, this, this));
    }

    /**
     * 刷新数据
     */
    void refreshData() {
        // The list is emptied before the request, so the screen stays blank until onNext runs
        // fillUi.
        items.clear();
        App
            .getRetrofit(UserApi.class)
            .getSolutions(1, 1)
            .compose(RxUtils.httpResponseTransformer(false))
            .doOnNext(solutionEntity -> {
                if (solutionEntity == null || solutionEntity.data == null || solutionEntity.data.size() <= 0) return;
                for (SolutionEntity.DataBean temp : solutionEntity.data) {
                    // TextUtils.equals also treats two null ids as equal.
                    if (TextUtils.equals(temp.id, dataBean.id)) {
                        dataBean = temp;
                        return;
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxUtils.autoDisposeConverter(this))
            .subscribe(new CommonObserver<SolutionEntity>() {
                @Override
                public void onNext(SolutionEntity solutionEntity) {
                    fillUi();
                }
            });
    }

    void addQuestions() {
        // Without a loaded solution there is no id for the follow-up request.
        if (dataBean == null) return;

        // The follow-up request is keyed by this solution's id, subject_id and from.
        QuestionReqEntity entity = new QuestionReqEntity(dataBean.id, dataBean.subject_id, dataBean.from);
        AddQuestionPopupWindow mAddQuestionPopupWindow = new AddQuestionPopupWindow(2, this, entity);
        mAddQuestionPopupWindow.setPostQuestionCallBack(this);// 追问成功回调
        mAddQuestionPopupWindow.setTakePhotoCallBack(this);// 拍摄回调
        mAddQuestionPopupWindow.show();
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageOriginalList, List<Uri> uriList) {
        // Opens the viewer from the tapped thumbnail, with the full set of original views and uris
        // for paging.
        iwHelper.show(imageView, imageOriginalList, uriList);
    }

    private void initImagesWatcher() {
        // The viewer uses status-bar translucency 0 and a default cover image when loading fails.
        // A long press only logs, and both state-change hooks do nothing.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
            .setTranslucentStatus(0)
            .setErrorImageRes(R.drawable.bg_default_cover)
            .setOnPictureLongPressListener((imageView, uri, pos) -> {
                Timber.i("图片被长按");
            })
            .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                @Override
                public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int position, Uri uri, float animatedValue, int state) {

                }

                @Override
                public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                }
            });
    }

    @Override
    public void success(AddSolutionResultEntity entity, String content, String images) {
        // Only shows a toast; the list is not refreshed here.
        com.taltaro.lib_core.toast.T.show("追问成功");
    }

    @Override
    public void fromCamera() {
        this.takePhotoFromCamera();
    }

    @Override
    public void fromCapture() {
        // fromCapture maps to the gallery picker, not the camera.
        this.takePhotoFromGallery();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is built and given the saved state before super.onCreate. So the field is set
        // before any base-class setup runs and before takePhotoFromCamera or takePhotoFromGallery
        // read it.
        this.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        this.initImagesWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared photo result once this screen ends, so the value does not linger after
        // it.
        GlobalInit.getAppVM().takePhotoResult.setValue(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back here and go to TakePhoto, which ends in
        // takeSuccess, takeFail or takeCancel.
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result and lets TakePhoto resume the call held in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(
            this,
            type,
            this.invokeParam,
            this);
    }

    /**
     * The proxy is built once, so each TakePhoto call first passes through invoke for a permission
     * check. The compression config is reapplied on every call.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                .bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // Luban compression with a max size of 1024 * 300 = 307,200. enableReserveRaw(false) keeps
        // no raw copy.
        LubanOptions option = new LubanOptions.Builder()
            .setMaxSize(1024 * 300)
            .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        config.enableReserveRaw(false);
        takePhoto.onEnableCompress(config, false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The result goes to the app-wide takePhotoResult instead of being used here. Failures and
        // cancels are ignored.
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
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.getMethod());
        // Only a WAIT result stores the call, so it can be replayed after the user answers the
        // permission prompt.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void failed() {
    }

    void takePhotoFromCamera() {
        // The target is <external storage>/temp/<current millis>.jpg, so each capture gets a new
        // name. The folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Uses the field, not getTakePhoto, so it depends on onCreate having built the proxy.
        this.takePhoto.onPickFromCapture(imageUri);
    }

    void takePhotoFromGallery() {
        this.takePhoto.onPickFromGallery();
    }

    @Override
    public PageData getPageTrackData() {
        // Page id reported through PageTrack for this screen.
        return PageData.PAGE_4055;
    }
}

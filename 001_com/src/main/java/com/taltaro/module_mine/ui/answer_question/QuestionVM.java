/*
 * Backs a question-asking screen: the user types a question, picks exactly one subject from a flow
 * list and attaches up to six photos before submitting. Photos come from the camera or gallery
 * through the bound activity's TakePhoto. Each one is sent by uploadImage, and only after the
 * upload succeeds is it shown in a three-column grid whose last tile is an add button.
 * uploadedImages and the grid's photo entries are kept in the same order, so one grid position
 * indexes both. postQuestion checks the input, joins the uploaded URLs and sends the request, and
 * a success dialog then signals refreshUnSolutionPage and closes the activity.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.ImageEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.view.ChooseImagePoupWindow;
import com.taltaro.lib_common.view.FlowLayoutManager;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.SpaceItemDecoration;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.SubjectEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuestionVM extends BaseViewModel<QuestionActivity> {

    /**
     * Server results of successful uploads, in upload order; index i matches grid position i
     * because each new photo is inserted just before the add tile, after all earlier photos.
     */
    private List<UploadImageResultEntity> uploadedImages = new ArrayList<>();
    private BaseQuickAdapter<ImageEntity, BaseViewHolder> adapter;
    private BaseQuickAdapter<SubjectEntity, BaseViewHolder> subjectAdapter;
    private boolean isMaxImages;//是否已达到图片数量上限
    private int currentImagesSize;//当前列表中的条目数量

    public ObservableField<String> content = new ObservableField<>();

    /**
     * Runs when data binding binds the grid RecyclerView; adapter stays null until then, so
     * addData, removeData and the success path of uploadImage depend on this having run first.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(recyclerView -> {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        adapter = new BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.item_solution_add_image) {
            @Override
            protected void convert(BaseViewHolder helper, ImageEntity item) {
                // A nonzero imageRes marks the add tile, drawn from the drawable with no close
                // icon; uploaded photos carry imageRes 0 and load their local file with Glide.
                if (item.imageRes != 0) {
                    helper.setImageResource(R.id.iv_image, item.imageRes);
                    helper.getView(R.id.iv_close).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_close).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_close);
                    Glide.with(App.getApp()).load(item.file).apply(new RequestOptions().centerCrop()).into((ImageView) helper.getView(R.id.iv_image));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // The grid starts with only the add tile at position 0.
        addData(new ImageEntity(null, R.drawable.image_add_photo), 0);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // At six photos the add tile is gone, so taps on photos are ignored; removal still
                // works through the close icon's child click.
                if (isMaxImages) return;
                // Only the last entry, the add tile, opens the camera or gallery chooser.
                if (position == adapter.getData().size() - 1) {
                    //打开相机或者相册
                    KeyboardUtils.hideSoftInput(activity);
                    ChooseImagePoupWindow poupWindow = new ChooseImagePoupWindow(activity, new ChooseImagePoupWindow.ChooseImage() {

                        @Override
                        public void selectPhoto() {
                            takePhotoFromGallery();
                        }

                        @Override
                        public void takePhoto() {
                            takePhotoFromCamera();
                        }
                    });
                    poupWindow.show();
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                //删除图片,调接口
                deleteImage(uploadedImages.remove(position).getPath(), position);
                removeData(position);
            }
        });
    });

    List<SubjectEntity> entities = new ArrayList<>();

    public BindingCommand<RecyclerView> subjectBindAdapter;

    public QuestionVM() {
        ArrayList<IdNameEntity> subjects;
        // Saved profession id, 0 when none was stored.
        int id = (int) KVUtils.get("key_user_select_profession_id", 0);
        subjects = ProfessionUtils.getSubjectsByProfessionId(id);
        // If the saved profession has no subjects, the subjects of the first known profession are
        // shown instead. This fallback runs when at least one profession exists; otherwise
        // the list stays empty.
        if (subjects != null) {
            for (IdNameEntity entity : subjects) {
                entities.add(new SubjectEntity(entity.getId(), entity.getName(), false));
            }
        } else {
            ArrayList<IdNameEntity> professions = ProfessionUtils.getAllProfessions();
            if (professions != null && professions.size() > 0) {
                subjects = ProfessionUtils.getSubjectsByProfessionId(professions.get(0).getId());
                if (subjects != null) {
                    for (IdNameEntity entity : subjects) {
                        entities.add(new SubjectEntity(entity.getId(), entity.getName(), false));
                    }
                }
            }
        }
        // The subject adapter wraps entities directly, so the selection flags set by taps are on
        // the same objects that postQuestion reads back.
        subjectBindAdapter = new BindingCommand<>(recyclerView -> {
            recyclerView.setLayoutManager(new FlowLayoutManager());
            recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(4), ScreenUtils.dip2px(5)));
            subjectAdapter = new BaseQuickAdapter<SubjectEntity, BaseViewHolder>(R.layout.item_question_subject, entities) {

                @Override
                protected void convert(BaseViewHolder helper, SubjectEntity item) {
                    helper.setText(R.id.text, item.getName());
                    helper.setTextColor(R.id.text, App.getSafeColor(item.isSelected() ? R.color.nTextColorWhite : R.color.nTextColorGrey));
                    helper.setBackgroundRes(R.id.text, item.isSelected() ? R.drawable.shape_feedback_tag_selected : R.drawable.shape_feedback_tag_normal);
                }
            };
            recyclerView.setAdapter(subjectAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<SubjectEntity> data = subjectAdapter.getData();
                    int size = data.size();
                    // Single choice: the tapped item is selected, every other one is cleared, and
                    // the whole list is redrawn.
                    for (int i = 0; i < size; i++) {
                        if (i == position) {
                            data.get(i).setSelected(true);
                        } else {
                            data.get(i).setSelected(false);
                        }
                    }
                    subjectAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    public void uploadImage(File file) {
        showLoading("上传中");
        // Multipart upload of the file under "images" with from=app; the network work runs on the
        // io scheduler and the callbacks run on the main thread.
        RxUploadUtil.uploadFile("/wxpub/solution/upload_img",
                new UploadParam("images", file), new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onError(Throwable e) {
                        dismissLoading();
                        // On failure nothing is recorded, so the grid and uploadedImages stay
                        // unchanged.
                        T.show("图片加载失败，请重新操作");
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> uploadImageResultEntityHttpResult) {
                        dismissLoading();
                        uploadedImages.add(uploadImageResultEntityHttpResult.getData());
                        // Inserted just before the add tile: with only the tile (size 1) it goes
                        // to 0; with five photos plus the tile (size 6) it goes to 5, making seven
                        // entries, which addData trims back to six.
                        addData(new ImageEntity(file, 0), currentImagesSize - 1);
                    }

                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }
                });
    }

    private void deleteImage(String path, int position) {
        // The server delete runs without a loading view; success only logs, and errors are left to
        // CommonObserver.
        App.getRetrofit(HttpCommonApi.class).deleteImage(path)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The entry was already removed when the close icon was tapped, together
                        // with its grid entry.
                        Timber.i("删除成功");
                    }
                });
    }

    private void removeData(int pos) {
        adapter.remove(pos);
        currentImagesSize = adapter.getData().size();
        // Only the full state lacks the add tile: six photos minus one gives size 5 with
        // isMaxImages set, so the tile is appended at the end. From five photos plus the tile, a
        // removal also gives size 5, but the flag is false and the tile is still there.
        if (currentImagesSize == 5 && isMaxImages) {
            isMaxImages = false;
            adapter.addData(new ImageEntity(null, R.drawable.image_add_photo));
        }
    }

    private void addData(ImageEntity entity, int position) {
        adapter.addData(position, entity);
        currentImagesSize = adapter.getData().size();
        // Seven entries means six photos plus the add tile; index 6 is the tile because photos are
        // inserted before it, so removing it caps the grid at six photos.
        if (currentImagesSize == 7) {
            isMaxImages = true;
            adapter.remove(6);
        }
    }

    private void takePhotoFromCamera() {
        // The target file sits in a temp folder under the external storage root, named by the
        // current millis; missing parent folders are created before the capture Uri is built.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // bindView is the bound QuestionActivity; this method only starts the capture.
        bindView.getTakePhoto().onPickFromCapture(imageUri);
    }

    private void takePhotoFromGallery() {
        bindView.getTakePhoto().onPickFromGallery();
    }


    public BindingCommand<View> postQuestion = new BindingCommand<>(view -> {
        // Rules in order: non-empty text, at least 10 characters, then one selected subject. Each
        // failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(content.get())) {
            T.show("提问内容不能为空");
            return;
        } else if (content.get().length() < 10) {
            T.show("您输入的字数太少啦~");
            return;
        }
        List<SubjectEntity> data = subjectAdapter.getData();
        SubjectEntity selectedSubject = null;
        for (SubjectEntity entity : data) {
            if (entity.isSelected()) {
                selectedSubject = entity;
                break;
            }
        }
        if (selectedSubject == null) {
            T.show("请选择问题科目");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Joins the URLs with commas and drops the trailing one: URLs a and b give "a,b," and then
        // "a,b"; with no uploads the string stays empty.
        for (UploadImageResultEntity entity : uploadedImages) {
            builder.append(entity.getUrl() + ",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // The question type is sent as "other" with the chosen subject's id.
        QuestionReqEntity entity = new QuestionReqEntity(selectedSubject.getId(), "other", content.get(), builder.toString());
        showLoading("提交中");
        App.getRetrofit(HttpCommonApi.class).addSolutionQuestion(entity)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<AddSolutionResultEntity>() {

                    @Override
                    public void onNext(AddSolutionResultEntity addSolutionResultEntity) {
                        dismissLoading();
                        showSuccessDialog(addSolutionResultEntity,builder.toString(),content.get());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Loading is dismissed after the base error handling; on success the
                        // dialog follows the dismissed loading view.
                        super.onError(e);
                        dismissLoading();
                    }
                });
    });

    private void showSuccessDialog(AddSolutionResultEntity addSolutionResultEntity,String images,String content) {
        // The message fills in the reply time in hours from the response. The dialog cannot be
        // cancelled, so its confirm button is the only way out: it posts true to
        // refreshUnSolutionPage on the shared app view model, then finishes this activity.
        new MyAlertDialog(activity)
                .setTitle("提交成功")
                .setMessage(String.format("该问题将在%s小时内回复，请注意查收", addSolutionResultEntity.getDuration()))
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GlobalInit.getAppVM().refreshUnSolutionPage.postValue(true);
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

}

/*
 * Backs the feedback form. It has a single-select grid of question categories loaded from the
 * server, the text content, and an image grid of up to six thumbnails followed by an add tile.
 * Each picked image is uploaded at once, and the server's result is kept in uploadedImages at the
 * same index as its thumbnail, so removing a thumbnail can delete the matching server image.
 * Submitting checks the category and the text length, sends the uploaded URLs with them, and
 * closes the activity on success. The category adapter is created in bindAdapter, and fetchClass's
 * result needs it to exist already.
 */
package com.taltaro.module_mine.ui.feed_back;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.ImageEntity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.view.ChooseImagePoupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.FeedBackQuestionEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedBackVM extends BaseViewModel<FeedBackActivity> {

    private BaseQuickAdapter<FeedBackQuestionEntity, BaseViewHolder> questionAdapter;
    /**
     * Four-column category grid. Tapping an item makes it the only selected one.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(rv -> {
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        rv.setAdapter(questionAdapter = new BaseQuickAdapter<FeedBackQuestionEntity, BaseViewHolder>(R.layout.item_feed_back) {
            @Override
            protected void convert(BaseViewHolder helper, FeedBackQuestionEntity item) {
                helper.setText(R.id.text, item.getName());
                helper.setTextColor(R.id.text, App.getSafeColor(item.isIsselected() ? R.color.nTextColorWhite : R.color.nTextColorGrey));
                helper.setBackgroundRes(R.id.text, item.isIsselected() ? R.drawable.shape_feedback_tag_selected : R.drawable.shape_feedback_tag_normal);
            }
        });
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other flag so exactly one category is selected: tapping position 2
                // of 5 leaves only index 2 true.
                int size = questionAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (position == i) {
                        questionAdapter.getData().get(i).setIsselected(true);
                    } else {
                        questionAdapter.getData().get(i).setIsselected(false);
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        });
    });
    public ObservableField<String> content = new ObservableField<>();

    /**
     * Holds thumbnails in upload order, followed by the add tile while fewer than six photos are
     * present.
     */
    private BaseQuickAdapter<ImageEntity, BaseViewHolder> adapter;
    /**
     * Indexes match the thumbnails in adapter: entry i is the server result for the thumbnail at
     * position i.
     */
    private List<UploadImageResultEntity> uploadedImages = new ArrayList<>();
    public BindingCommand<RecyclerView> bindImagesAdapter = new BindingCommand<>(rv -> {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        rv.setAdapter(adapter = new BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.item_solution_add_image) {
            @Override
            protected void convert(BaseViewHolder helper, ImageEntity item) {
                // A non-zero imageRes marks the add tile, which has no close button. Any other
                // entry is an uploaded file shown with Glide.
                if (item.imageRes != 0) {
                    helper.setImageResource(R.id.iv_image, item.imageRes);
                    helper.getView(R.id.iv_close).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_close).setVisibility(View.VISIBLE);
                    // Registers the close icon so clicks on it reach setOnItemChildClickListener
                    // below.
                    helper.addOnClickListener(R.id.iv_close);
                    Glide.with(App.getApp())
                            .load(item.file)
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
            }
        });
        // Seeds the grid with only the add tile, so later photos are inserted before it and it
        // stays last.
        addData(new ImageEntity(null, R.drawable.image_add_photo), 0);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // At the maximum the add tile has been removed, so no position opens the picker.
                if (isMaxImages) return;
                // Only the last position, the add tile, opens the picker. Tapping a thumbnail does
                // nothing.
                if (position == adapter.getData().size() - 1) {
                    KeyboardUtils.hideSoftInput(activity);
                    new ChooseImagePoupWindow(activity, new ChooseImagePoupWindow.ChooseImage() {
                        @Override
                        public void selectPhoto() {
                            takePhotoFromGallery();
                        }

                        @Override
                        public void takePhoto() {
                            takePhotoFromCamera();
                        }
                    }).show();
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                // Uses the same position in uploadedImages, so the ordering rule above must hold.
                // The server list entry and the thumbnail are both removed at once.
                deleteImage(uploadedImages.remove(position).getPath(), position);
                removeData(position);
            }
        });
    });

    /**
     * Checks run in order: categories loaded, one category selected, non-empty text, then at least
     * 10 characters. Each failure shows a toast and stops.
     */
    public BindingCommand<View> postFeedBack = new BindingCommand<>(v -> {
        List<FeedBackQuestionEntity> data = questionAdapter.getData();
        // An empty list means the categories have not loaded, and the tap is ignored silently.
        if (data.size() == 0) {
            return;
        }
        boolean isSelect = false;
        int classifyId = 0;
        for (FeedBackQuestionEntity entity : data) {
            if (entity.isIsselected()) {
                isSelect = true;
                classifyId = entity.getId();
            }
        }
        if (!isSelect) {
            T.show("请选择问题的分类");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            T.show("请输入您的意见和建议");
            return;
        }
        // content is not empty at this point, so get() is non-null. Nine characters are rejected
        // and ten pass.
        if (content.get().length() < 10) {
            T.show("亲，您输入的字数太少哦~");
            return;
        }
        // URLs go in the same order as the thumbnails.
        List<String> list = new ArrayList<>(uploadedImages.size());
        for (UploadImageResultEntity model : uploadedImages) {
            list.add(model.getUrl());
        }
        PostFeedBack postFeedBack = new PostFeedBack();
        postFeedBack.classify_id = classifyId;
        postFeedBack.content = content.get();
        postFeedBack.imgs = list;
        // The loading dialog opens on subscribe and closes on terminate. On success a toast is
        // shown and the activity finishes.
        App.getRetrofit(UserApi.class)
                .postFeedBack(postFeedBack)
                .compose(RxUtils.httpResponseTransformer())
                .doOnSubscribe(disposable -> showLoading("正在反馈"))
                .doOnTerminate(() -> dismissLoading())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("反馈成功");
                        activity.finish();
                    }
                });
    });

    /**
     * 是否达到最大图片选择数量
     */
    private boolean isMaxImages;
    /**
     * 当前图片数量
     */
    private int currentImagesSize;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Loads the categories as soon as the view model is created.
        fetchClass();
    }

    /**
     * 获取问题的分类
     */
    private void fetchClass() {
        App.getRetrofit(UserApi.class)
                .fetchFeedBackClass(1)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<List<FeedBackQuestionEntity>>() {
                    @Override
                    public void onNext(List<FeedBackQuestionEntity> feedBackQuestionEntities) {
                        questionAdapter.setNewData(feedBackQuestionEntities);
                    }
                });
    }

    /**
     * 调用相机拍摄
     */
    private void takePhotoFromCamera() {
        // Captures into a file under external storage's temp folder named by the current
        // millisecond time. The folder is created first if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // The captured image comes back through the activity's takeSuccess, which calls
        // uploadImage.
        bindView.getTakePhoto().onPickFromCapture(imageUri);
    }

    /**
     * 选择相册
     */
    private void takePhotoFromGallery() {
        bindView.getTakePhoto().onPickFromGallery();
    }

    /**
     * After each insert the size is checked: six photos plus the add tile makes seven, so the tile
     * at index 6 is removed and isMaxImages is set. For example, 5 photos + tile = 6; inserting
     * the sixth at index 5 gives 7, and the tile at 6 is dropped.
     */
    private void addData(ImageEntity model, int position) {
        adapter.addData(position, model);
        currentImagesSize = adapter.getData().size();
        if (currentImagesSize == 7) {
            isMaxImages = true;
            adapter.remove(6);
        }
    }

    /**
     * A server-side delete whose failure does not change the grid. Success is only logged, and the
     * call is not tied to the activity lifecycle.
     */
    private void deleteImage(String path, int index) {
        App.getRetrofit(HttpCommonApi.class)
                .deleteImage(path)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.i("删除成功");
                    }
                });
    }

    /**
     * Removing a photo while at the maximum takes six down to five, so the add tile is appended
     * again and picking is allowed once more. Below the maximum the tile is still present and
     * nothing is added.
     */
    private void removeData(int position) {
        adapter.remove(position);
        currentImagesSize = adapter.getData().size();
        if (currentImagesSize == 5 && isMaxImages) {
            isMaxImages = false;
            adapter.addData(new ImageEntity(null, R.drawable.image_add_photo));
            currentImagesSize = adapter.getData().size();
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // Sends the file as the "images" part, with from=app, on an IO thread. The result is
        // handled on the main thread.
        showLoading("上传中");
        RxUploadUtil
                .uploadFile("/wxpub/solution/upload_img"
                        , new UploadParam("images", file)
                        , new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {

                    @Override
                    public void _onError(Throwable e) {
                        dismissLoading();
                        T.show("图片加载失败，请重新操作");
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> result) {
                        dismissLoading();
                        // A missing result, or a result that arrives after six photos are already
                        // shown, is dropped and no thumbnail is added.
                        if (result == null || result.getData() == null || isMaxImages) return;
                        // The result is stored before its thumbnail is inserted, so both lists
                        // gain the entry at the same index.
                        uploadedImages.add(result.getData());
                        // Inserts just before the add tile: with 2 photos plus the tile the size
                        // is 3, so the new photo goes to index 2.
                        addData(new ImageEntity(file, 0), currentImagesSize - 1);
                    }

                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }
                });
    }


    /**
     * Request body for postFeedBack, filled in when the form is submitted.
     */
    public static class PostFeedBack {
        public int classify_id;
        public String content;
        public List<String> imgs;
    }
}

/*
 * Hosts a question list page. Its UnSolutionVM is built from the from and subject_id arguments
 * packed by instance. The fragment also sets up a full-screen image viewer that showBigImages
 * opens and that can consume back presses. It swaps an empty-state view in and out of
 * binding.empty, and asks the VM to fetch page 1 whenever it becomes visible to the user.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.images_watcher.ImageWatcher;
import com.taltaro.lib_common.images_watcher.ImageWatcherHelper;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentUnsolutionBinding;

import java.util.List;

import timber.log.Timber;

/**
 * <p>功能描述：我的提问——未解决</p>
 */
public class UnSolutionFragment extends BaseFragment<FragmentUnsolutionBinding, UnSolutionVM> {
    private ImageWatcherHelper iwHelper;
    private String from;
    private int subjectId;

    /**
     * Factory that packs the arguments later read back by initParam under the same keys.
     */
    public static UnSolutionFragment instance(String from, int subjectId) {
        UnSolutionFragment fragment = new UnSolutionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("subject_id", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        return this.getClass().getName();
    }

    @Override
    public void initParam(@NonNull Bundle bundle) {
        from = bundle.getString("from");
        // A missing subject_id becomes -1.
        subjectId = bundle.getInt("subject_id", -1);
    }

    @Override
    public int layoutId(@Nullable Bundle bundle) {
        return R.layout.fragment_unsolution;
    }

    @Override
    public UnSolutionVM bindViewModel(FragmentUnsolutionBinding binding) {
        // The VM receives from and subjectId as they stand at this point, so initParam must
        // already have read the arguments.
        UnSolutionVM vm = new UnSolutionVM(from, subjectId);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initImagesWatcher();
    }

    private void initImagesWatcher() {
        // The viewer is created here, so showBigImages used before onViewCreated would find
        // iwHelper null.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.bg_default_cover)//加载失败时显示的资源
                .setOnPictureLongPressListener((iv, uri, pos) -> Timber.i("图片被长按"))
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher iw, ImageView miv, int pos, Uri uri, float expose, int state) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher iw, int pos, Uri uri, int state) {

                    }
                });
    }

    public void showBigImages(ImageView oldImageview, SparseArray<ImageView> imageViews, List<Uri> urlList) {
        // Opens the viewer at the tapped image, with the sibling views and full URI list for
        // paging.
        iwHelper.show(oldImageview, imageViews, urlList);
    }

    /**
     * Returns true only when the viewer exists and consumes the back press; before the viewer is
     * created it returns false.
     */
    public boolean isHandlePressed() {
        if (iwHelper != null) {
            return iwHelper.handleBackPressed();
        }
        return false;
    }

    void addEmptyView() {
        EmptyView emptyView = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_list_empty_view, null, false);
        emptyView.idText.setText(R.string.has_no_answer_question);
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_answer_question);
        // Clearing before adding keeps at most one empty view, even when this is called
        // repeatedly.
        binding.empty.removeAllViews();
        binding.empty.addView(emptyView.getRoot());
    }

    void removeEmptyView() {
        binding.empty.removeAllViews();
    }

    /**
     * setUserVisibleHint()可能在onCreateView()之前执行，所以需要对binding判空
     * @param isVisibleToUser 当前 Fragment 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && binding != null) {
            // Each time the page becomes visible, data is reloaded from page 1.
            binding.getVm().fetchDatas(1);//网络请求，加载数据等
        }
    }
}

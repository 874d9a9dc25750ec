/*
 * Hosts the list of answered questions. It builds SolutionVM from the from and subject_id
 * arguments that instance() stores. onViewCreated sets up an image viewer that showBigImages opens
 * and that isHandlePressed asks about back presses. The adapter calls addQuestion and
 * fetchAllDatas back into it, and the view model's page state is reset here.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.images_watcher.ImageWatcher;
import com.taltaro.lib_common.images_watcher.ImageWatcherHelper;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentSolution2Binding;

import java.util.List;

import timber.log.Timber;

public class SolutionFragment extends BaseFragment<FragmentSolution2Binding,SolutionVM> {

    /**
     * Read from the arguments in initParam and passed to SolutionVM when the view model is built.
     */
    private String from;
    private int subjectId;

    private ImageWatcherHelper iwHelper;

    /**
     * The bundle keys here must match those read in initParam.
     */
    public static SolutionFragment instance(String from,int subjectId) {
        SolutionFragment fragment = new SolutionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("subject_id",subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(@NonNull Bundle extras) {
        from = extras.getString("from");
        // subjectId is -1 when the argument is absent.
        subjectId = extras.getInt("subject_id",-1);
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_solution2;
    }

    @Override
    public SolutionVM bindViewModel(FragmentSolution2Binding binding) {
        // Relies on initParam having already filled from and subjectId.
        SolutionVM vm = new SolutionVM(from,subjectId);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initImagesWatcher();
    }

    private void initImagesWatcher() {
        // Status bar offset is 0 and the default cover is shown when an image fails. A long press
        // only logs, and the state listeners do nothing.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(0) // 状态栏偏移值
                .setErrorImageRes(R.drawable.bg_default_cover) // 配置error图标
                .setOnPictureLongPressListener((imageView, uri, position) -> {
                    Timber.i("图片被长按");
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher watcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher watcher, int position, Uri uri, int stateCode) {
                    }
                });
    }


    /**
     * Requires that onViewCreated has already built iwHelper.
     */
    public void showBigImages(ImageView clicked, SparseArray<ImageView> siblingViews, List<Uri> imageList) {
        iwHelper.show(clicked, siblingViews, imageList);
    }

    /**
     * Returns true when the open image viewer used up the back press. Returns false before the
     * viewer is set up.
     */
    public boolean isHandlePressed() {
        if (iwHelper == null) {
            return false;
        }else return iwHelper.handleBackPressed();
    }

    public void addQuestion(int position) {
        // Forwards the row position to the view model, which starts the follow-up flow.
        binding.getVm().addQuestions(position);
    }

    /**
     * Resets paging to 1 and fetches the first page again, so the list reloads from the top.
     */
    public void fetchAllDatas(int itemType) {
        binding.getVm().pageIndex = 1;
        binding.getVm().fetchDatas(binding.getVm().pageIndex);
    }

    /**
     * Fills the shared empty layout with the "no reply" text and picture, then shows it.
     */
    void showEmptyView() {
        binding.empty.idText.setText(R.string.has_no_reply);
        binding.empty.ivCover.setBackgroundResource(R.mipmap.bg_empty_reply);
        binding.empty.getRoot().setVisibility(View.VISIBLE);
    }

    void hideEmptyView() {
        binding.empty.getRoot().setVisibility(View.GONE);
    }

}

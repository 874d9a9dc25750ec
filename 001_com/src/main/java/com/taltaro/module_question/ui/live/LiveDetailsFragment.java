/*
 * Shows a live session's description either as rendered HTML or, when image URLs can be pulled
 * from that HTML, as a vertical list of images. It also adds a tappable banner taken from the
 * hosting activity's LiveVM. The factory packs the content, two int flags and a compress value
 * into arguments, initParam reads them back, and onViewCreated picks the display path from them.
 * On the image path every URL is loaded up front and the adapter is refreshed once, after the last
 * load callback. The banner observer builds one ImageView per emitted bean and sends taps to
 * JumpUtil.
 */
package com.taltaro.module_question.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.entity.AttachBean;
import com.taltaro.lib_common.entity.ImageLoadEntity;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.DetailImageAdapter;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentLiveDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class LiveDetailsFragment extends BaseFragment<FragmentLiveDetailsBinding, LiveDetailsVM> {
    private Handler handler = new Handler();

    /**
     * These four fields are set only by initParam from the arguments; if params is null they keep
     * the defaults null, 0, 0 and null.
     */
    private String liveDetailsContent;
    private int isDescWeb;
    private int isUseGlide;
    private String compress;

    /**
     * Values go in under the same keys initParam reads, so a renamed key has to change in both
     * places.
     */
    public static LiveDetailsFragment instance(String liveDetailsContent, int isDescWeb, int isUseGlide, String compress) {
        LiveDetailsFragment instance = new LiveDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveDetailsContent", liveDetailsContent);
        bundle.putInt("isDescWeb", isDescWeb);
        bundle.putInt("isUseGlide", isUseGlide);
        bundle.putString("compress", compress);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle params) {
        if (params != null) {
            liveDetailsContent = params.getString("liveDetailsContent");
            // A missing flag reads as 0, which leaves the image-list path open in onViewCreated
            // and is copied into each entity's isUseGlide.
            isDescWeb = params.getInt("isDescWeb", 0);
            isUseGlide = params.getInt("isUseGlide", 0);
            compress = params.getString("compress");
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_live_details;
    }

    @Override
    public LiveDetailsVM bindViewModel(FragmentLiveDetailsBinding binding) {
        LiveDetailsVM viewModel = ViewModelProviders.of(this).get(LiveDetailsVM.class);
        binding.setVm(viewModel);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The LiveVM comes from the activity's scope, so the banner is state shared with the host;
        // observing with the view lifecycle owner ties the updates to this fragment's view.
        ViewModelProviders.of(requireActivity()).get(LiveVM.class).recommendBanner.observe(getViewLifecycleOwner(), bean -> createActivityImageView(binding.llActivity, bean));

        binding.html.setForceUseWebView(true);
        List<String> urls = null;
        try {
            // A parse failure is logged and leaves urls null, which sends control to the HTML
            // branch below.
            urls = CommonUtil.handleHtmlImage(liveDetailsContent);
        } catch (Exception e) {
            Timber.e(e);
        }
        // HTML is shown when no image URL was found or isDescWeb is 1; for example, isDescWeb 0
        // with three URLs takes the image list instead.
        if (urls == null || urls.isEmpty() || isDescWeb == 1) {
            binding.recyclerImage.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);

            binding.html.setCompress(compress, "");
            binding.html.setHtml(DataUtil.castString(liveDetailsContent));
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.recyclerImage.setVisibility(View.VISIBLE);
            Context context = getContext();
            // Returning here leaves the image list visible but without a layout manager or
            // adapter.
            if (context == null) {
                return;
            }

            List<ImageLoadEntity> data = new ArrayList<>();
            for (String str : urls) {
                ImageLoadEntity imageLoadEntity = new ImageLoadEntity();
                imageLoadEntity.isUseGlide = isUseGlide;
                imageLoadEntity.url = str;
                data.add(imageLoadEntity);
            }
            binding.recyclerImage.setLayoutManager(new SafeLinearLayoutManager(context));
            DetailImageAdapter adapter = new DetailImageAdapter(context, data);
            binding.recyclerImage.setAdapter(adapter);
            // refresh the list once every image has finished loading
            AtomicInteger atomicInteger = new AtomicInteger(data.size());
            for (ImageLoadEntity item : data) {
                // Each finished load counts down once; with four images, the fourth counted
                // callback brings the counter to 0 and triggers the single notifyDataSetChanged.
                CommonUtil.loadImage(getContext(), item, compress, 3, () -> {
                    // A callback that arrives after the activity is gone or finishing returns
                    // before counting down, so no refresh follows it.
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                        return;
                    }
                    atomicInteger.getAndDecrement();
                    if (atomicInteger.get() <= 0) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Hides the banner container when the bean is missing or its status is not 1; otherwise it
     * shows the container and appends a new image view.
     */
    private void createActivityImageView(LinearLayout viewGroup, AttachBean attachBean) {
        if (viewGroup == null || attachBean == null ||
                attachBean.getStatus() != 1) {
            binding.llActivity.setVisibility(View.GONE);
            return;
        }
        binding.llActivity.setVisibility(View.VISIBLE);
        ImageView iv = new ImageView(viewGroup.getContext());
        // The height keeps a 60:375 ratio to the screen width, using integer division; a 1080 px
        // wide screen gives 1080 * 60 / 375 = 172 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getScreenW() * 60) / 375);
        params.topMargin = ScreenUtils.dip2px(16);
        params.bottomMargin = ScreenUtils.dip2px(2);
        iv.setLayoutParams(params);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(iv.getContext())
                .load(CommonUtil.getImageUrl(attachBean.getUrl()))
                .placeholder(R.drawable.bg_default_cover)
                .into(iv);
        // A tap with no jump data does nothing; otherwise the jump fields go to JumpUtil, with the
        // numeric ids converted through DataUtil.castInt.
        iv.setOnClickListener(new View500OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onMultiClick(View v) {
                AttachBean.JumpBean jumpBean = attachBean.getJump();
                if (jumpBean == null) {
                    return;
                }
                JumpUtil.jump(new JumpUtil.Params()
                        .setProductId(jumpBean.getProductId())
                        .setVipCourseId(DataUtil.castInt(jumpBean.getVipCourseId()))
                        .setVipProfessionId(DataUtil.castInt(jumpBean.getVipProfessionId()))
                        .setLiveId(DataUtil.castInt(jumpBean.getLiveId()))
                        .setPowerId(DataUtil.castInt(jumpBean.getPowerId()))
                        .setPowerCourseId(DataUtil.castInt(jumpBean.getPowerCourseId()))
                        .setProfessionId(DataUtil.castInt(jumpBean.getProfessionId()))
                        .setSubjectId(DataUtil.castInt(jumpBean.getSubjectId()))
                        .setJumpExtend(jumpBean.getJumpExtend())
                        .setUrl(jumpBean.getUrl())
                );
            }
        });
        // Each call appends another view, so every emission of recommendBanner that passes the
        // status check adds one more image to the container.
        viewGroup.addView(iv);
    }
}

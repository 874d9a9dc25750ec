/*
 * Shows one rounded banner page per image URL string for the banner library, which inflates
 * layout_main_page_banner_view from getLayoutId, wraps it with createViewHolder and calls onBind,
 * which forwards to the holder. The holder has Glide load the string into the image view with
 * centerCrop, a CenterCropRoundCornerTransform built from 2 dp converted to pixels, and
 * bg_default_cover as placeholder.
 */
package com.taltaro.lib_common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.utils.CenterCropRoundCornerTransform;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public class MainPageBannerAdapter extends BaseBannerAdapter<String, MainPageBannerAdapter.MyViewHolder> {

    @Override
    protected void onBind(MyViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public MyViewHolder createViewHolder(View itemView, int viewType) {
        return new MyViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_main_page_banner_view;
    }

    static class MyViewHolder extends BaseViewHolder<String> {

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            ImageView imageView = findView(R.id.image);
            // Any exception while building or starting the load is logged through Timber instead
            // of thrown, so one bad page does not break binding.
            try {
                Glide.with(App.getApp()).load(data).centerCrop()
                        .transform(new CenterCropRoundCornerTransform(ScreenUtils.dip2px(2))).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(imageView);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}

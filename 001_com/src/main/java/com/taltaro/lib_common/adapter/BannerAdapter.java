/*
 * Shows one banner page per image string: the banner library inflates the page from getLayoutId,
 * wraps it with createViewHolder, and onBind forwards the string, position and page count to the
 * holder. The holder builds the URL with CommonUtil.getImageUrl and the adapter's two compress
 * values, and Glide loads it into banner_image over a bg_default_cover placeholder; the
 * no-argument constructor leaves both values null.
 */
package com.taltaro.lib_common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;

@Deprecated
public class BannerAdapter extends BaseBannerAdapter<String, BannerAdapter.NetViewHolder> {

    private String compress;
    private String defaultCompress;

    public BannerAdapter() {
    }

    /**
     * @param compress 限制图片压缩
     */
    public BannerAdapter(String compress, String defaultCompress) {
        this.compress = compress;
        this.defaultCompress = defaultCompress;
    }

    @Override
    protected void onBind(NetViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NetViewHolder createViewHolder(View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_default;
    }

    /**
     * Inner, not static, so bindData can read the compress values of the adapter that created it.
     */
    public class NetViewHolder extends BaseViewHolder<String> {

        public NetViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            ImageView imageView = findView(R.id.banner_image);
            Glide.with(imageView).load(CommonUtil.getImageUrl(data, compress, defaultCompress))
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(imageView);
        }
    }
}

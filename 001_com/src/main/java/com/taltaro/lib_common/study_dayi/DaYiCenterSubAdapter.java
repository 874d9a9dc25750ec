/*
 * Renders the answered-question rows that DaYiCenterSubFragment loads. Each card shows the
 * question text, any attached pictures, the teacher's round avatar, the reply and a relative time.
 * Picture entries arrive as untyped maps with "w", "h" and "url" keys, and addImage turns them
 * into ImageViews inside a FlexboxLayout. Tapping a card opens either a detail screen or the chat
 * history, depending on the bean's S_p_t value.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemDaYiCenterBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds DaYiCenterSubModel rows from the list shared with the owning fragment, and uses the
 * fragment's context for inflation and image loading.
 */
public class DaYiCenterSubAdapter extends BaseAdapter<DaYiCenterSubModel, DaYiCenterSubFragment> {

    public DaYiCenterSubAdapter(List<DaYiCenterSubModel> list, DaYiCenterSubFragment context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_ITEM gets a holder here: the item layout is inflated through data binding and
        // wrapped in ItemHolder, so bind code reaches its views through b.
        if (viewType == DaYiCenterSubModel.TYPE_ITEM) {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_da_yi_center, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DaYiCenterSubModel model = list.get(position);
        if (model.type == DaYiCenterSubModel.TYPE_ITEM) {
            ItemHolder holder1 = (ItemHolder) holder;
            // The top spacer is hidden only at position 0, so the first card sits flush and every
            // later card has a gap above it.
            holder1.b.viewTop.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
            holder1.b.textQuestion.setText(DataUtil.castString(model.data.getQuestionInfo()));
            addImage(holder1.b.layoutImage, model.data.getImgUrl());

            Glide.with(context.getContext()).load(CommonUtil.getImageUrl(model.data.getTeacherAvatar()))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createCircleCrop()).placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                    .into(holder1.b.imgAvatar);

            holder1.b.textTeacherName.setText(DataUtil.castString(model.data.getTeacherName()));
            holder1.b.textTeacherTag.setText("答疑老师");
            holder1.b.textReplay.setText(DataUtil.castString(model.data.getReplyInfo()));
            // The create time is parsed to a timestamp, turned into friendly relative text, and
            // followed by the answered suffix.
            holder1.b.textTime.setText(String.format("%s 已解答", TimeUtil.getFriendlyTime(TimeUtil.getTimestamp(model.data.getCreateTime()))));
            holder1.b.layoutItem.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // getS_p_t() must be non-null, since equals is called on it. The value "1"
                    // opens the detail activity with the object id and fixed arguments 16, 2 and
                    // 0. Any other value opens the chat history with the old-version value and the
                    // whole bean.
                    if (model.data.getS_p_t().equals("1")) {
                        Routerfit.register(RouterApi.class).launchDaYiDetailActivity(16, model.data.getObjectId(), 2, 0);
                    } else {
                        Routerfit.register(RouterApi.class).launchDaYiChatHistory(model.data.getObjectId(), model.data.getOldVersion(), model.data, false);
                    }
                }
            });
        }
    }

    /**
     * Holders are recycled, so the layout is emptied on every bind; without this, images from a
     * previous row would stay and new ones would pile up after them. An empty or null list hides
     * the whole image area.
     */
    private void addImage(FlexboxLayout layout, ArrayList<Object> imgList) {
        layout.removeAllViews();
        if (imgList == null || imgList.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);

        // The visibility is set before this check, so a detached fragment still leaves the area
        // visible, just empty.
        Context context = this.context.getContext();
        if (context == null) {
            return;
        }

        int itemSpace = 5;
        // Tile side for the three-column grid is the screen width minus 42dp, split in three. For
        // example, on a 1080 px screen where 42dp is 126 px, each tile is (1080 - 126) / 3 = 318
        // px.
        int itemLength = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(42)) / 3;
        boolean isOneImg = imgList.size() == 1;
        int index = 0;
        // index advances for every entry, including non-Map ones that are skipped, so a skipped
        // entry still uses a grid slot in the margin arithmetic.
        for (Object json : imgList) {
            if (json instanceof Map) {
                Map map = (Map) json;
                int w = DataUtil.castInt(map.get("w"));
                int h = DataUtil.castInt(map.get("h"));
                String url = DataUtil.castString(map.get("url"));
                ImageView imageView = new ImageView(this.context.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The view is added before its params are read, because FlexboxLayout supplies its
                // own LayoutParams type on addView; reading them first would not give
                // FlexboxLayout.LayoutParams.
                layout.addView(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params instanceof FlexboxLayout.LayoutParams) {
                    FlexboxLayout.LayoutParams params1 = (FlexboxLayout.LayoutParams) params;
                    // A single picture is sized by its aspect. When w > h it fills the width,
                    // capped at 86dp high. Otherwise, including square images, it is 144dp wide
                    // and capped at 189dp high. In both cases the height wraps the content.
                    if (isOneImg) {
                        if (w > h) {
                            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params1.setMaxHeight(ScreenUtils.dip2px(86));
                        } else {
                            params1.width = ScreenUtils.dip2px(144);
                            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params1.setMaxHeight(ScreenUtils.dip2px(189));
                        }
                    } else {
                        params1.width = itemLength;
                        params1.height = itemLength;
                        // In a grid, tiles in columns 2 and 3 (index % 3 > 0) get a 5dp left
                        // margin, and rows after the first (index >= 3) get a 5dp top margin. For
                        // example, index 4 gets both margins, index 2 only the left margin, and
                        // index 0 none.
                        params1.setMargins(index % 3 > 0 ? ScreenUtils.dip2px(itemSpace) : 0, index < 3 ? 0 : ScreenUtils.dip2px(itemSpace), 0, 0);
                    }
                }

                // Each picture is center-cropped with 4dp rounded corners, and a default cover
                // shows while it loads.
                Glide.with(context).load(CommonUtil.getImageUrl(url))
                        .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                        .into(imageView);
            }
            index++;
        }
    }

    /**
     * Holder whose binding, exposed as b, gives typed access to the item layout's views.
     */
    public static class ItemHolder extends MyViewHolder<ItemDaYiCenterBinding> {

        public ItemHolder(ItemDaYiCenterBinding b) {
            super(b);
        }
    }
}

/*
 * Binds the comment list's rows. Split rows need no data, while comment rows get a nickname, date,
 * activation tip, score, label, avatar and reply in onBindViewHolder. handleReply shows any mix of
 * text reply, link reply and reply images inside one container, and it rebuilds the image grid on
 * every bind. The list is the fragment's own dataList, so rows appear once the fragment notifies
 * the recycler view. The fragment also supplies the context and activity used for inflation, image
 * loading and navigation.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jiushig.imgpreview.ImageBuilder;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopDetailCommentBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCommentImageBinding;
import com.taltaro.module_course.databinding.ItemShopDetailCommentSplitBinding;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentFragmentAdapter extends RecyclerView.Adapter {

    /**
     * The same reference the fragment appends to; it is stored, not copied.
     */
    private List<DetailCommentFragmentModel> list;
    private DetailCommentFragment fragment;

    public DetailCommentFragmentAdapter(List<DetailCommentFragmentModel> list, DetailCommentFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type (TYPE_SPLIT or TYPE_COMMENT) decides which holder onCreateViewHolder
        // inflates.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DetailCommentFragmentModel.TYPE_SPLIT) {
            return new DetailCommentFragmentAdapter.SplitHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_comment_split, parent, false));
        } else if (viewType == DetailCommentFragmentModel.TYPE_COMMENT) {
            return new DetailCommentFragmentAdapter.CommentHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_comment, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailCommentFragmentModel model = list.get(position);
        // Split rows stay as inflated; only comment rows get data.
        if (model.type == DetailCommentFragmentModel.TYPE_COMMENT) {
            CommentHolder vh = (CommentHolder) holder;
            // An anonymous value of 1 replaces the nickname with a fixed masked name.
            vh.b.textNick.setText(model.comment.getAnonymous() == 1 ? "匿**名" : model.comment.getNickname());
            // The time is parsed with seconds once and feeds both the date text and the day count
            // below.
            int time = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", model.comment.getTime());
            // Both visibility branches are set every time because holders are reused across
            // comments.
            if (DataUtil.castInt(model.comment.getNot_show_delay()) == 1) {
                vh.b.textTip.setVisibility(View.GONE);
            } else {
                vh.b.textTip.setVisibility(View.VISIBLE);
            }
            if (DataUtil.castInt(model.comment.getNot_show_time()) == 1) {
                vh.b.textTime.setVisibility(View.GONE);
            } else {
                vh.b.textTime.setVisibility(View.VISIBLE);
            }
            vh.b.textTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd", time));
            // Days from the pay date to the comment time. Zero or fewer shows 当天; otherwise the
            // count is shown, so 3 gives 3天后.
            int dayNum = TimeUtil.compareDay(time, TimeUtil.getTimestamp("yyyy-MM-dd", model.comment.getPaytime()));
            vh.b.textTip.setText(String.format("激活%s评价", dayNum <= 0 ? "当天" : dayNum + "天后"));
            vh.b.textComment.setText(model.comment.getComment());
            vh.b.score.setStore(model.comment.getScore());
            vh.b.textLabel.setText(DataUtil.castString(model.comment.getLabel()));
            // Hidden when empty and set in both cases, so a reused holder does not keep an old
            // label's visibility.
            vh.b.textLabel.setVisibility(CommonUtil.isEmptyStr(model.comment.getLabel()) ? View.GONE : View.VISIBLE);
            handleReply(vh, model);
            // The avatar loads only while the fragment has an activity.
            if (fragment.getActivity() != null) {
                Glide.with(fragment.getActivity())
                        .load(CommonUtil.getImageUrl(model.comment.getHeadimgurl()))
                        .centerCrop()
                        .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                        .into(vh.b.profile);
            }
        }
    }

    /**
     * Width of one reply image, three images per row
     */
    private int imageWidth = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(140)) / 3;

    /**
     * The reply container starts hidden, and each reply kind that is present shows it, so a reused
     * holder never keeps an earlier comment's reply. The image check must stay last because the
     * split view reads the visibility the text and link checks set.
     */
    private void handleReply(CommentHolder vh, DetailCommentFragmentModel model) {
        vh.b.layout_3.setVisibility(View.GONE);
        //文字回复
        if (CommonUtil.isNotEmptyStr(model.comment.getReply())) {
            vh.b.layout_3.setVisibility(View.VISIBLE);
            vh.b.textReplay.setVisibility(View.VISIBLE);
            vh.b.textReplay.setText(model.comment.getReply());
        } else {
            vh.b.textReplay.setVisibility(View.GONE);
        }
        //外链回复
        if (CommonUtil.isNotEmptyStr(model.comment.getReplyLink())) {
            vh.b.layout_3.setVisibility(View.VISIBLE);
            vh.b.layoutLink.setVisibility(View.VISIBLE);
            // Without a link name, the text falls back to the URL from getUrlByPath, which is the
            // same URL the click opens.
            String word = CommonUtil.isEmptyStr(model.comment.getLinkName()) ?
                    CommonUtil.getUrlByPath(model.comment.getReplyLink()) : model.comment.getLinkName();
            vh.b.textLink.setText(String.format("     %s", word));
            vh.b.textLink.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Opens the resolved reply link through the router's web view route.
                    Routerfit.register(RouterApi.class).launchWebView(
                            CommonUtil.getUrlByPath(model.comment.getReplyLink())
                    );
                }
            });
        } else {
            vh.b.layoutLink.setVisibility(View.GONE);
        }
        //图片回复
        if (!CommonUtil.isEmpty(model.comment.getReplyImgs())) {
            vh.b.layout_3.setVisibility(View.VISIBLE);
            // The split view separates images from a text or link reply only when one of those is
            // showing.
            if (vh.b.layoutLink.getVisibility() == View.VISIBLE || vh.b.textReplay.getVisibility() == View.VISIBLE) {
                vh.b.layoutSplitView.setVisibility(View.VISIBLE);
            } else {
                vh.b.layoutSplitView.setVisibility(View.GONE);
            }
            vh.b.layoutImage.setVisibility(View.VISIBLE);
            // Old image views are cleared because the holder may have shown another comment's
            // images.
            vh.b.layoutImage.removeAllViews();
            // URLs are resolved up front so each image's click can pass the whole set to the
            // previewer.
            List<String> imgList = new ArrayList<>();
            for (String n : model.comment.getReplyImgs()) {
                imgList.add(CommonUtil.getImageUrl(n));
            }
            for (int i = 0; i < imgList.size(); i++) {
                ItemShopDetailCommentImageBinding b = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_shop_detail_comment_image, vh.b.layoutImage, false);
                ViewGroup.LayoutParams params = b.imageView.getLayoutParams();
                // Lays out three images per row. Each image is imageWidth square; with a 1080px
                // screen and dip2px(140) at 420, that is (1080 - 420) / 3 = 220px. Every third
                // image (i = 2, 5, …) gets no right margin, and images from the fourth on get a
                // 10dp top margin.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).width = imageWidth;
                    ((ViewGroup.MarginLayoutParams) params).height = imageWidth;
                    ((ViewGroup.MarginLayoutParams) params).rightMargin = ScreenUtils.dip2px((i + 1) % 3 == 0 ? 0 : 10);
                    ((ViewGroup.MarginLayoutParams) params).topMargin = ScreenUtils.dip2px(i + 1 > 3 ? 10 : 0);
                    b.imageView.setLayoutParams(params);
                }
                if (fragment.getActivity() != null) {
                    Glide.with(fragment.getActivity())
                            .load(CommonUtil.getImageUrl(imgList.get(i)))
                            .centerCrop()
                            .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                            .into(b.imageView);
                }
                // Copied to a final local so the click listener can open the preview at the tapped
                // image within the full list.
                final int finalI = i;
                b.imageView.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (fragment.getActivity() != null) {
                            new ImageBuilder(fragment.getActivity())
                                    .setUrls(imgList.toArray(new String[0]))
                                    .setCurrentUrl(imgList.get(finalI))
                                    .setModel(1)
                                    .start();
                        }
                    }
                });
                vh.b.layoutImage.addView(b.getRoot());
            }
        } else {
            // Both are hidden so a reused holder drops an earlier comment's images and split view.
            vh.b.layoutImage.setVisibility(View.GONE);
            vh.b.layoutSplitView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * These holders only wrap the inflated binding; the split row needs nothing else.
     */
    static class SplitHolder extends MyViewHolder<ItemShopDetailCommentSplitBinding> {
        public SplitHolder(ItemShopDetailCommentSplitBinding b) {
            super(b);
        }
    }

    static class CommentHolder extends MyViewHolder<ItemShopDetailCommentBinding> {
        public CommentHolder(ItemShopDetailCommentBinding b) {
            super(b);
        }
    }
}

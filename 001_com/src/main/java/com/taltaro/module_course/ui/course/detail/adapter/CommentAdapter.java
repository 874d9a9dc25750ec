/*
 * Renders a mixed list of course recommendation cards, user comments and divider rows.
 * getItemViewType hands each model's type to RecyclerView, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back to fill it. Divider rows get no
 * binding at all. Tapping a recommendation opens its shop detail page through the router with the
 * product id.
 */
package com.taltaro.module_course.ui.course.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.ui.course.detail.CommentFragment;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

/**
 * Declared with the raw Adapter type, so holders arrive as RecyclerView.ViewHolder and must be
 * cast by view type.
 */
public class CommentAdapter extends RecyclerView.Adapter {

    private List<CommentModel> dataList;
    private CommentFragment fragment;

    public CommentAdapter(CommentFragment fragment, List<CommentModel> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only among rows of the same view type, so a row's holder
        // always matches the cast chosen for its type in onBindViewHolder.
        return dataList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommentModel.TYPE_RECOMMEND) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_recommend, parent, false);
            return new ViewHolderRecommend(view);
        } else if (viewType == CommentModel.TYPE_COMMENT) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_comment, parent, false);
            return new ViewHolderComment(view);
        } else {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_split, parent, false);
            return new ViewHolderSplit(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentModel model = dataList.get(position);
        if (getItemViewType(position) == CommentModel.TYPE_RECOMMEND) {
            ViewHolderRecommend recommend = (ViewHolderRecommend) holder;
            recommend.title.setText(model.getRecommend().getCourse_name());
            recommend.describe.setText(model.getRecommend().getDescribe());
            // The cover path goes through CommonUtil.getImageUrl before loading. requireNonNull
            // throws if the fragment is detached from its activity during the bind.
            Glide.with(Objects.requireNonNull(fragment.getActivity())).load(CommonUtil.getImageUrl(model.getRecommend().getCoverUrl()))
                    .centerCrop().placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(recommend.image);
        } else if (getItemViewType(position) == CommentModel.TYPE_COMMENT) {
            ViewHolderComment comment = (ViewHolderComment) holder;
            // Only the value 1 hides the name behind the fixed masked text; any other value shows
            // the nickname.
            comment.nick.setText(model.getComment().getAnonymous() == 1 ? "匿**名" : model.getComment().getNickname());
            int commentTime = TimeUtil.getTimestamp(model.getComment().getTime());
            comment.time.setText(TimeUtil.getTimeStr(commentTime));

            // Both the comment time and the pay time pass through the same TimeUtil.getTimestamp,
            // so compareDay compares two values of the same form.
            int tipDay = TimeUtil.compareDay(commentTime, TimeUtil.getTimestamp(model.getComment().getPaytime()));
            // MessageFormat formats the number with the locale's grouping, so a result of 1200
            // would appear as 1,200 in most locales.
            comment.tip.setText(MessageFormat.format("激活{0}天后评价", tipDay));

            comment.comment.setText(model.getComment().getComment());
            comment.storeView.setStore(model.getComment().getScore());

            // The reply text and its container are shown or hidden together. The GONE branch is
            // needed because a recycled holder would otherwise keep a previous comment's reply
            // visible.
            if (CommonUtil.isNotEmptyStr(model.getComment().getReply())) {
                comment.replay.setVisibility(View.VISIBLE);
                comment.layout.setVisibility(View.VISIBLE);
                comment.replay.setText(model.getComment().getReply());
            } else {
                comment.replay.setVisibility(View.GONE);
                comment.layout.setVisibility(View.GONE);
            }

            // Unlike the recommendation cover, the avatar URL is loaded as given, with no
            // getImageUrl call.
            Glide.with(Objects.requireNonNull(fragment.getActivity())).load(model.getComment().getHeadimgurl())
                    .centerCrop().placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(comment.profile);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolderRecommend extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        TextView describe;

        ViewHolderRecommend(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.text_title);
            describe = view.findViewById(R.id.text_describe);
            view.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The product id is taken from the row's model at tap time, so the current list
                // contents decide which page opens.
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(dataList.get(getAdapterPosition()).getRecommend().getProductId());
            });
        }
    }

    /**
     * Divider rows have no views to find and nothing to bind.
     */
    class ViewHolderSplit extends RecyclerView.ViewHolder {

        ViewHolderSplit(View view) {
            super(view);

        }
    }

    /**
     * Caches every view of a comment row, so binding does no repeated lookups.
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {

        ImageView profile;
        TextView nick, comment, tip, time, replay;
        CommentStarView storeView;
        View layout;

        ViewHolderComment(View view) {
            super(view);
            profile = view.findViewById(R.id.profile);
            nick = view.findViewById(R.id.text_nick);
            comment = view.findViewById(R.id.text_comment);
            tip = view.findViewById(R.id.text_tip);
            time = view.findViewById(R.id.text_time);
            replay = view.findViewById(R.id.text_replay);
            storeView = view.findViewById(R.id.store);
            layout = view.findViewById(R.id.layout);
        }
    }
}

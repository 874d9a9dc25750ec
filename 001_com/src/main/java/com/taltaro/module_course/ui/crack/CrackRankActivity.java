/*
 * Screen that loads one course's influence ranking and shows it as a single RecyclerView list of
 * mixed rows. handleView wires the toolbar and the share button, then calls query, whose reply
 * goes to handleData. handleData rebuilds dataList in a fixed row order and refreshes the adapter.
 * RankAdapter reads dataList by position for both the row type and the row content, picking a
 * layout per model type and filling it according to the binding's class. share fetches share
 * details for the same courseId and opens ShareCrackSimplePopup with the IWXAPI instance created
 * in handleView.
 */
package com.taltaro.module_course.ui.crack;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityCrackRankBinding;
import com.taltaro.module_course.databinding.ItemCrackRankAffectBinding;
import com.taltaro.module_course.databinding.ItemCrackRankBannerBinding;
import com.taltaro.module_course.databinding.ItemCrackRankHostoryDescBinding;
import com.taltaro.module_course.databinding.ItemCrackRankHostoryTitleBinding;
import com.taltaro.module_course.databinding.ItemCrackRankMyBinding;
import com.taltaro.module_course.databinding.ItemCrackRankShareBinding;
import com.taltaro.module_course.databinding.ItemCrackRankSplitBottomBinding;
import com.taltaro.module_course.databinding.ItemCrackRankUserBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseRankRep;
import com.taltaro.module_course.http.course.CourseShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享影响力排行: the rank of one share-to-unlock course (/wxpub/influence/influence_list), with the
 * user's own place, the month history and a button that shares the course again.
 */
public class CrackRankActivity extends BaseVMActivity<ActivityCrackRankBinding, BaseViewModel<CrackRankActivity>> {

    private String productId;
    private String giveProductId;
    /**
     * Defaults to 0 when the Intent has no courseId extra; both the rank query and the share
     * request still use that value.
     */
    private int courseId;
    private IWXAPI api;
    /**
     * Shared by handleData, which rebuilds it, and RankAdapter, whose positions are indexes into
     * it. Any change must therefore be followed by a notify call on the adapter.
     */
    private final List<CrackRankModel> dataList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_crack_rank;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        productId = intent.getStringExtra("productId");
        giveProductId = intent.getStringExtra("giveProductId");
        courseId = intent.getIntExtra("courseId", 0);
    }

    @Override
    public void handleView() {
        // Created before the query and before any click, so share always has an api to pass to the
        // popup.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        binding.actionBar.title.setText("影响力排行");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RankAdapter());
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                share();
            }
        });
        // Loads the rank as soon as the views are ready; the list stays empty until the reply
        // arrives.
        query();
    }

    @Override
    public BaseViewModel<CrackRankActivity> bindViewModel(ActivityCrackRankBinding binding) {
        return null;
    }

    /**
     * Requests the influence data for courseId. Only onNext is overridden here, so errors get
     * whatever CommonObserver does by default.
     */
    private void query() {
        App.getRetrofit(ApiInterface.class)
                .getShareInfluence(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseRankRep>() {
                    @Override
                    public void onNext(CourseRankRep rep) {
                        handleData(rep);
                    }
                });
    }

    /**
     * Rebuilds dataList in display order. The order is the banner (only with activity info), the
     * rank header, the user's own row (if present), one row per ranked user, the share row, the
     * history title plus one row per month (only if history is non-empty), and finally the bottom
     * spacer.
     */
    private void handleData(CourseRankRep rep) {
        // Cleared first so that a second reply replaces the rows instead of appending to them. A
        // null reply leaves the screen blank.
        dataList.clear();
        if (rep != null) {
            CourseRankRep.ActivityInfoBean info = rep.getActivityInfo();
            if (info != null) {
                CrackRankModel banner = new CrackRankModel(CrackRankModel.TYPE_BANNER);
                banner.activityInfoBean = info;
                // Seconds left until the end: endTime minus the current time in seconds, clamped
                // at 0. For example, an endTime 100000 s after now gives 100000, which the banner
                // shows as 1 day because 100000 / 86400 is 1.
                banner.reduceTime = Math.max(0, info.getEndTime() - (int) (System.currentTimeMillis() / 1000));
                // Any end time at or before now clamps to 0, which marks the activity as ended.
                banner.isActivityEnd = banner.reduceTime == 0;
                dataList.add(banner);
            }
            dataList.add(new CrackRankModel(CrackRankModel.TYPE_AFFECT));
            if (rep.getMyShare() != null) {
                CrackRankModel my = new CrackRankModel(CrackRankModel.TYPE_MY);
                my.myShareBean = rep.getMyShare();
                dataList.add(my);
            }
            if (rep.getShareList() != null) {
                for (CourseRankRep.ShareListBean s : rep.getShareList()) {
                    CrackRankModel m = new CrackRankModel(CrackRankModel.TYPE_USER);
                    m.share = s;
                    dataList.add(m);
                }
            }
            // The share row is added whether or not there are any ranked users.
            dataList.add(new CrackRankModel(CrackRankModel.TYPE_SHARE));
            if (rep.getHistory() != null && !rep.getHistory().isEmpty()) {
                dataList.add(new CrackRankModel(CrackRankModel.TYPE_HISTORY_TITLE));
                for (CourseRankRep.History h : rep.getHistory()) {
                    CrackRankModel m = new CrackRankModel(CrackRankModel.TYPE_HISTORY_MONTH);
                    m.history = h;
                    dataList.add(m);
                }
            }
            // Always the last row; its layout comes from the default branch of onCreateViewHolder.
            dataList.add(new CrackRankModel(BaseAdapterModel.TYPE_SPLIT_BOTTOM));
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Fetches fresh share content on every tap and opens the popup only when onNext delivers it.
     */
    private void share() {
        App.getRetrofit(ApiInterface.class)
                .getCourseShareInfo(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseShare>() {
                    @Override
                    public void onNext(CourseShare share) {
                        new ShareCrackSimplePopup(CrackRankActivity.this, api, share, "分享好课", "好友通过你的分享领取课程，即可提升影响力").show();
                    }
                });
    }

    /**
     * Joins a month's ranked users into one text, one line per user as rank, nickname and count; a
     * null list gives an empty string. For users ranked 1 and 2 with 5 and 3 shares, the result is
     * two lines joined by a single newline, with no trailing newline.
     */
    private static String names(List<CourseRankRep.ShareListBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (CourseRankRep.ShareListBean s : list) {
                // The separator is added only once sb already holds text, so the first line gets
                // no leading newline.
                sb.append(sb.length() > 0 ? "\n" : "").append(String.format("%s. %s  %s人", s.getRank(), DataUtil.castString(s.getNickname()), s.getShareNum()));
            }
        }
        return sb.toString();
    }

    private class RankAdapter extends RecyclerView.Adapter<MyViewHolder> {

        /**
         * Each row's view type is its model type, so the type constants must match the cases in
         * onCreateViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).type;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layout;
            switch (viewType) {
                case CrackRankModel.TYPE_BANNER: layout = R.layout.item_crack_rank_banner; break;
                case CrackRankModel.TYPE_AFFECT: layout = R.layout.item_crack_rank_affect; break;
                case CrackRankModel.TYPE_MY: layout = R.layout.item_crack_rank_my; break;
                case CrackRankModel.TYPE_USER: layout = R.layout.item_crack_rank_user; break;
                case CrackRankModel.TYPE_SHARE: layout = R.layout.item_crack_rank_share; break;
                case CrackRankModel.TYPE_HISTORY_TITLE: layout = R.layout.item_crack_rank_hostory_title; break;
                case CrackRankModel.TYPE_HISTORY_MONTH: layout = R.layout.item_crack_rank_hostory_desc; break;
                // Covers TYPE_SPLIT_BOTTOM and any type not listed above, so an unknown type
                // renders as the bottom spacer.
                default: layout = R.layout.item_crack_rank_split_bottom; break;
            }
            return new MyViewHolder<>(DataBindingUtil.inflate(inflater, layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            CrackRankModel model = dataList.get(position);
            // Rows are filled by checking the binding's class rather than the model type, so each
            // layout must keep its own binding class.
            Object b = holder.b;
            if (b instanceof ItemCrackRankBannerBinding) {
                ItemCrackRankBannerBinding vb = (ItemCrackRankBannerBinding) b;
                Glide.with(vb.imgBanner).load(CommonUtil.getImageUrl(model.activityInfoBean.getImgUrl())).into(vb.imgBanner);
                // Shows whole days left, rounded down, so with less than a day left it reads 0
                // days. reduceTime is fixed when the data loads and is not refreshed while the
                // screen stays open.
                vb.textTime.setText(model.isActivityEnd ? "活动已结束"
                        : String.format("距活动结束还有%s天", model.reduceTime / 86400));
            } else if (b instanceof ItemCrackRankAffectBinding) {
                ((ItemCrackRankAffectBinding) b).text.setText("影响力排行");
            } else if (b instanceof ItemCrackRankMyBinding) {
                ItemCrackRankMyBinding vb = (ItemCrackRankMyBinding) b;
                Glide.with(vb.imgAvatar).load(CommonUtil.getImageUrl(model.myShareBean.getHeadimgurl())).into(vb.imgAvatar);
                vb.textName.setText(DataUtil.castString(model.myShareBean.getNickname()));
                // A rank of 0 or below shows the not-ranked text instead of a place.
                vb.textRank.setText(model.myShareBean.getRank() > 0 ? String.format("第%s名", model.myShareBean.getRank()) : "未上榜");
                vb.textNumber.setText(String.format("已影响%s人", model.myShareBean.getShareNum()));
            } else if (b instanceof ItemCrackRankUserBinding) {
                ItemCrackRankUserBinding vb = (ItemCrackRankUserBinding) b;
                Glide.with(vb.imgAvatar).load(CommonUtil.getImageUrl(model.share.getHeadimgurl())).into(vb.imgAvatar);
                vb.textName.setText(DataUtil.castString(model.share.getNickname()));
                vb.textRank.setText(String.valueOf(model.share.getRank()));
                vb.textNumber.setText(String.format("%s人", model.share.getShareNum()));
            } else if (b instanceof ItemCrackRankShareBinding) {
                ItemCrackRankShareBinding vb = (ItemCrackRankShareBinding) b;
                vb.text.setText("分享给好友，提升影响力");
                // The listener is set again on every bind, replacing the previous one, and runs
                // the same share as the bottom button.
                vb.text.setOnClickListener(v -> share());
            } else if (b instanceof ItemCrackRankHostoryTitleBinding) {
                ((ItemCrackRankHostoryTitleBinding) b).text.setText("往期排行");
            } else if (b instanceof ItemCrackRankHostoryDescBinding) {
                ItemCrackRankHostoryDescBinding vb = (ItemCrackRankHostoryDescBinding) b;
                vb.text.setText(DataUtil.castString(model.history.getMonth()));
                vb.textDesc.setText(names(model.history.getShareList()));
            } else if (b instanceof ItemCrackRankSplitBottomBinding) {
                return;
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}

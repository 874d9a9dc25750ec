/*
 * Loads reply or like messages as a paged list for ReplyFragment, with the type string choosing
 * the API call, the row tip text and the empty view. The bound RecyclerView runs bindAdapter,
 * which builds the adapter, wires row clicks and attaches the empty view. fetchDatas requests a
 * range of LIST_ITEMS_NUM rows, and doResponse either replaces or extends the adapter data. index
 * and itemSize carry the paging state between calls, and each finished or failed request ends the
 * fragment's refresh or load-more state.
 */
package com.taltaro.module_mine.ui.my_message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.entity.ReplyEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;

import java.util.ArrayList;

public class ReplyVM extends BaseViewModel<ReplyFragment> {

    /**
     * Assigned inside bindAdapter and used by doResponse and addEmptyView, so bindAdapter must run
     * before the first response arrives.
     */
    private BaseQuickAdapter<ReplyEntity.ListBean, BaseViewHolder> adapter;
    public final static int LIST_ITEMS_NUM = 10;
    ObservableArrayList<ReplyEntity.ListBean> items = new ObservableArrayList<>();
    /**
     * Start offset of the next page: reset to 0 on refresh and raised by LIST_ITEMS_NUM after each
     * successful page, so a value of 0 also marks the pending request as a refresh.
     */
    private int index = 0;
    /**
     * Row count after the last page, kept so doResponse can tell when a load-more added nothing.
     */
    private int itemSize = 0;
    private final String type;

    public ReplyVM(String type) {
        this.type = type;
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<RecyclerView>(view -> {
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter = new BaseQuickAdapter<ReplyEntity.ListBean, BaseViewHolder>(R.layout.item_message_reply, items) {

            @Override
            protected void convert(BaseViewHolder helper, ReplyEntity.ListBean item) {
                // ctype 4 rows hide the avatar and show a fixed sender name, a time with minutes
                // and their own tip and button text; all other rows show the sender's nickname,
                // avatar and a date without time.
                if (item.getCtype() == 4) { // 试题纠错回复
                    helper.setGone(R.id.ci_head, false);
                    helper.setText(R.id.tv_reply_name, "星启试题纠错组老师");
                    helper.setText(R.id.tv_reply_time, TimeUtil.getTimeStr("yyyy-MM-dd HH:mm", item.getTime()));
                    helper.setText(R.id.tv_reply_conent, item.getComment());
                    helper.setText(R.id.tv_tips, "回复了你的纠错提问");
                    helper.setText(R.id.text_view, "查看回复");
                } else {
                    helper.setText(R.id.tv_reply_name, item.getNickname());
                    helper.setText(R.id.tv_reply_time, TimeUtil.getTimeStr("yyyy-MM-dd", item.getTime()));
                    helper.setText(R.id.tv_reply_conent, item.getComment());
                    // The tip depends on the tab: 回复 gives a fixed reply tip, 点赞 builds a sentence
                    // from item.getCount(), e.g. a count of 3 puts 3 into the like text, and any
                    // other type leaves it empty.
                    if (TextUtils.equals("回复", type))
                        helper.setText(R.id.tv_tips, "回复了你：");
                    else if (TextUtils.equals("点赞", type))
                        helper.setText(R.id.tv_tips, "等人共" + item.getCount() + "人赞了你的评论");
                    else
                        helper.setText(R.id.tv_tips, "");
                    helper.setText(R.id.text_view, "查看详情");
                    // Loads the avatar from the URL built by CommonUtil.getImageUrl, showing the
                    // default avatar while it loads.
                    Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item.getHeadimgurl()))
                            .apply(new RequestOptions().placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                            .into((ImageView)helper.getView(R.id.ci_head));
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked row from the adapter's current data, so position indexes the
                // list last set or extended by doResponse.
                ReplyEntity.ListBean item = (ReplyEntity.ListBean) adapter.getData().get(position);
                if (item.getCtype() == 4) { // 试题纠错回复
                    Routerfit.register(RouterApi.class).launchReplyDetailActivity(item);
                } else {
                    // ukey is split on underscores: the first part becomes the single question id
                    // and the second the group id, e.g. 12_34 gives question 12 in group 34; ukey
                    // therefore needs at least one underscore.
                    String ukeyStr = item.getUkey();
                    String contactIdStr = ukeyStr.split("_")[0];
                    String groupIdStr = ukeyStr.split("_")[1];
                    ArrayList<Integer> mQuestionIds = new ArrayList<>();
                    mQuestionIds.add(DataUtil.castInt(contactIdStr));
                    // Opens the question screen for that one question, also passing LIST_ITEMS_NUM
                    // and the row's root object id.
                    Routerfit.register(RouterApi.class).launchDoQuestionActivity(-1, DataUtil.castInt(groupIdStr),
                            -1, -1, false, mQuestionIds, LIST_ITEMS_NUM, item.getRoot_object_id(),
                            new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Object data) {

                                }
                            });
                }
            }
        });
        view.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Runs after adapter is assigned by the setAdapter call above, since addEmptyView sets the
        // empty view on it.
        addEmptyView(view);
    });

    /**
     * Requests rows from index to index + LIST_ITEMS_NUM, e.g. 0 to 10 on refresh and 10 to 20 for
     * the second page; a type other than 回复 or 点赞 sends no request.
     */
    public void fetchDatas(final boolean refresh) {
        if (refresh) index = 0;

        if (TextUtils.equals("回复", type)) {
            App.getRetrofit(UserApi.class).fetchUsersReplyComments("app", index, index + LIST_ITEMS_NUM)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<ReplyEntity>() {
                        @Override
                        public void onNext(ReplyEntity o) {
                            doResponse(o);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // Ends the refresh spinner or the load-more footer on failure.
                            if (index == 0) bindView.refreshFinished();
                            else bindView.loadMoreFinished();
                        }
                    });
        } else if (TextUtils.equals("点赞", type)) {
            App.getRetrofit(UserApi.class).fetchUserThumbComments("app", index,
                    index + LIST_ITEMS_NUM).compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<ReplyEntity>() {
                        @Override
                        public void onNext(ReplyEntity o) {
                            doResponse(o);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // index is not advanced on failure, so 0 here still means the failed
                            // call was a refresh.
                            if (index == 0) bindView.refreshFinished();
                            else bindView.loadMoreFinished();
                        }
                    });
        }
    }

    private void doResponse(ReplyEntity o) {
        // A refresh replaces all rows and records their count; later pages are appended.
        if (index == 0) {
            adapter.setNewData(o.getList());
            itemSize = adapter.getData().size();
            bindView.refreshFinished();
        } else {
            adapter.addData(o.getList());
            // 加载后条数未变，说明没有更多数据
            if (itemSize == (itemSize = adapter.getData().size())) {
                bindView.noMoreData();
            } else {
                bindView.loadMoreFinished();
            }
        }
        // Advances even when the page was empty, so the next load-more asks for the following
        // range.
        index += LIST_ITEMS_NUM;
    }

    private void addEmptyView(RecyclerView rv) {
        // Inflated with rv as layout parent but not attached, then handed to the adapter to show
        // when the list has no rows; other types keep the layout's default text and image.
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_list_empty_view, rv, false);
        if (TextUtils.equals("回复", type)) {
            emptyView.idText.setText(R.string.has_no_reply);
            emptyView.ivCover.setImageResource(R.mipmap.bg_empty_reply);
        } else if (TextUtils.equals("点赞", type)) {
            emptyView.idText.setText(R.string.has_no_thumb);
            emptyView.ivCover.setImageResource(R.mipmap.bg_empty_thumb);
        }
        adapter.setEmptyView(emptyView.getRoot());
    }

}

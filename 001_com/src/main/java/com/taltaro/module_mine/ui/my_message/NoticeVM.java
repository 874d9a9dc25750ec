/*
 * Reads the notifications stored in the local Room database and turns each one into a typed list
 * item. They are shown in a RecyclerView whose clicks open a web page, feedback, question
 * practice, a live room or a product page. The adapter is built in the constructor around the
 * shared items list, so appending to items and notifying the adapter is how the screen changes.
 * Loading starts in onCreate. The bindAdapter command sets up the layout manager, adapter, empty
 * view and click routing when the binding runs it. Database reading and classification run on an
 * io thread, and the list is updated on the main thread.
 */
package com.taltaro.module_mine.ui.my_message;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonSyntaxException;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.NotificationEntity;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.entity.NotificationExtraEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.ErrorReplyRawEntity;
import com.taltaro.module_mine.entity.NotificationItemEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NoticeVM extends BaseViewModel<NoticeFragment> {
    /**
     * Backing list shared with the adapter. It is changed only in the main-thread onNext of
     * fetchLocalNotifications.
     */
    ObservableArrayList<NotificationItemEntity> items = new ObservableArrayList<>();
    private NotificationAdapter adapter;
    /**
     * Run by data binding with the RecyclerView. It depends on the adapter built in the
     * constructor and on activity, which supplies the layout manager's context and the inflater
     * for the empty view.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(recyclerView -> {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        addEmptyView(recyclerView);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item type picks the destination. The numbers match NotificationAdapter: 1 is
                // link, 2 is plain, 3 is error reply, 4 is live and 6 is goods; any other value
                // does nothing.
                int itemType = items.get(position).getItemType();
                switch (itemType) {
                    case 1:
                        // Link items always carry an extra entity built during loading, whose url
                        // is either the notification's own url or its default_url.
                        String url = items.get(position).getExtraEntity().getUrl();
                        Routerfit.register(RouterApi.class).launchWebView(url);
                        break;
                    case 2://系统通知
                        // Plain items hold the raw NotificationEntity, so the extra JSON is parsed
                        // again here. A missing entity, empty extra or null parse result ends the
                        // click with no navigation.
                        NotificationEntity notificationEntity = items.get(position).getNotificationEntity();
                        if (notificationEntity == null) {
                            return;
                        }
                        String extra = notificationEntity.getExtra();
                        if (TextUtils.isEmpty(extra)) {
                            return;
                        }
                        NotificationExtraEntity extraEntity =
                                App.getGson().fromJson(extra, NotificationExtraEntity.class);
                        if (extraEntity == null) {
                            return;
                        }
                        //跳转反馈详情
                        if (!TextUtils.isEmpty(extraEntity.getSuggestion_title())) {
                            // Only feedback-reply notices, meaning those whose extra has a
                            // suggestion title, open the feedback screen. Other plain notices fall
                            // through with nothing launched.
                            Routerfit.register(RouterApi.class).launchMyFeedbackActivity();
                        }
                        break;
                    case 3://报错回复详情
                        // Opens question practice for the single reported question. Subject, exam
                        // and exam type ids are converted with DataUtil.castInt, the reply's
                        // qindex is passed through, and the result callback is empty.
                        ErrorReplyRawEntity rawEntity = items.get(position).getErrorReplyRawEntity();
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(DataUtil.castInt(rawEntity.getQuestion_id()));
                        Routerfit.register(RouterApi.class).launchDoQuestionActivity(DataUtil.castInt(rawEntity.getSubject_id()),
                                DataUtil.castInt(rawEntity.getExam_id()),
                                DataUtil.castInt(rawEntity.getExam_type()), -1,
                                false, list, 11,
                                rawEntity.getQindex(), (code, object) -> {
                                });
                        break;
                    case 4://跳转直播间
                        // The live id was copied into the synthesized extra entity when the live
                        // item was built.
                        String live_id = items.get(position).getExtraEntity().getLive_id();
                        Routerfit.register(RouterApi.class).skipLiveActivity(live_id, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int i, Object o) {

                            }
                        });
                        break;
                    case 6://跳转商品详情
                        // The product id is passed through DataUtil.castString before the product
                        // detail screen is launched.
                        String product_id = items.get(position).getExtraEntity().getProduct_id();
                        Routerfit.register(RouterApi.class).launchShopDetail1Activity(DataUtil.castString(product_id));
                        break;
                    default:
                        break;
                }

            }
        });
    });

    /**
     * The adapter is built once around items so that both share one list. It must exist before
     * bindAdapter runs, because the command sets it on the RecyclerView and attaches the empty
     * view to it.
     */
    public NoticeVM() {
        adapter = new NotificationAdapter(items);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        //查询本地存储的通知, 更新到列表
        fetchLocalNotifications();
    }

    /**
     * 查询本地存储的通知，按内容转换为对应类型的列表项
     */
    private void fetchLocalNotifications() {
        // The database read and parsing run on the io thread. Items are collected off the main
        // thread, then added to the list and the adapter refreshed on the main thread afterwards.
        Observable.just(new ArrayList<NotificationItemEntity>()).subscribeOn(Schedulers.io())
                .doOnNext(loaded -> {
                    // This runs on the io thread. On a null or empty result, the consumer returns
                    // and the empty list still flows downstream, so onNext adds nothing and the
                    // adapter's empty view stays up.
                    List<NotificationEntity> notificationEntitys = AppDao.roomDB.notificationDao().getAllNotifications();
                    if (notificationEntitys == null || notificationEntitys.size() <= 0) {
                        return;
                    }
                    for (NotificationEntity notificationEntity :
                            notificationEntitys) {
                        String extra = notificationEntity.getExtra();
                        NotificationExtraEntity extraEntity;
                        // Malformed extra JSON is caught and treated like a missing extra instead
                        // of ending the stream. Gson also returns null for a null or empty string,
                        // which leads to the same branch.
                        try {
                            extraEntity = App.getGson().fromJson(extra, NotificationExtraEntity.class);
                        } catch (JsonSyntaxException e) {
                            extraEntity = null;
                        }
                        // With no usable extra, default_url decides the type. No url gives a plain
                        // item (type 2) that shows default title and content. A url gives a link
                        // item (type 1) with a new extra entity holding the default url, title and
                        // content.
                        if (extraEntity == null) {
                            if (TextUtils.isEmpty(notificationEntity.getDefault_url())) {
                                NotificationItemEntity itemEntity =
                                        new NotificationItemEntity(NotificationAdapter.TYPE_NON_LINK_AREA, notificationEntity,
                                                notificationEntity.getCreate_time());
                                loaded.add(itemEntity);
                            } else {
                                NotificationExtraEntity entity = new NotificationExtraEntity();
                                entity.setUrl(notificationEntity.getDefault_url());
                                entity.setTitle(notificationEntity.getDefault_title());
                                entity.setContent(notificationEntity.getDefault_content());
                                NotificationItemEntity itemEntity =
                                        new NotificationItemEntity(NotificationAdapter.TYPE_LINK_AREA, entity,
                                                notificationEntity.getCreate_time());
                                loaded.add(itemEntity);
                            }

                        } else {
                            //判断error_reply_raw, live_id, 如果有，则显示，否则，显示文字通知
                            String error_reply_raw = extraEntity.getError_reply_raw();
                            String extra_title = extraEntity.getTitle();
                            String extra_content = extraEntity.getContent();
                            // Keys are checked in a fixed priority and the first non-empty one
                            // wins: error_reply_raw, then product_id, live_id, url,
                            // suggestion_title, and finally default_url. Example: an extra that
                            // has both product_id and url becomes a goods item (type 6), not a
                            // link.
                            if (!TextUtils.isEmpty(error_reply_raw)) {//报错回复
                                // For error replies, goods and live items, an empty extra title or
                                // content falls back to the notification's default. Example: extra
                                // title "" with default_title "Exam notice" gives the title "Exam
                                // notice".
                                ErrorReplyRawEntity errorReplyRawEntity =
                                        App.getGson().fromJson(error_reply_raw, ErrorReplyRawEntity.class);
                                errorReplyRawEntity.setTitle(TextUtils.isEmpty(extra_title) ?
                                        notificationEntity.getDefault_title() : extra_title);
                                errorReplyRawEntity.setReplyContent(TextUtils.isEmpty(extra_content) ?
                                        notificationEntity.getDefault_content() : extra_content);
                                NotificationItemEntity itemEntity =
                                        new NotificationItemEntity(NotificationAdapter.TYPE_ERROR_REPLY, errorReplyRawEntity,
                                                notificationEntity.getCreate_time());
                                loaded.add(itemEntity);
                            } else {
                                String product_id = extraEntity.getProduct_id();
                                if (!TextUtils.isEmpty(product_id)) {//商品推荐
                                    NotificationExtraEntity entity = new NotificationExtraEntity();
                                    entity.setTitle(TextUtils.isEmpty(extra_title) ?
                                            notificationEntity.getDefault_title() : extra_title);
                                    entity.setContent(TextUtils.isEmpty(extra_content) ?
                                            notificationEntity.getDefault_content() : extra_content);
                                    entity.setProduct_id(product_id);
                                    NotificationItemEntity itemEntity =
                                            new NotificationItemEntity(NotificationAdapter.TYPE_FEATURED_GOODS, entity,
                                                    notificationEntity.getCreate_time());
                                    loaded.add(itemEntity);
                                } else {
                                    String live_id = extraEntity.getLive_id();
                                    if (!TextUtils.isEmpty(live_id)) {
                                        NotificationExtraEntity entity = new NotificationExtraEntity();
                                        entity.setTitle(TextUtils.isEmpty(extra_title) ?
                                                notificationEntity.getDefault_title() : extra_title);
                                        entity.setContent(TextUtils.isEmpty(extra_content) ?
                                                notificationEntity.getDefault_content() : extra_content);
                                        entity.setLive_id(live_id);
                                        NotificationItemEntity itemEntity =
                                                new NotificationItemEntity(NotificationAdapter.TYPE_LIVE, entity,
                                                        notificationEntity.getCreate_time());
                                        loaded.add(itemEntity);
                                    } else {
                                        String url = extraEntity.getUrl();
                                        if (!TextUtils.isEmpty(url)) {//webview

                                            // The link item keeps the parsed extra with its own
                                            // title, but its content is always replaced by the
                                            // notification's default_content.
                                            extraEntity.setContent(notificationEntity.getDefault_content());
                                            NotificationItemEntity itemEntity =
                                                    new NotificationItemEntity(NotificationAdapter.TYPE_LINK_AREA, extraEntity,
                                                            notificationEntity.getCreate_time());
                                            loaded.add(itemEntity);
                                        } else {
                                            String suggestion_title = extraEntity.getSuggestion_title();
                                            if (!TextUtils.isEmpty(suggestion_title)) {//问题反馈回复
                                                NotificationItemEntity itemEntity =
                                                        new NotificationItemEntity(NotificationAdapter.TYPE_NON_LINK_AREA, notificationEntity,
                                                                notificationEntity.getCreate_time());
                                                // The item already holds this entity, so setting
                                                // default_content after construction still changes
                                                // what the row shows: the suggestion title appears
                                                // as the content. The change is made only on the
                                                // loaded object, and nothing here writes it back to
                                                // the database.
                                                notificationEntity.setDefault_content(suggestion_title);
                                                loaded.add(itemEntity);
                                            } else {
                                                // An extra with none of the recognized keys is
                                                // handled like a missing extra, falling back on
                                                // default_url.
                                                if (!TextUtils.isEmpty(notificationEntity.getDefault_url())) {
                                                    NotificationExtraEntity entity = new NotificationExtraEntity();
                                                    entity.setUrl(notificationEntity.getDefault_url());
                                                    entity.setTitle(notificationEntity.getDefault_title());
                                                    entity.setContent(notificationEntity.getDefault_content());
                                                    NotificationItemEntity itemEntity =
                                                            new NotificationItemEntity(NotificationAdapter.TYPE_LINK_AREA, entity,
                                                                    notificationEntity.getCreate_time());
                                                    loaded.add(itemEntity);
                                                } else {
                                                    NotificationItemEntity itemEntity =
                                                            new NotificationItemEntity(NotificationAdapter.TYPE_NON_LINK_AREA, notificationEntity,
                                                                    notificationEntity.getCreate_time());
                                                    loaded.add(itemEntity);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<ArrayList<NotificationItemEntity>>() {
                    @Override
                    public void onNext(ArrayList<NotificationItemEntity> loaded) {
                        // A single notify after all items are added at once, without per-item
                        // notifications.
                        items.addAll(loaded);
                        // items is not cleared first, so the list ends up as whatever it held plus
                        // this batch.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        // A failure in the load is only logged through Timber with its cause, and
                        // the list is left unchanged.
                        Timber.e(apiException.getCause());
                    }
                });
    }


    private void addEmptyView(RecyclerView recyclerView) {
        // The empty view is inflated with the RecyclerView as parent for layout params but is not
        // attached to it. The adapter shows it in place of rows when the data is empty.
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_list_empty_view, recyclerView, false);
        emptyView.idText.setText(R.string.has_no_notice);
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_notice);
        adapter.setEmptyView(emptyView.getRoot());
    }
}

/*
 * Builds the vertical list of the video play page from `VideoPlayActivityModel` rows, choosing a
 * holder by row type: title, video strip, question, recommendation banner or knowledge-point web
 * page. Each holder is wired to the owning `VideoPlayActivity`. The most recently created video
 * and point holders are kept in fields, so the activity can reach them through the two getters.
 * The video holder owns a horizontal list whose item models are built once from the row's videos
 * and afterwards only have their selection refreshed. It also records the scroll position for
 * later restoring. The point holder hosts a `WebViewCore` whose page callbacks go to the activity,
 * and its height is capped on API 24 and below.
 */
package com.taltaro.module_course.ui.video_play;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.webview.JiangYiWeb;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemVideoPlayPointBinding;
import com.taltaro.module_course.databinding.ItemVideoPlayQuestionBinding;
import com.taltaro.module_course.databinding.ItemVideoPlayRecommendBinding;
import com.taltaro.module_course.databinding.ItemVideoPlayTitleBinding;
import com.taltaro.module_course.databinding.ItemVideoPlayVideosBinding;
import com.taltaro.module_course.http.course.VideoShowRep;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoPlayActivityAdapter extends RecyclerView.Adapter {
    /**
     * Row order gives adapter positions; `getItemViewType` and `onBindViewHolder` both index into
     * this list by position.
     */
    private List<VideoPlayActivityModel> list;
    /**
     * Supplies the inflater context and receives every click, tracking call and web callback from
     * the holders.
     */
    private VideoPlayActivity activity;
    // 视频列表
    private VideoHolder videoHolder;
    // 知识点
    private PointHolder pointHolder;

    /**
     * The list reference is stored as given, so later changes to it need a notify call on this
     * adapter to show.
     */
    public VideoPlayActivityAdapter(List<VideoPlayActivityModel> list, VideoPlayActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Returns the row's type constant, which `onCreateViewHolder` then matches against the five
     * `TYPE_` values.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    /**
     * Each type inflates its own layout through data binding. Creating a video or point holder
     * overwrites the stored field, so the getters return the latest instance of each.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VideoPlayActivityModel.TYPE_TITLE) {
            return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_play_title, parent, false));
        }
        if (viewType == VideoPlayActivityModel.TYPE_VIDEO) {
            videoHolder = new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_video_play_videos, parent, false));
            return videoHolder;
        }
        if (viewType == VideoPlayActivityModel.TYPE_QUESTION) {
            return new QuestionHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_video_play_question, parent, false));
        }
        if (viewType == VideoPlayActivityModel.TYPE_RECOMMEND) {
            return new RecommendHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_video_play_recommend, parent, false));
        }
        if (viewType == VideoPlayActivityModel.TYPE_POINT) {
            pointHolder = new PointHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_video_play_point, parent, false));
            return pointHolder;
        }
        return null;
    }

    /**
     * Branches on `model.type`. The cast to the holder class matches because the view type came
     * from the same row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoPlayActivityModel model = list.get(position);
        if (model.type == VideoPlayActivityModel.TYPE_TITLE) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.b.text.setText(DataUtil.castString(model.title));
            // A title tap records a sensors click with the page's track data, then opens the
            // rating popup.
            titleHolder.b.textScore.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("本节评分", "本节评分", activity.getPageTrackData(), activity.getTrackClickExtra());
                    activity.showCommentPopup();
                }
            });
        } else if (model.type == VideoPlayActivityModel.TYPE_POINT) {
            PointHolder pointItemHolder = (PointHolder) holder;
            pointItemHolder.b.layoutDownload.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The download tap does nothing until the activity has `videoShowRep`, because
                    // the launch reads the profession and subject ids from it.
                    if (activity.videoShowRep == null) {
                        return;
                    }
                    SensorsSdk.trackClick("下载", "下载", activity.getPageTrackData(), activity.getTrackClickExtra());
                    activity.liveActivity(() -> {
                        // Opens `KeFuPage` inside `liveActivity`, passing the course id as a
                        // string under the key `course_id`.
                        KeFuPage.launch(44, 30,
                                -1, activity.videoShowRep.getProfessionId(),
                                activity.videoShowRep.getSubjectId(),
                                new MapBuilder().put("course_id", DataUtil.castString(activity.courseId)).get(), false);
                    });
                }
            });
            // Every bind makes the web area visible and has `switchPoint` load the fixed page path
            // for this row's course section into the holder's `WebViewCore`.
            pointItemHolder.b.layoutWeb.setVisibility(View.VISIBLE);
            activity.switchPoint(pointItemHolder.webViewCore, model.detail.getCourseSectionId(),
                    "/public/wxpub/page/jy_app.html");
        } else if (model.type == VideoPlayActivityModel.TYPE_VIDEO) {
            VideoHolder videoItemHolder2 = (VideoHolder) holder;
            // Stays -1 unless the strip was just filled and one video matched, so the jump below
            // happens only on the first fill.
            int targetPosition = -1;
            // On first bind, one item model is made per video, and `startP` tracks its index. For
            // example, with ids 7, 9, 12 and `currentItemId` 12, only the third is selected and
            // `targetPosition` becomes 2.
            if (videoItemHolder2.list.isEmpty()) {
                // 数据源为空
                int startP = 0;
                for (VideoShowRep.Video video : model.videos) {
                    VideoPlayActivityItemModel item = new VideoPlayActivityItemModel();
                    item.isSelect = video.getCourseSectionId() == model.currentItemId;
                    item.video = video;
                    item.isPurchased = model.isPurchased;
                    videoItemHolder2.list.add(item);
                    // 重头回到滑动位置
                    if (item.isSelect) {
                        targetPosition = startP;
                    }
                    startP += 1;
                }
            } else {
                // 跟新选中
                for (VideoPlayActivityItemModel item : videoItemHolder2.list) {
                    // Later binds keep the same item objects and only recompute which one matches
                    // `currentItemId`.
                    item.isSelect = item.video.getCourseSectionId() == model.currentItemId;
                }
            }
            // 刷新数据
            if (videoItemHolder2.b.recyclerView.getAdapter() != null) {
                // The inner adapter shares the holder's list, so this refresh shows the items
                // added or reselected above.
                videoItemHolder2.b.recyclerView.getAdapter().notifyDataSetChanged();
                // 滚动到当前播放视频的位置
                if (targetPosition != -1) {
                    // Jumps to the item before the selected one, clamped at 0: a target of 2
                    // scrolls to 1, and a target of 0 stays at 0.
                    int jumpPosition = Math.max(0, targetPosition - 1);
                    videoItemHolder2.b.recyclerView.scrollToPosition(jumpPosition);
                    // 保证重新刷新横向列表自动回到上一次的位置（浏览位置）
                    videoItemHolder2.lastPosition = jumpPosition;
                }
            }
        } else if (model.type == VideoPlayActivityModel.TYPE_QUESTION) {
            QuestionHolder item3Holder = (QuestionHolder) holder;
            // With `getExamPower` at 0, a tap only shows a no-permission toast. Otherwise it opens
            // the question screen for the row's exam id inside `liveActivity`.
            item3Holder.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (model.detail.getExamPower() == 0) {
                        T.show("暂无权限");
                        return;
                    }
                    // 在线做题
                    activity.liveActivity(() -> {
                        Routerfit.register(RouterApi.class).launchVideoPlayDoQuestionActivity(model.detail.getExamId());
                    });
                }
            });
        } else if (model.type == VideoPlayActivityModel.TYPE_RECOMMEND) {
            RecommendHolder item3Holder3 = (RecommendHolder) holder;
            // The banner is configured once in the holder; each bind hands it the detail's
            // recommend list.
            item3Holder3.b.bannerView.create(model.detail.getRecommend());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TitleHolder extends MyViewHolder<ItemVideoPlayTitleBinding> {
        public TitleHolder(ItemVideoPlayTitleBinding o) {
            super(o);
        }
    }

    /**
     * Marked not recyclable, so RecyclerView keeps this instance and its list and scroll state
     * instead of reusing it. Instance field initializers run after `super(o)` and before the rest
     * of the constructor, so `list` already exists when it is shared with the inner adapter.
     */
    class VideoHolder extends MyViewHolder<ItemVideoPlayVideosBinding> {
        public VideoHolder(ItemVideoPlayVideosBinding o) {
            super(o);
            this.setIsRecyclable(false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            b.recyclerView.setFocusableInTouchMode(false);
            b.recyclerView.requestFocus();
            b.recyclerView.setLayoutManager(linearLayoutManager);
            b.recyclerView.setAdapter(new VideoPlayActivityItemAdapter(list, activity));
            // Every scroll state change records the first attached card's position and left
            // offset.
            b.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (recyclerView.getLayoutManager() != null)
                    {
                        getPositionAndOffset();
                    }
                }
            });
        }

        // 横向视频列表数据
        List<VideoPlayActivityItemModel> list = new ArrayList<>();
        // 记住滚动的位置
        int lastPosition, lastOffset;

        // 记住滚动的位置
        public void getPositionAndOffset() {
            // The cast relies on the `LinearLayoutManager` set in the constructor.
            LinearLayoutManager layoutManager = (LinearLayoutManager) b.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            //获取可视的第一个view
            View topView = layoutManager.getChildAt(0);
            // With no attached child, such as an empty strip, the previous position and offset are
            // kept.
            if (topView != null) {
                //获取与该view的左边的偏移量
                lastOffset = topView.getLeft();
                //得到该View的位置
                lastPosition = layoutManager.getPosition(topView);
            }
        }

        /**
         * Restores the recorded spot. `lastPosition` starts at 0, so with nothing recorded the
         * strip goes to its first item. With position 3 and offset -40, item 3 is placed with its
         * start 40 pixels before the list's start edge. A data refresh follows.
         */
        public void scrollToPosition() {
            if (b.recyclerView.getLayoutManager() != null && lastPosition >= 0) {
                Timber.d("lastPosition %s   lastOffset %s", lastPosition, lastOffset);
                ((LinearLayoutManager) b.recyclerView.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
            }
            if (b.recyclerView.getAdapter() != null) {
                b.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Configures the banner once: autoplay, a scroll duration of 800, an interval of 4000, and
     * indicator style 4. The indicator gap is 4 dp, the slider widths are 4 and 10 dp, and two
     * theme colours are used. The banner is created empty here and gets data on bind.
     */
    class RecommendHolder extends MyViewHolder<ItemVideoPlayRecommendBinding> {
        public RecommendHolder(ItemVideoPlayRecommendBinding o) {
            super(o);
            b.bannerView.setAutoPlay(true);
            b.bannerView.setScrollDuration(800);
            b.bannerView.setIndicatorStyle(4);
            b.bannerView.setIndicatorSliderGap(ScreenUtils.dip2px(4));
            b.bannerView.setIndicatorSliderWidth(ScreenUtils.dip2px(4), ScreenUtils.dip2px(10));
            b.bannerView.setIndicatorSliderColor(App.getSafeColor(R.color.textHint), App.getSafeColor(R.color.color1Price));
            b.bannerView.setInterval(4000);
            b.bannerView.setAdapter(new VideoPlayRecommendBannerAdapter(activity));
            b.bannerView.create();
        }
    }

    static class QuestionHolder extends MyViewHolder<ItemVideoPlayQuestionBinding> {
        public QuestionHolder(ItemVideoPlayQuestionBinding o) {
            super(o);
        }
    }

    class PointHolder extends MyViewHolder<ItemVideoPlayPointBinding> {
        /**
         * Built per holder on `o.linearWeb`; `onCreate` and `onResume` are called right away in
         * the constructor.
         */
        public WebViewCore webViewCore;
        // 原始高度
        public int realHeight = 0;

        public PointHolder(ItemVideoPlayPointBinding o) {
            super(o);
            // The `null` arguments are passed as they stand; only the container, the activity and
            // the final `true` are given.
            webViewCore = new WebViewCore(activity, null, null, o.linearWeb, null, true);
            webViewCore.onCreate(null);
            webViewCore.onResume();
            webViewCore.webView.setLayerType(View.LAYER_TYPE_NONE, null);
            ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
            // The web view starts at 0 height until the page reports its height through `refresh`.
            layoutParams.height = ScreenUtils.dip2px(0);
            webViewCore.webView.setLayoutParams(layoutParams);
            webViewCore.setSetPaintWhiteBgForPng(true);
            webViewCore.setLaunchKeFuCallback(new VoidCallback() {
                @Override
                public void done() {
                    activity.jyLaunchKeFu();
                }
            });
            webViewCore.setJiangYiWeb(new JiangYiWeb() {
                // Belongs to this callback instance, so `jyWebFirstHeight` is called only on the
                // first height report of this holder.
                boolean isFirstHeight = false;
                @Override
                public void refresh(int height, int height2, int height3) {
                    timber.log.Timber.d("刷新网页高度 %s", height);
                    // Cleared on each report, so `realHeight` is non-zero only while the latest
                    // height was clamped.
                    realHeight = 0;
                    // 超过最大值
                    if (Build.VERSION.SDK_INT <= 24 && height > 8000) {
                        realHeight = height;
                        height = 8000;
                    }
                    ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(height);
                    webViewCore.webView.setLayoutParams(layoutParams);
                    // The second and third heights go to the activity unchanged.
                    activity.jyExpand(height2, height3);
                    if (!isFirstHeight) {
                        isFirstHeight = true;
                        activity.jyWebFirstHeight(webViewCore);
                    }
                }

                // The remaining callbacks forward page scroll offsets, seek requests and teacher
                // launches straight to the activity.
                @Override
                public void jyScroll(int top) {
                    activity.scrollTo(top);
                }

                @Override
                public void seekTo(int seek) {
                    activity.jySeekTo(seek);
                }

                @Override
                public void launchTeacher() {
                    activity.jyTeacher();
                }
            });
        }

        // 确保real是最大的
        public void refreshWebViewRealHeight() {
            // Acts only on API 24 and below after a clamp. It sets the view to the full recorded
            // height, such as 9500 dp; `refreshWebViewMinHeight` sets it back to 8000.
            if (Build.VERSION.SDK_INT <= 24) {
                if (realHeight > 0) {
                    if (webViewCore != null) {
                        ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                        layoutParams.height = ScreenUtils.dip2px(realHeight);
                        webViewCore.webView.setLayoutParams(layoutParams);
                    }
                }
            }
        }

        // 重置真实高度
        public void refreshWebViewMinHeight() {
            // Because `realHeight` is only set above 8000, this test holds exactly when a clamp
            // happened. It then puts the view back to the 8000 dp cap.
            if (Build.VERSION.SDK_INT <= 24) {
                // 如果已经超过了最大限制值，切回最大限制值
                if (realHeight > 8000) {
                    if (webViewCore != null) {
                        ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                        layoutParams.height = ScreenUtils.dip2px(8000);
                        webViewCore.webView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }


    /**
     * Null until a row of this type has had its holder created; later holders replace earlier
     * ones.
     */
    public VideoHolder getVideoHolder() {
        return videoHolder;
    }

    public PointHolder getPointHolder() {
        return pointHolder;
    }
}

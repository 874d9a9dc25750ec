/*
 * Binds the home feed of a RecyclerView, choosing one of eight view holders from each
 * HomeFragmentModel's type: banner carousel, menu grid, single live card, grouped live list,
 * video, shop item, article and product group. A full bind fills every view and attaches click
 * listeners that send tracking events and route to other screens. The payload overload redraws
 * only countdowns, player state and like state for live, video and article rows. A like tap
 * changes the item's counters locally, hands the position to the fragment's refreshRecyclerItem
 * and then posts the new like flag to the server. Live holders are kept in a list so that all
 * their players can be stopped or destroyed together, and recycled holders stop their player or
 * banner loop.
 */
package com.taltaro.module_question.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.zhpan.bannerview.BannerViewPager;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.adapter.MainPageBannerAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ItemFragmentHomeArticleBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeBannerBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveComposeBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveComposeSubBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeMenuBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeProductGroupNewBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeShopBinding;
import com.taltaro.module_question.databinding.ItemFragmentHomeVideoBinding;
import com.taltaro.module_question.entity.HomePageDataRep;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import timber.log.Timber;

import static com.taltaro.lib_common.utils.CommonUtil.addParamsForUrl;
import static com.taltaro.lib_common.utils.CommonUtil.isEmpty;
import static com.taltaro.lib_common.utils.CommonUtil.isEmptyStr;
import static com.taltaro.lib_common.utils.CommonUtil.isNotEmptyStr;
import static com.taltaro.lib_common.utils.ListUtil.isCheckOver;
import static com.taltaro.lib_common.utils.ListUtil.map;
import static com.taltaro.lib_common.utils.ListUtil.split;
import static com.taltaro.lib_core.utils.ScreenUtils.dip2px;
import static java.lang.Math.min;

/****
 * 首页
 */

public class HomeFragmentAdapter extends BaseAdapter<HomeFragmentModel, HomeFragment> {

    /**
     * Owning fragment, used for layout inflaters, Glide requests and auto-dispose of requests, and
     * as the source of the industryId and professionId put into links.
     */
    public HomeFragment context;
    private SVGAParser parser;
    /**
     * Each LiveHolder created in onCreateViewHolder is appended here, so releasePlayer and
     * stopPlayer reach every live player the adapter has made, whether or not its row is on
     * screen.
     */
    private List<LiveHolder> liveHolders = new ArrayList<>();
    /**
     * Set to the banner view that setBanner last filled with data; null until a banner row with at
     * least one item has been bound.
     */
    public BannerViewPager bannerViewPager;

    public HomeFragmentAdapter(List<HomeFragmentModel> dataList, HomeFragment context) {
        super(dataList, context);
        this.context = context;
        parser = new SVGAParser(context.getContext());
    }

    /**
     * Maps viewType to a holder and a data-bound layout: 1 banner, 2 menu, 3 live, 4 live group, 5
     * video, 6 shop, 7 article, 8 product group. onBindViewHolder casts holders by model.type
     * using these same numbers, so the two must stay in step.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (1 == viewType) {
            return new BannerHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_banner, parent, false));
        } else if (2 == viewType) {
            return new MenuHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_menu, parent, false));
        } else if (3 == viewType) {
            LiveHolder holder = new LiveHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_live, parent, false));
            // Registered at creation so the player control methods below can reach this holder
            // later.
            liveHolders.add(holder);
            return holder;
        } else if (4 == viewType) {
            return new LiveComposeHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_live_compose, parent, false));
        } else if (5 == viewType) {
            return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_video, parent, false));
        } else if (6 == viewType) {
            return new ShopHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_shop, parent, false));
        } else if (7 == viewType) {
            return new ArticleHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_article, parent, false));
        } else if (8 == viewType) {
            return new ProductGroupHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_product_group_new, parent, false));
        }
        return null;
    }

    /**
     * Full bind: reads the model at this position and fills the holder chosen by model.type.
     * Listeners are attached again on every bind and capture this position and the model's data
     * objects, so each tap acts on what was bound last.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeFragmentModel model = list.get(position);
        if (model.type == 1) {
            setBanner(((BannerHolder) holder).b, model.bannerList);
        } else if (model.type == 2) {
            MenuHolder menuHolder = ((MenuHolder) holder);
            // handleMenu refills the holder's own dataList in place, which is the list
            // HomeMenuAdapter was built with, so notifyDataSetChanged below is enough to show the
            // new entries.
            boolean isSingle = handleMenu(menuHolder.dataList, model.homeDomain);
            int columns = isSingle ? 1 : 2;// 如果是1个item(最多5个)，就是1行，如果是多个item，就是竖向的两行
            // On the horizontal grid a span count of 2 stacks two cells per column. For example, 7
            // menu entries become 10 cells in 5 columns, with entries 1 to 5 on the top row.
            menuHolder.setGridLayoutManager(columns);
            // The sliding bar is shown only when the raw homeDomain list has more than 10 entries.
            // That count is taken before handleMenu drops null or keyless entries, and the bar is
            // reset on each bind.
            menuHolder.adapter.notifyDataSetChanged();
            ((MenuHolder) holder).b.slidingBar.setVisibility((model.homeDomain != null && model.homeDomain.size() > 10) ? View.VISIBLE : View.GONE);
            ((MenuHolder) holder).b.slidingBar.reset();
        } else if (model.type == 6) {
            ShopHolder shopHolder = (ShopHolder) holder;
            HomeContentDataRep.ProductInfo productInfo = model.contentData.getProductInfo();
            // The cover URL goes through CommonUtil.getImageUrl with the item's compress type and
            // a size suffix, then is center-cropped with 2dp corners on all sides.
            shopHolder.b.imgCover.setNetSource(CommonUtil.getImageUrl(productInfo.getCoverUrl(), productInfo.getCompressType(), "/cq100w80"), dip2px(2), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
            shopHolder.b.textTitle.setText(productInfo.getProductName());
            // An isFree of "1" shows the free label. Any other value shows the price, cast to int
            // before getPriceText formats it.
            shopHolder.b.tvMoney.setText("1".equals(productInfo.getIsFree()) ? "免费" : CommonUtil.getPriceText(DataUtil.castInt(productInfo.getPrice())));
            // The learner count is cast to int, formatted by getOverTenThousandText2 and suffixed
            // with the people unit.
            shopHolder.b.tvPeopleNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(productInfo.getStatistics())) + "人");
            // The tap tracks a course-detail click under the product name, then jumps using the
            // product's auth and id.
            shopHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("课程详情", DataUtil.castString(productInfo.getProductName()), PageData.PAGE_8001);
                    JumpUtil.jump(new JumpUtil.Params()
                            .setAuth(productInfo.getAuth())
                            .setProductId(productInfo.getProductId()));
                }
            });
        } else if (model.type == 5) {
            VideoHolder videoHolder = (VideoHolder) holder;
            HomeContentDataRep.VideoInfo videoInfo = model.contentData.getVideoInfo();
            videoHolder.b.imgCover.setNetSource(CommonUtil.getImageUrl(videoInfo.getCoverUrl(), videoInfo.getCompressType(), "/cq100w80"), dip2px(2), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
            videoHolder.b.text.setText(DataUtil.castString(videoInfo.getVideoName()));
            // handleVideoForLike sets the count, colour and icon; the payload path calls it alone
            // to refresh just these views.
            handleVideoForLike(videoHolder, videoInfo);

            videoHolder.b.layoutLike.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // When the user is not logged in, checkUserLoginState has already opened the
                    // login screen, and nothing here changes.
                    if (!checkUserLoginState()) return;
                    // The tracked label reflects the like state before the toggle.
                    SensorsSdk.trackClick(videoInfo.getIsLike() == 1 ? "已点赞" : "点赞", DataUtil.castString(videoInfo.getId()), PageData.PAGE_8001);
                    // The count must change before isLike flips, because the choice reads the old
                    // flag. Example: viewsNumber "10" with isLike 1 becomes "9"; with any other
                    // isLike it becomes "11". Math.max keeps an unlike from going below 0. The
                    // video's like count lives in viewsNumber, the same field handleVideoForLike
                    // displays.
                    videoInfo.setViewsNumber(String.valueOf(videoInfo.getIsLike() == 1 ? Math.max(0, DataUtil.castInt(videoInfo.getViewsNumber()) - 1) : DataUtil.castInt(videoInfo.getViewsNumber()) + 1));
                    // isLike toggles between 1 (liked) and 2; any other starting value also
                    // becomes 1.
                    videoInfo.setIsLike(videoInfo.getIsLike() == 1 ? 2 : 1);
                    // The fragment is asked to refresh this position with the changed info before
                    // the request is sent, so the screen updates without waiting for the server.
                    context.refreshRecyclerItem(position, videoInfo);
                    // Sends the new flag as is_thumbs along with the video id, both cast to int.
                    // The request is tied to the fragment through autoDisposeConverter. onError is
                    // empty, and success is only logged.
                    App.getRetrofit(QuestionApi.class)
                            .homeVideoThumb(new MapBuilder<String, Object>().put("home_video_id", DataUtil.castInt(videoInfo.getId())).put("is_thumbs", DataUtil.castInt(videoInfo.getIsLike())).getHashMap())
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(context))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                protected void onError(ApiException e) {
                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull Object o) {
                                    Timber.d("点赞成功");
                                }
                            });
                }
            });
            videoHolder.b.layoutShare.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("分享", DataUtil.castString(videoInfo.getId()), PageData.PAGE_8001);
                    HomeSharePopup.Data shareData = new HomeSharePopup.Data();
                    shareData.title = DataUtil.castString(videoInfo.getVideoName());
                    // The share description and link come from HomeSharePopup.Data helpers. The
                    // link is built from the video id and the fragment's industry and profession
                    // ids.
                    shareData.desc = shareData.getShareDesc(videoInfo.getCustomShareNum());
                    shareData.link = shareData.getShareLink(videoInfo.getId(), context.industryId, context.professionId);
                    context.showSharePopup(shareData);
                }
            });
            videoHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("播放视频", DataUtil.castString(videoInfo.getId()), PageData.PAGE_8001);
                    // Opens the video list at this video's id, passing the fragment's industry and
                    // profession ids.
                    Routerfit.register(RouterApi.class).launchVideoListActivity(DataUtil.castInt(videoInfo.getId()), context.industryId, context.professionId);
                }
            });
        } else if (model.type == 4) {
            LiveComposeHolder liveComposeHolder = (LiveComposeHolder) holder;
            // The top divider follows the model's showTopSplit flag.
            liveComposeHolder.b.viewTop.setVisibility(model.showTopSplit ? View.VISIBLE : View.GONE);
            handleLiveCompose(liveComposeHolder.b, model);
        } else if (model.type == 3) {
            LiveHolder liveHolder = ((LiveHolder) holder);
            HomeContentDataRep.LiveInfo liveInfo = model.contentData.getLiveInfo();
            // setAdjustViewBounds(false) makes the cover keep the view's own bounds instead of
            // resizing to the image's aspect ratio.
            liveHolder.b.imgCover.getImageView().setAdjustViewBounds(false);
            liveHolder.b.imgCover.setNetSource(CommonUtil.getImageUrl(liveInfo.getLiveCoverUrl(), liveInfo.getCompressType(), "/cq100w80"), dip2px(2), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
            // The replay button image depends on the barrage info. A sendStatus of 1 picks the
            // live-replay drawable; a null barrage or any other status picks the plain replay
            // drawable.
            liveHolder.b.imgLiveHuifang.setImageDrawable(liveInfo.getBarrageInfo() != null && liveInfo.getBarrageInfo().sendStatus == 1 ? App.getSafeDrawable(R.mipmap.home_live_cover_live_huifang_btn) : App.getSafeDrawable(R.mipmap.home_live_cover_huifang_btn));
            // Title and description are hidden when empty, so a recycled holder never keeps the
            // previous item's text visible.
            if (isNotEmptyStr(liveInfo.getVideoName())) {
                liveHolder.b.textTitle.setVisibility(View.VISIBLE);
                liveHolder.b.textTitle.setText(liveInfo.getVideoName());
            } else {
                liveHolder.b.textTitle.setVisibility(View.GONE);
            }
            if (isNotEmptyStr(liveInfo.getProfile())) {
                liveHolder.b.textDesc.setVisibility(View.VISIBLE);
                liveHolder.b.textDesc.setText(liveInfo.getProfile());
            } else {
                liveHolder.b.textDesc.setVisibility(View.GONE);
            }
            // The teacher avatar is circle-cropped, with the default avatar as placeholder.
            Glide.with(context)
                    .load(CommonUtil.getImageUrl(liveInfo.getTeacherImg()))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createCircleCrop()).placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                    .into(liveHolder.b.imgTeacherAvatar);
            liveHolder.b.textTeacher.setText(DataUtil.castString(liveInfo.getTeacherName()));
            // handleLiveStatus sets the tag, mask and player visibility and returns a status
            // label, which is kept for the click event.
            String liveStatus = handleLiveStatus(liveHolder.b, model);
            liveHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Content type 2 is tracked as a live replay. Any other type uses a
                    // main-window label that includes the status returned by handleLiveStatus.
                    SensorsSdk.trackClick(model.contentData.getType() == 2 ? "直播回放" : String.format("主窗口视频_%s", liveStatus), DataUtil.castString(liveInfo.getLiveId()), PageData.PAGE_8001);
                    Routerfit.register(RouterApi.class).skipLiveActivity(liveInfo.getLiveId(), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int code, Object data) {
                        }
                    });
                }
            });
        } else if (model.type == 7) {
            ArticleHolder articleHolder = ((ArticleHolder) holder);
            HomeContentDataRep.ArticleInfo articleInfo = model.contentData.getArticleInfo();
            // No article info means nothing is bound for this row.
            if (articleInfo == null) return;
            articleHolder.b.tvTitle.setText(articleInfo.getTitle());
            articleHolder.b.textCommentNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(articleInfo.getCommentNumber())));
            handleArticleForLike(articleHolder, articleInfo);
            articleHolder.b.textAuthor.setText(articleInfo.getAuthor());
            articleHolder.b.textDate.setText(TimeUtil.getTimeFriendly2(articleInfo.getCreateTime()));
            // handleArticleForCover lays out one wide cover or up to three square ones.
            handleArticleForCover(articleHolder, articleInfo.getImageUrl());
            articleHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("点击图文", articleInfo.getTitle(),PageData.PAGE_8001);
                    // addParamsForUrl appends article_id and profession_id to the article detail
                    // URL.
                    JumpUtil.jump(new JumpUtil.Params().setUrl(addParamsForUrl(HtmlUrl.HOME_ARTICLE_DETAIL_URL,
                            new MapBuilder()
                                    .put("article_id", articleInfo.getArticleId())
                                    .put("profession_id", String.valueOf(context.professionId)).getHashMap())));
                }
            });
            articleHolder.b.layoutLike.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!checkUserLoginState()) return;
                    // The same optimistic toggle as for videos, applied to thumbNumber. When
                    // already liked (isLike 1) the count drops by one, floored at 0; otherwise it
                    // rises by one. Only then does isLike flip between 1 and 2.
                    articleInfo.setThumbNumber(String.valueOf(articleInfo.getIsLike() == 1 ? Math.max(0, DataUtil.castInt(articleInfo.getThumbNumber()) - 1) : DataUtil.castInt(articleInfo.getThumbNumber()) + 1));
                    articleInfo.setIsLike(articleInfo.getIsLike() == 1 ? 2 : 1);
                    context.refreshRecyclerItem(position, articleInfo);
                    // Unlike the video request, article_id and is_thumbs are sent without casting.
                    App.getRetrofit(QuestionApi.class)
                            .homeArticleThumb(new MapBuilder<String, Object>().put("article_id", articleInfo.getArticleId()).put("is_thumbs", articleInfo.getIsLike()).getHashMap())
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(context))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                protected void onError(ApiException e) {
                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull Object o) {
                                    Timber.d("点赞成功");
                                }
                            });
                }
            });
        } else if (model.type == 8) {
            ProductGroupHolder productGroupHolder = ((ProductGroupHolder) holder);
            ArrayList<HomeContentDataRep.ProductGroup> productGroup = model.contentData.getProductGroup();
            if (productGroup == null) return;
            // A new HomeStudyAdapter and horizontal LinearLayoutManager are installed on every
            // bind. The adapter is told whether there is more than one product group.
            HomeStudyAdapter homeStudyAdapter = new HomeStudyAdapter(productGroup.size() >1, productGroup);
            productGroupHolder.b.rvProductGroup.setLayoutManager(new LinearLayoutManager(context.getContext(), RecyclerView.HORIZONTAL, false));
            productGroupHolder.b.rvProductGroup.setAdapter(homeStudyAdapter);
            homeStudyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // This position belongs to the inner list and shadows the outer row position.
                    // It indexes homeStudyAdapter's data both for the tracked product name and for
                    // the product id sent to the shop detail screen.
                    SensorsSdk.trackClick("课程推荐", homeStudyAdapter.getData().get(position).getProductInfo().getProductName(),PageData.PAGE_8001);
                    Routerfit.register(RouterApi.class).launchShopDetail1Activity(homeStudyAdapter.getData().get(position).getProductInfo().getProductId());
                }
            });
        }
    }

    /**
     * Partial bind. A null or empty payload list falls back to a full bind. Any other payload,
     * whatever it holds, updates only live, video and article rows; other row types also get a
     * full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HomeFragmentModel model = list.get(position);
            if (model.type == 3) {// 直播列表，只处理倒计时和播放状态
                LiveHolder liveHolder = (LiveHolder) holder;
                HomeContentDataRep.LiveInfo liveInfo = model.contentData.getLiveInfo();
                // Only content type 1 is updated here; replay content keeps the state from its
                // full bind.
                if (model.contentData.getType() == 1) {
                    // Before the start time only the countdown is redrawn. Once the remaining time
                    // reaches 0, refreshLiveReduceTime itself switches the card to the live state.
                    if (liveInfo.getCurrentTime() < liveInfo.getBeginTime()) {
                        refreshLiveReduceTime(liveHolder.b, model);
                    } else if (liveInfo.getCurrentTime() < liveInfo.getEndTime() && isNotEmptyStr(liveInfo.getVideoUrl())) {
                        if (model.livePlaying) {
                            // The URL source is set once per player. Later payloads reuse it and
                            // call prepareSource only when the player is not already playing.
                            if (!liveHolder.b.aliPlayer.isSetUrlSource()) {
                                UrlSource urlSource = new UrlSource();
                                urlSource.setUri(liveInfo.getVideoUrl());
                                liveHolder.b.aliPlayer.setUrlSource(urlSource);
                            }
                            if (!liveHolder.b.aliPlayer.isPlaying()) liveHolder.b.aliPlayer.prepareSource();
                            liveHolder.b.aliPlayer.setVisibility(View.VISIBLE);
                        } else {
                            // A card that should not play stops its player and hides it.
                            liveHolder.b.aliPlayer.stop();
                            liveHolder.b.aliPlayer.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (model.type == 5) {// 视频列表，只处理点赞状态
                VideoHolder videoHolder = (VideoHolder) holder;
                HomeContentDataRep.VideoInfo videoInfo = model.contentData.getVideoInfo();
                handleVideoForLike(videoHolder, videoInfo);
            } else if (model.type == 7) {
                ArticleHolder articleHolder = (ArticleHolder) holder;
                HomeContentDataRep.ArticleInfo articleInfo = model.contentData.getArticleInfo();
                handleArticleForLike(articleHolder, articleInfo);
            } else {
                // Payload updates for the remaining row types have no special handling, so they
                // rebind in full.
                onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Runs when a holder leaves the screen. A live holder's player is hidden, stopped and reset. A
     * banner holder's auto loop is stopped, and any exception from stopLoop is dropped.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Timber.d("回收 %s", holder);

        // 回收直播holder，清除播放
        if (holder instanceof LiveHolder) {
            LiveHolder liveHolder = (LiveHolder) holder;
            liveHolder.b.aliPlayer.setVisibility(View.GONE);
            liveHolder.b.aliPlayer.stop();
            liveHolder.b.aliPlayer.reset();
        } else if (holder instanceof BannerHolder) {
            // 回收banner，停止轮播
            BannerHolder bannerHolder = ((BannerHolder) holder);
            try {
                bannerHolder.b.bannerView.stopLoop();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Stops and destroys the player of every LiveHolder this adapter has created; the holders stay
     * in liveHolders afterwards.
     */
    public void releasePlayer() {
        for (LiveHolder liveHolder : liveHolders) {
            liveHolder.b.aliPlayer.stop();
            liveHolder.b.aliPlayer.onDestroy();
        }
    }

    /**
     * Hides and stops every tracked live player. Unlike releasePlayer, it does not call onDestroy.
     */
    public void stopPlayer() {
        for (LiveHolder liveHolder : liveHolders) {
            liveHolder.b.aliPlayer.setVisibility(View.GONE);
            liveHolder.b.aliPlayer.stop();
        }
    }

    /**
     * Sizes the banner once, at creation, from the screen width. Example: on a 1080px screen where
     * dip2px(32) is 96px, the banner is 984px wide and 984*128/343 = 367px tall after integer
     * division.
     */
    static class BannerHolder extends MyViewHolder<ItemFragmentHomeBannerBinding> {
        public BannerHolder(ItemFragmentHomeBannerBinding itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = b.bannerView.getLayoutParams();
            int width = ScreenUtils.getScreenW() - ScreenUtils.dip2px(32);// 屏宽 - 左右padding
            int height = width * 128 / 343;// 宽高比是343:128
            lp.width = width;
            lp.height = height;
            b.bannerView.setLayoutParams(lp);
        }
    }

    /**
     * An inner class, not static, because it builds its HomeMenuAdapter with the outer adapter and
     * reads the fragment's context. dataList belongs to this holder and is shared with that
     * adapter; handleMenu refills it on each bind.
     */
    class MenuHolder extends MyViewHolder<ItemFragmentHomeMenuBinding> {
        public List<HomeMenuModel> dataList = new ArrayList<>();
        public HomeMenuAdapter adapter;
        SafeGridLayoutManager gridLayoutManager;

        public MenuHolder(ItemFragmentHomeMenuBinding itemView) {
            super(itemView);
            adapter = new HomeMenuAdapter(dataList, HomeFragmentAdapter.this);
            b.recyclerView.setAdapter(adapter);
            b.slidingBar.bindRecyclerView(b.recyclerView);
        }

        /**
         * Creates the grid manager on the first call and replaces it only when the span count
         * changes. A rebind with the same count keeps the current manager and its layout.
         * Orientation is horizontal in both cases, so the spans are rows.
         */
        public void setGridLayoutManager(int spanCount) {
            if (gridLayoutManager == null) {
                gridLayoutManager = new SafeGridLayoutManager(context.getContext(), spanCount);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                b.recyclerView.setLayoutManager(gridLayoutManager);
            }
            if (gridLayoutManager.getSpanCount() != spanCount) {
                gridLayoutManager = new SafeGridLayoutManager(context.getContext(), spanCount);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                b.recyclerView.setLayoutManager(gridLayoutManager);
            }
        }
    }

    static class VideoHolder extends MyViewHolder<ItemFragmentHomeVideoBinding> {
        public VideoHolder(ItemFragmentHomeVideoBinding itemView) {
            super(itemView);
        }
    }

    static class ShopHolder extends MyViewHolder<ItemFragmentHomeShopBinding> {
        public ShopHolder(ItemFragmentHomeShopBinding itemView) {
            super(itemView);
        }
    }

    static class ArticleHolder extends MyViewHolder<ItemFragmentHomeArticleBinding> {
        public ArticleHolder(ItemFragmentHomeArticleBinding itemView) {
            super(itemView);
        }
    }

    static class ProductGroupHolder extends MyViewHolder<ItemFragmentHomeProductGroupNewBinding> {
        public ProductGroupHolder(ItemFragmentHomeProductGroupNewBinding itemView) {
            super(itemView);
        }
    }

    /**
     * The banner list last passed to setBanner. The page click listener reads it at tap time, so
     * taps index into the list bound last.
     */
    private List<BannerBean> tempBannerBean;

    /**
     * Returns the stored login state. When that state is false it also opens the login screen via
     * skipLoginWithWeiXinActivity, so callers only need to return.
     */
    private boolean checkUserLoginState() {
        boolean loginState = SettingUtils.getLoginState();
        if (!loginState)
            Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
        return loginState;
    }

    /**
     * 处理菜单逻辑
     *
     * @param dataList  需要添加数据的集合
     * @param homeLabel 后台数据
     * @return 是否只需要展示1行，如果超过5个item需要两行
     */
    private boolean handleMenu(List<HomeMenuModel> dataList, List<HomePageDataRep.Home> homeLabel) {
        dataList.clear();// 先清空所有数据
        // A null label list leaves the menu empty and reports a single row.
        if (homeLabel == null) return true;
        List<HomeMenuModel> allList = new ArrayList<>();// 所有数据集合
        for (HomePageDataRep.Home home : homeLabel) {
            // Null entries and entries with an empty key are skipped, so the menu can hold fewer
            // items than the raw list.
            if (home == null || isEmpty(home.getKey())) continue;
            HomeMenuModel model = new HomeMenuModel();
            model.home = home;
            // 如果后台没有图标，或图标停用，使用默认的
            if (isEmptyStr(home.getCover_url()) || home.getIs_use() != 1) {
                // A local icon is looked up by key only when the cover URL is empty or is_use is
                // not 1; otherwise iconRes keeps the model's default.
                model.iconRes = HomeMenuAdapter.getMenuIcon(model.home.getKey());
            }
            allList.add(model);
        }
        List<List<HomeMenuModel>> fragments = split(allList, 10);// 每页10个
        // A single row needs one page holding at most 5 items. For example, 5 usable items give
        // one row and 6 give two rows.
        boolean isSingle = fragments.size() == 1 && fragments.get(0).size() <= 5;// 如果总数量<=5, 并且只有1页
        if (isSingle) {// 如果是单独1行
            for (HomeMenuModel item : fragments.get(0)) {
                item.isMinHeight = true;// 加一个标记，使得该viewHolder的高度为最小高度，不占一屏的高度
                dataList.add(item);
            }
        } else {// 超过5个item
            int pageCount = 0;
            for (List<HomeMenuModel> fragment : fragments) {
                // On the first page, entries are interleaved so that in the 2-span horizontal grid
                // item i sits on the top row with item i+5 directly below it. With 7 items the
                // list becomes 0,5,1,6,2,blank,3,blank,4,blank. With 10 or more it becomes
                // 0,5,1,6,2,7,3,8,4,9.
                if (pageCount == 0) {// 只处理首页，将第i个和第i+5个交错排列，缺位补空item
                    for (int i = 0; i < Math.min(fragment.size(), 5); i++) {
                        dataList.add(fragment.get(i));
                        // isCheckOver decides whether slot i+5 gets a blank HomeMenuModel instead
                        // of a real item.
                        dataList.add(isCheckOver(fragment, i + 5) ? new HomeMenuModel() : fragment.get(i + 5));
                    }
                } else {
                    // Later pages are appended in plain order, so from the second page on the grid
                    // fills each column top then bottom.
                    dataList.addAll(fragment);// 其他页面数据放入
                }
                pageCount++;
            }
        }
        return isSingle;
    }

    /**
     * Fills the banner carousel when the list is non-empty; otherwise it hides the whole row.
     * bannerList must be non-null, because size() is read before the other checks.
     */
    private void setBanner(ItemFragmentHomeBannerBinding binding, List<BannerBean> bannerList) {
        // 设置banner数据
        if (bannerList.size() > 0 && binding != null && binding.bannerView != null) {
            bannerViewPager = binding.bannerView;
            tempBannerBean = bannerList;
            // Image URLs are mapped one to one from the beans, so carousel position i matches
            // tempBannerBean.get(i) in the click listener.
            ArrayList<String> imgList = map(bannerList, (bannerBean) -> CommonUtil.getImageUrl(bannerBean.getCover_url()));
            binding.bannerView
                    .setAutoPlay(true)// 设置循环滚动
                    .setScrollDuration(800)// 设置页面切换时间
                    .setIndicatorStyle(2)// 设置指示器样式为长条形状
                    .setIndicatorGravity(4)//轮播图底部的点对齐方式
                    .setIndicatorSliderWidth(dip2px(4), dip2px(12))// 设置小圆点大小、小圆点宽度
                    .setIndicatorHeight(dip2px(2))// 设置小圆点高度
                    .setIndicatorSliderGap(dip2px(5))// 设置小圆点间距
                    .setIndicatorSliderColor(
                            App.getSafeColor(R.color.nIndicatorWhiteP40),
                            App.getSafeColor(R.color.nIndicatorWhite))// 设置未选中点和被选中点颜色
                    .setInterval(3000)// 设置轮播间隔时间
                    .setIndicatorMargin(0, 0, dip2px(8), dip2px(6))// 设置指示器的外边距
                    .setAdapter(new MainPageBannerAdapter());
            // Tracks an entry_activity event with the banner's type name, or a default home-banner
            // label when that name is empty, plus the ad name and the subject and profession ids.
            // It then jumps using every routing field the bean carries. Any exception, such as a
            // position outside the list, is logged and the tap stops there.
            binding.bannerView.setOnPageClickListener(position -> {
                try {
                    BannerBean bannerBean = tempBannerBean.get(position);
                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                            .put("element_name", DataUtil.getStrValue(() -> isNotEmptyStr(bannerBean.getType_name()) ? bannerBean.getType_name() : "首页banner入口"))
                            .put("ads_name", DataUtil.getStrValue(bannerBean::getName))
                            .put("attach", new MapBuilder().put("subject_id", DataUtil.getIntValue(bannerBean::getSubject_id)).put("profession_id", DataUtil.getIntValue(bannerBean::getProfession_id)).get())
                            .get());
                    JumpUtil.jump(new JumpUtil.Params()
                            .setProductId(bannerBean.getProduct_id())
                            .setVipCourseId(bannerBean.getVip_course_id())
                            .setVipProfessionId(bannerBean.getVip_profession_id())
                            .setAuth(bannerBean.getAuth())
                            .setLiveId(DataUtil.castInt(bannerBean.getLive_id()))
                            .setKefu(bannerBean.getKefu())
                            .setPowerId(DataUtil.castInt(bannerBean.getPower_id()))
                            .setPowerCourseId(DataUtil.castInt(bannerBean.getPower_course_id()))
                            .setProfessionId(bannerBean.getProfession_id())
                            .setSubjectId(bannerBean.getSubject_id())
                            .setJumpExtend(bannerBean.getJump_extend())
                            .setUrl(bannerBean.getUrl()));
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
            // The pages are built from the URL list only after all options, the adapter and the
            // click listener are set.
            binding.bannerView.create(imgList);
        } else {
            // An empty list hides the row, when a binding exists.
            if (binding != null) binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the full and payload binds. Count, text colour and heart icon all follow isLike ==
     * 1. The count shows viewsNumber cast to int and formatted by getOverTenThousandText2.
     */
    private void handleVideoForLike(VideoHolder videoHolder, HomeContentDataRep.VideoInfo videoInfo) {
        videoHolder.b.textLikeNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(videoInfo.getViewsNumber())));
        videoHolder.b.textLikeNum.setTextColor(App.getSafeColor(videoInfo.getIsLike() == 1 ? R.color.nTextColorRed : R.color.nTextColorGrey3));
        videoHolder.b.imgLike.setImageResource(videoInfo.getIsLike() == 1 ? R.mipmap.home_video_liked : R.mipmap.home_video_like);
    }

    /**
     * The article counterpart of handleVideoForLike, driven by thumbNumber and isLike, with the
     * same colours and icons.
     */
    private void handleArticleForLike(ArticleHolder articleHolder, HomeContentDataRep.ArticleInfo articleInfo) {
        articleHolder.b.textLikeNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(articleInfo.getThumbNumber())));
        articleHolder.b.textLikeNum.setTextColor(App.getSafeColor(articleInfo.getIsLike() == 1 ? R.color.nTextColorRed : R.color.nTextColorGrey3));
        articleHolder.b.imgLike.setImageResource(articleInfo.getIsLike() == 1 ? R.mipmap.home_video_liked : R.mipmap.home_video_like);
    }

    /**
     * Rebuilds the cover row from scratch on every call; removing the old views first stops a
     * recycled holder from stacking covers. A null or empty list leaves the row empty.
     */
    private void handleArticleForCover(ArticleHolder articleHolder, ArrayList<String> imgList) {
        // 先清除所有item
        articleHolder.b.llCover.removeAllViews();
        if (imgList == null || imgList.isEmpty()) return;
        if (imgList.size() == 1) {
            // With one image, the row height comes from the screen width. Example: on a 1080px
            // screen where dip2px(32) is 96px, the height is (1080-96)*135/343 = 387px. The image
            // fills the row with 4dp corners.
            ViewGroup.LayoutParams lp = articleHolder.b.llCover.getLayoutParams();
            lp.height = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(32)) * 135 / 343;// 宽高比是343:135(设计图)
            articleHolder.b.llCover.setLayoutParams(lp);
            MaskImageView maskImageView = new MaskImageView(articleHolder.b.llCover.getContext());
            ViewGroup.LayoutParams layoutParams = maskImageView.getImageView().getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            maskImageView.getImageView().setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            maskImageView.setLayoutParams(params);
            articleHolder.b.llCover.addView(maskImageView);
            maskImageView.setNetSource(CommonUtil.getImageUrl(imgList.get(0)), dip2px(4), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
        } else {
            // 处理多张图片的情况
            int w = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(42)) / 3;// 每张图多宽(最多3张)
            // With several images, each is a w by w square. w is a third of the screen width less
            // dip2px(42), for example (1080-126)/3 = 318px at density 3. The row then wraps their
            // height.
            ViewGroup.LayoutParams lp = articleHolder.b.llCover.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            articleHolder.b.llCover.setLayoutParams(lp);

            // Only the first three URLs are shown; any further ones are ignored.
            int showCount = min(3, imgList.size());
            for (int i = 0; i < showCount; i++) {// 只显示3张
                MaskImageView maskImageView = new MaskImageView(articleHolder.b.llCover.getContext());
                ViewGroup.LayoutParams layoutParams = maskImageView.getImageView().getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                maskImageView.getImageView().setLayoutParams(layoutParams);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                maskImageView.setLayoutParams(params);
                maskImageView.setNetSource(CommonUtil.getImageUrl(imgList.get(i)), dip2px(4), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
                // Images after the first get a 5dp start margin. The params object is already set
                // on the view, so addView below lays it out with that margin.
                if (i > 0)
                    params.setMarginStart(dip2px(5));
                articleHolder.b.llCover.addView(maskImageView);
            }
        }
    }

    static class LiveComposeHolder extends MyViewHolder<ItemFragmentHomeLiveComposeBinding> {
        public LiveComposeHolder(ItemFragmentHomeLiveComposeBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the grouped live list, reusing the child rows when their count matches groupList and
     * rebuilding them all otherwise. Each row shows date, time, title, teacher and a button whose
     * text and style depend on the current time against the begin and end times. While collapsed
     * only the first three rows are visible, and model.liveComposeExpand keeps that choice across
     * rebinds.
     */
    private void handleLiveCompose(ItemFragmentHomeLiveComposeBinding b, HomeFragmentModel model) {
        ArrayList<HomeContentDataRep.LiveCompose> groupList = model.contentData.getGroupList();
        int childCount = b.layoutLinear.getChildCount();
        int groupSubSize = groupList.size();
        boolean isAllRefresh = false;// 是否全部刷新child
        // A count mismatch drops every child, and the loop inflates fresh rows, so child indexes
        // line up with groupList afterwards.
        if (childCount != groupSubSize) {
            b.layoutLinear.removeAllViews();
            isAllRefresh = true;// 全部刷新child
        }

        for (int i = 0; i < groupList.size(); i++) {
            HomeContentDataRep.LiveCompose liveCompose = groupList.get(i);
            ItemFragmentHomeLiveComposeSubBinding subBinding = null;
            // On the reuse path, DataBindingUtil.bind returns the binding of the existing child at
            // the same index.
            if (!isAllRefresh) {
                // 可以复用控件
                subBinding = DataBindingUtil.bind(b.layoutLinear.getChildAt(i));
            } else {
                // Inflated without attaching and then added in loop order, so rows appear in
                // groupList order.
                subBinding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_fragment_home_live_compose_sub, b.layoutLinear, false);
                b.layoutLinear.addView(subBinding.getRoot());
            }
            if (subBinding != null) {
                // Only the first row carries the link to all lives, which opens the more-live web
                // page with the fragment's professionId.
                if (i == 0) {
                    subBinding.layoutAll.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            SensorsSdk.trackClick("全部", PageData.PAGE_8001);
                            Routerfit.register(RouterApi.class).launchWebView(String.format("%s?profession_id=%s", HtmlUrl.HOME_MORE_LIVE_URL, context.professionId));
                        }
                    });
                }
                // 日期
                int beginTime = liveCompose.getBeginTime();
                subBinding.timeDate.setText(TimeUtil.getTimeStr("MM/dd", beginTime));
                subBinding.timeHour.setText(TimeUtil.getTimeStr("HH:mm", beginTime));
                // title
                subBinding.textTitle.setText(DataUtil.castString(liveCompose.getVideoName()));
                Glide.with(context)
                        .load(CommonUtil.getImageUrl(liveCompose.getTeacherImg()))
                        .apply(RequestOptions.bitmapTransform(GlideUtils.createCircleCrop()).placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                        .into(subBinding.imgTeacherAvatar);
                subBinding.textTeacher.setText(DataUtil.castString(liveCompose.getTeacherName()));
                // Button state: before the begin time it shows the booking label in blue, before
                // the end time the watch-live label in red, and otherwise the watch-replay label
                // in purple. All three times come from the same record.
                if (liveCompose.getCurrentTime() < liveCompose.getBeginTime()) {
                    subBinding.textBtn.setText("立即预约");
                    subBinding.textBtn.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                    subBinding.textBtn.setBackgroundResource(R.drawable.shape_home_live_compose_btn_yuyue);
                } else if (liveCompose.getCurrentTime() < liveCompose.getEndTime()) {
                    subBinding.textBtn.setText("观看直播");
                    subBinding.textBtn.setTextColor(App.getSafeColor(R.color.nTextColorRed));
                    subBinding.textBtn.setBackgroundResource(R.drawable.shape_home_live_compose_btn_living);
                } else {
                    subBinding.textBtn.setText("去看回放");
                    subBinding.textBtn.setTextColor(App.getSafeColor(R.color.nTextColorPurpleLive));
                    subBinding.textBtn.setBackgroundResource(R.drawable.shape_home_live_compose_btn_huifang);
                }
                // Only the first row shows the top area and the all link, and it hides its upper
                // connecting line with INVISIBLE so the line's space remains.
                subBinding.viewTop.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                subBinding.viewLineTop.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
                subBinding.layoutAll.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                // The bottom line is hidden on the last visible row. With 5 rows collapsed, rows 0
                // to 2 show and row 2 has no bottom line; expanded, row 4 has none. With 2 rows,
                // row 1 has none.
                subBinding.viewBottom.setVisibility((model.liveComposeExpand || groupList.size() < 3) ? (i == groupList.size() - 1 ? View.GONE : View.VISIBLE) : (i == 2 ? View.GONE : View.VISIBLE));// 如果未展开且个数大于等于3，第3个item的bottom消失，否则最后一个item的bottom消失
                subBinding.getRoot().setVisibility(model.liveComposeExpand || i < 3 ? View.VISIBLE : View.GONE);// 如果未展开，显示前3个，其他的隐藏

                // A final copy of subBinding for the anonymous listener, which tracks the button's
                // current text as the event name.
                ItemFragmentHomeLiveComposeSubBinding itemBinding = subBinding;
                subBinding.getRoot().setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        SensorsSdk.trackClick(DataUtil.getStrValue(()-> itemBinding.textBtn.getText().toString()), DataUtil.castString(liveCompose.getLiveId()), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).skipLiveActivity(liveCompose.getLiveId(), new ActivityCallback() {
                            @Override
                            public void onActivityResult(int code, Object data) {
                            }
                        });
                    }
                });
            }
        }
        // The expand toggle appears only with more than 3 rows, since exactly 3 already fit the
        // collapsed view.
        b.layoutExpand.setVisibility(groupList.size() > 3 ? View.VISIBLE : View.GONE);
        b.textExpand.setText(model.liveComposeExpand ? "收起" : "展开");
        b.imgArrow.setImageResource(model.liveComposeExpand ? R.mipmap.arrow_up : R.mipmap.arrow_down);
        b.layoutExpand.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick(DataUtil.getStrValue(()-> b.textExpand.getText().toString()), PageData.PAGE_8001);
                // The flag lives on the model so it survives rebinds. The toggle updates the rows
                // in place, without notifying the adapter.
                model.liveComposeExpand = !model.liveComposeExpand;
                b.textExpand.setText(model.liveComposeExpand ? "收起" : "展开");
                b.imgArrow.setImageResource(model.liveComposeExpand ? R.mipmap.arrow_up : R.mipmap.arrow_down);
                // Walks the existing children with the same visibility rules as the bind loop, so
                // the two stay in step.
                for (int i = 0; i < b.layoutLinear.getChildCount(); i++) {
                    ItemFragmentHomeLiveComposeSubBinding subBinding = DataBindingUtil.bind(b.layoutLinear.getChildAt(i));
                    subBinding.getRoot().setVisibility(model.liveComposeExpand || i < 3 ? View.VISIBLE : View.GONE);// 如果未展开，显示前3个，其他的隐藏
                    subBinding.viewBottom.setVisibility((model.liveComposeExpand || groupList.size() < 3) ? (i == groupList.size() - 1 ? View.GONE : View.VISIBLE) : (i == 2 ? View.GONE : View.VISIBLE));// 如果未展开且个数大于等于3，第3个item的bottom消失，否则最后一个item的bottom消失
                }
            }
        });
    }

    static class LiveHolder extends MyViewHolder<ItemFragmentHomeLiveBinding> {
        public LiveHolder(ItemFragmentHomeLiveBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Resets every state view to GONE first, so a recycled card carries no earlier state. Content
     * type 2 is always treated as replay. Otherwise the current time against begin and end picks
     * booking, live or ended. The returned label feeds click tracking.
     */
    private String handleLiveStatus(ItemFragmentHomeLiveBinding b, HomeFragmentModel model) {
        // 动态改变状态
        HomeContentDataRep.LiveInfo liveInfo = model.contentData.getLiveInfo();
        b.textPeople.setVisibility(View.GONE);
        b.layoutYuyue.setVisibility(View.GONE);
        b.imgLiveHuifang.setVisibility(View.GONE);
        b.textLiveOver.setVisibility(View.GONE);
        b.layoutTag.setVisibility(View.GONE);
        b.aliPlayer.setVisibility(View.GONE);
        // Replay content skips the time checks entirely.
        if (model.contentData.getType() == 2) {// 如果是回放
            b.imgLiveHuifang.setVisibility(View.VISIBLE);
            b.viewMask.setBackgroundResource(R.drawable.shape_home_live_cover_bg);
            return "回放";
        }
        if (liveInfo.getCurrentTime() < liveInfo.getBeginTime()) {// 预约
            b.layoutYuyue.setVisibility(View.VISIBLE);
            b.textTag.setText("即将开始");
            b.textTag.setTextColor(App.getSafeColor(R.color.nTextColorWhite5));
            b.layoutTag.setBackgroundResource(R.drawable.shape_home_live_tag_yuyue);
            // The animated tag GIF uses the night variant when isNightThemImmediate is true.
            Glide.with(context)
                    .asGif()
                    .load(CommonUtil.isNightThemImmediate()?R.mipmap.home_live_tag_yuyue_night:R.mipmap.home_live_tag_yuyue)
                    .into(b.gifTag);
            b.layoutTag.setVisibility(View.VISIBLE);
            b.viewMask.setBackgroundResource(R.drawable.shape_home_live_cover_bg);
            // The countdown is drawn only in the booking state. Here the remaining time is
            // positive, so refreshLiveReduceTime does not call back into this method.
            refreshLiveReduceTime(b, model);
            return "预约";
        } else if (liveInfo.getCurrentTime() < liveInfo.getEndTime()) {// 直播中
            b.textTag.setText("直播中");
            b.textTag.setTextColor(App.getSafeColor(R.color.nTextColorWhite4));
            b.layoutTag.setBackgroundResource(R.drawable.shape_home_live_tag_living);
            Glide.with(context)
                    .asGif()
                    .load(CommonUtil.isNightThemImmediate()?R.mipmap.home_live_tag_living_night:R.mipmap.home_live_tag_living)
                    .into(b.gifTag);
            b.layoutTag.setVisibility(View.VISIBLE);
            b.textPeople.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(liveInfo.getSubscribeCount())) + "人在看");
            b.textPeople.setVisibility(View.VISIBLE);
            // In the live state the mask is transparent and the player is only initialised;
            // playback starts in the payload bind when model.livePlaying is set.
            b.viewMask.setBackgroundColor(App.getSafeColor(R.color.transparent));
            b.aliPlayer.initPlayer();
            return "直播中";
        } else {// 回放
            b.textLiveOver.setVisibility(View.VISIBLE);
            b.viewMask.setBackgroundResource(R.drawable.shape_home_live_cover_bg);
            return "回放";
        }
    }

    /**
     * Called from the booking branch of handleLiveStatus and from payload binds. The remaining
     * seconds are beginTime minus currentTime from the live info.
     */
    private void refreshLiveReduceTime(ItemFragmentHomeLiveBinding b, HomeFragmentModel model) {
        HomeContentDataRep.LiveInfo liveInfo = model.contentData.getLiveInfo();
        // 直播预约-需要设置倒计时
        int reduceSecond = liveInfo.getBeginTime() - liveInfo.getCurrentTime();
        // Zero or less means the start time has passed, so the whole card state is re-evaluated
        // instead of drawing a countdown.
        if (reduceSecond <= 0) {// 到了直播时间，需要动态更改控件状态
            handleLiveStatus(b, model);
            return;
        }
        // Splits the seconds into days, hours, minutes and seconds, with days capped at 99.
        // Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second.
        int day = min(99, reduceSecond / (60 * 60 * 24));
        int hour = reduceSecond % (60 * 60 * 24) / (60 * 60);
        int minute = reduceSecond % (60 * 60) / 60;
        int second = reduceSecond % 60;
        String dayStr = TimeUtil.addZero(String.valueOf(day));
        String hourStr = TimeUtil.addZero(String.valueOf(hour));
        String minuteStr = TimeUtil.addZero(String.valueOf(minute));
        String secondStr = TimeUtil.addZero(String.valueOf(second));
        b.textTimeDay.setText(dayStr);
        b.textTimeHour.setText(hourStr);
        b.textTimeMinute.setText(minuteStr);
        b.textTimeSecond.setText(secondStr);
    }
}

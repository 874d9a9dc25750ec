/*
 * Shows a product's description inside a fragment, reading everything from its arguments Bundle.
 * refresh picks one of two modes. When images can be pulled from the description HTML and
 * isDescWeb is not 1, the images fill a RecyclerView whose header holds the activity banners.
 * Otherwise the HTML goes to htmlView and the banners go into the layout's own llActivity. Both
 * modes build banners through handleActivityView and end with initBuyNoticeRv. Those helpers read
 * getArguments() without a null check, so they rely on refresh having confirmed that arguments and
 * binding exist.
 */
package com.taltaro.module_course.ui.shop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BuyNoticeAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.ItemImageLinearBinding;
import com.taltaro.lib_common.entity.BuyNoticeBean;
import com.taltaro.lib_common.entity.ImageLoadEntity;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.DetailImageAdapter;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopDetailBinding;
import com.taltaro.module_course.http.request.shop.ShopActivityDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * 正价页面描述
 */
public class DetailFragment extends BaseVMFragment<FragmentShopDetailBinding, BaseViewModel<DetailFragment>> {

    private Handler handler = new Handler();

    @Override
    protected BaseViewModel<DetailFragment> bindViewModel() {
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shop_detail;
    }

    @Override
    public void handleView() {

        // Configures htmlView before refresh so that the HTML branch renders with this setting on
        // first load.
        binding.htmlView.setForceUseWebView(true);
        refresh();
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    protected String analyticsName() {
        return DetailFragment.class.getName();
    }

    /**
     * 创建活动图片
     */
    private void createActivityImageView(LinearLayout llActivity, String productId, ShopDetailRep.ActivityContent content) {
        // Returns with no view added when there is no container or no content, so a null entry in
        // a content list is skipped.
        if (llActivity == null || content == null) {
            return;
        }
        ImageView imageView = new ImageView(llActivity.getContext());
        // Height keeps a 375:60 ratio to the screen width; on a 1080 px wide screen it is 1080 *
        // 60 / 375 = 172 px after integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenW() * 60 / 375
        );
        params.bottomMargin = ScreenUtils.dip2px(8);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the cover to exactly the computed box, so the banner's aspect depends
        // only on the layout params, not on the image.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(imageView.getContext())
                .load(CommonUtil.getImageUrl(content.getCover()))
                .placeholder(R.drawable.bg_default_cover)
                .into(imageView);
        imageView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tracking label starts with the page's productId, then takes the first
                // matching target in a fixed order: product id, then kefu equal to 1, then url.
                // For example, content with no product id and kefu 1 yields
                // productId_客服_professionId. If none match, only the productId and a trailing
                // underscore are sent.
                StringBuilder param = new StringBuilder();
                param.append(productId).append("_");
                if (CommonUtil.isNotEmptyStr(content.getProductId())) {
                    param.append("商品").append("_")
                            .append(content.getProductId());
                } else if (DataUtil.castInt(content.getKefu()) == 1) {
                    param.append("客服").append("_")
                            .append(content.getProfessionId());
                } else if (CommonUtil.isNotEmptyStr(content.getUrl())) {
                    param.append("链接").append("_")
                            .append(content.getUrl());
                }
                SensorsSdk.trackClick("商品详情页推荐位", param.toString(), PageData.PAGE_3002);

                // Every content field is handed to JumpUtil and numeric strings go through
                // DataUtil.castInt, so JumpUtil alone decides the destination from whichever
                // fields are set.
                JumpUtil.jump(new JumpUtil.Params()
                        .setProductId(content.getProductId())
                        .setVipCourseId(DataUtil.castInt(content.getVipCourseId()))
                        .setVipProfessionId(DataUtil.castInt(content.getVipProfessionId()))
                        .setAuth(content.getAuth())
                        .setLiveId(DataUtil.castInt(content.getLiveId()))
                        .setKefu(DataUtil.castInt(content.getKefu()))
                        .setPowerId(DataUtil.castInt(content.getPowerId()))
                        .setPowerCourseId(DataUtil.castInt(content.getPowerCourseId()))
                        .setProfessionId(DataUtil.castInt(content.getProfessionId()))
                        .setSubjectId(DataUtil.castInt(content.getSubjectId()))
                        .setUrl(content.getUrl()));
            }
        });
        llActivity.addView(imageView);
    }

    public void refresh() {
        // Both guards make refresh a no-op when called before the view is bound or without
        // arguments, which also protects the helpers below that read getArguments() directly.
        if (getArguments() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        String productId = getArguments().getString("productId");
        String data = getArguments().getString("data");
        int isDescWeb = getArguments().getInt("isDescWeb", 0);
        int isUseGlide = getArguments().getInt("isUseGlide", 0);
        String compress = getArguments().getString("compress");

        // castString turns the raw data argument into the HTML used by both modes; a parse failure
        // in handleHtmlImage is only logged and leaves images null, which selects the HTML branch.
        String html = DataUtil.castString(data);
        List<String> images = null;

        try {
            images = CommonUtil.handleHtmlImage(html);
        } catch (Exception e) {
            Timber.e(e);
        }


        // Image-list mode needs at least one extracted image and isDescWeb other than 1; any other
        // combination falls through to the HTML view.
        if (images != null && !images.isEmpty() && isDescWeb != 1) {
            binding.scrollView.setVisibility(View.GONE);
            binding.recyclerImage.setVisibility(View.VISIBLE);
            Context context = getContext();
            if (context == null) return;
            List<ImageLoadEntity> arrayList = new ArrayList<>();
            for (String image : images) {
                ImageLoadEntity entity = new ImageLoadEntity();
                entity.isUseGlide = isUseGlide;
                entity.url = image;
                arrayList.add(entity);
            }
            binding.recyclerImage.setLayoutManager(new SafeLinearLayoutManager(context));
            DetailImageAdapter adapter = new DetailImageAdapter(context, arrayList);
            // The header is inflated against the RecyclerView for layout params but not attached
            // (false), because the adapter takes ownership of it through setHeader.
            ItemImageLinearBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image_linear, binding.recyclerImage, false);
            handleActivityView(bind.llActivity, productId);
            adapter.setHeader(bind.getRoot());

            binding.recyclerImage.setAdapter(adapter);

            // 全部图片加载完成后再刷新列表
            AtomicInteger count = new AtomicInteger(arrayList.size());
            // The counter starts at the image count and each finished load decrements it, so
            // notifyDataSetChanged runs once, on the last callback; with 3 images it fires after
            // the third. Callbacks arriving after the activity is gone or finishing return before
            // decrementing, so no refresh happens then.
            for (ImageLoadEntity entity : arrayList) {
                CommonUtil.loadImage(getContext(), entity, compress, 3, () -> {
                    if (getActivity() == null) return;
                    if (getActivity().isFinishing() || getActivity().isDestroyed()) return;
                    count.getAndDecrement();
                    if (count.get() <= 0) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        } else {
            binding.recyclerImage.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            // In HTML mode the banners go into the scroll view's own llActivity instead of a list
            // header.
            handleActivityView(binding.llActivity, productId);
            // In HTML mode the compress setting is passed, then the description HTML is set.
            binding.htmlView.setCompress(compress, "");
            binding.htmlView.setHtml(html);
        }
        // Runs in both modes, after the description has been set up.
        initBuyNoticeRv();
    }

    private void handleActivityView(LinearLayout llActivity, String productId) {
        // Banner data can come from two sources: a serialized list of ActivityContent, or a JSON
        // string with comma-separated covers and urls.
        String activityCovers = getArguments().getString("activityCovers");
        String activityUrls = getArguments().getString("activityUrls");
        String operatingActivityData = getArguments().getString("activityData");
        ArrayList<ShopDetailRep.ActivityContent> contentList = (ArrayList<ShopDetailRep.ActivityContent>) getArguments().getSerializable("activityContent");

        // Hidden first so that every path that adds nothing leaves the container hidden.
        llActivity.setVisibility(View.GONE);
        // The content list is used when it is non-empty, or when there is no JSON to fall back on.
        // If both are empty, views are cleared and the container stays hidden.
        if (!ListUtil.isNullOrEmpty(contentList) || TextUtils.isEmpty(operatingActivityData)) {
            llActivity.removeAllViews();
            ListUtil.forEach(contentList, content -> {
                createActivityImageView(llActivity, productId, content);
            });
            if (ListUtil.isNotNullOrEmpty(contentList)) {
                llActivity.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                // The JSON is shown only when operatingActivityStatus is exactly "1". Empty covers
                // or url fields in it fall back to the activityCovers and activityUrls arguments.
                ShopActivityDataEntity data = App.getGson().fromJson(operatingActivityData, ShopActivityDataEntity.class);
                if (data != null && TextUtils.equals("1", data.operatingActivityStatus)) {
                    String covers = CommonUtil.isEmptyStr(data.operatingActivityCovers) ? activityCovers : data.operatingActivityCovers;
                    String urls = CommonUtil.isEmptyStr(data.operatingActivityUrl) ? activityUrls : data.operatingActivityUrl;
                    if (CommonUtil.isNotEmptyStr(covers) && CommonUtil.isNotEmptyStr(urls)) {
                        // Covers and urls are paired by index, so "a,b" with "u1,u2" gives two
                        // banners. Lists of unequal length show nothing and leave the old views in
                        // place.
                        String[] imageUrlArray = covers.split(",");
                        String[] urlArray = urls.split(",");
                        if (imageUrlArray != null && urlArray != null
                                && imageUrlArray.length == urlArray.length
                                && imageUrlArray.length > 0) {
                            llActivity.removeAllViews();
                            for (int i = 0; i < imageUrlArray.length; i++) {
                                ShopDetailRep.ActivityContent content = new ShopDetailRep.ActivityContent();
                                content.setCover(imageUrlArray[i]);
                                content.setUrl(urlArray[i]);
                                createActivityImageView(llActivity, productId, content);
                            }
                            llActivity.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception exception) {
                // Parse errors are only logged; the container was hidden at the start, so no
                // banners appear.
                Timber.e(exception);
            }
        }
    }

    /**
     * 购买须知布局与列表
     */
    private void initBuyNoticeRv() {

        String productId = getArguments().getString("productId");
        String showNotice = getArguments().getString("showNotice");
        String noticeTitle = getArguments().getString("noticeTitle");
        String purchaseNotice = getArguments().getString("purchaseNotice");
        getArguments().getString("purchaseDetailJsonUrl");

        // Only the exact string "2" shows the notice; null or any other value hides both views and
        // skips building the list.
        if (Objects.equals(showNotice, "2")) {
            binding.layoutBuyNotice.setVisibility(View.VISIBLE);
            binding.rvBuyNotice.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBuyNotice.setVisibility(View.GONE);
            binding.rvBuyNotice.setVisibility(View.GONE);
            return;
        }

        // The list always holds a single bean built from the notice title and text.
        List<BuyNoticeBean> buyNoticeBeanList = new ArrayList<>();
        BuyNoticeBean buyNoticeBean = new BuyNoticeBean(productId, noticeTitle, purchaseNotice, "", "");
        buyNoticeBeanList.add(buyNoticeBean);


        BuyNoticeAdapter adapter = new BuyNoticeAdapter(buyNoticeBeanList, false);
        // requireContext throws if the fragment is detached, so this relies on being reached from
        // refresh while the view is live.
        binding.rvBuyNotice.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvBuyNotice.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RouterApi routerApi = Routerfit.register(RouterApi.class);
                // The page path repeats productId for both query values; productId "12" gives
                // ac/buy_course_notice_new?products=12&curProduct=12, resolved to a full address
                // by getUrlByPath.
                routerApi.launchWebView(CommonUtil.getUrlByPath(String.format("ac/buy_course_notice_new?products=%s&curProduct=%s", productId, productId)));
            }
        });


    }

}

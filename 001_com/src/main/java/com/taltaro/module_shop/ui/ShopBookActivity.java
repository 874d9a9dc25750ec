/*
 * Shows recommended products as a two-column grid grouped under section headers, with an
 * auto-playing banner as the list's header view and a spacer footer. handleView wires the back
 * button, pull-to-refresh and scroll animation, builds the list, then requests data through
 * CacheHttp. Refresh and the no-network retry ask for network-only data. Each successful result
 * rebuilds the shared items list in place through handleDatas, then refreshes the banner images
 * and bannerBeanList, which banner clicks read later. Product and banner clicks send a Sensors
 * tracking event before handing the item's fields to JumpUtil.
 */
package com.taltaro.module_shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltaro.lib_common.adapter.MainPageBannerAdapter;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ActivityShopBookBinding;
import com.taltaro.module_shop.databinding.ShopBanner;
import com.taltaro.module_shop.entity.ShopSectionEntity;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.ui.adapter.ShopRemmendHomeAdapter;
import com.taltaro.module_shop.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShopBookActivity extends BaseVMActivity<ActivityShopBookBinding, BaseViewModel<ShopBookActivity>> implements PageTrack {
    /**
     * Created in initRecyclerView; onNext checks it for null before calling notifyDataSetChanged.
     */
    private ShopRemmendHomeAdapter adapter;
    /**
     * Banner header binding, null until addHead runs; onNext skips the banner update while it is
     * null.
     */
    private ShopBanner shopBanner;
    /**
     * Backing list handed to the adapter; handleDatas clears and refills this same instance and
     * never reassigns it.
     */
    private final ArrayList<ShopSectionEntity> items = new ArrayList<>();

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_book;
    }

    @Override
    public BaseViewModel<ShopBookActivity> bindViewModel(ActivityShopBookBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.title.setText("图书中心");
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        // Pull-to-refresh passes true so the request is network-only; onNext and onError both call
        // finishRefresh to end the spinner.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            fetchSubFragmentDatas(true);
        });
        initRecyclerView(binding.list);
        // First load passes false, so it is not limited to the network and may use the
        // "cache_shop_main_book" cache tag.
        fetchSubFragmentDatas(false);
        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll-state changes drive the small-activity view's animation; any exception
                // from it is logged instead of reaching the scroll callback.
                try {
                    scrollAnim.onScroll(newState);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built over items with a product layout and a section-header layout.
        adapter = new ShopRemmendHomeAdapter(R.layout.item_shop_main_all, R.layout.item_head_shop_main_all, items);
        // Must follow the adapter's creation because addHead calls adapter.addHeaderView.
        addHead(recyclerView);
        recyclerView.setAdapter(adapter);
        addFoot(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows hold no product, so clicks on them are ignored; product rows jump
                // only when t is non-null.
                if (items.get(position).isHeader) {
                    return;
                }
                ProductRep productRep = items.get(position).t;
                if (productRep != null) {
                    // The product click is tracked with this page's PageData before the jump.
                    SensorsSdk.trackClick(
                            "商品点击",
                            DataUtil.castString(productRep.product_name),
                            getPageTrackData());
                    JumpUtil.jump(new JumpUtil.Params()
                            .setAuth(productRep.auth)
                            .setProductId(productRep.product_id));
                }
            }
        });
    }

    private void addHead(RecyclerView recyclerView) {
        shopBanner = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.shop_head_banner,
                recyclerView,
                false);
        shopBanner.bannerView
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setIndicatorStyle(2)
                .setIndicatorGravity(4)
                .setIndicatorSliderWidth(ScreenUtils.dip2px(4), ScreenUtils.dip2px(12))
                .setIndicatorHeight(ScreenUtils.dip2px(2))
                .setIndicatorSliderGap(ScreenUtils.dip2px(5))
                .setIndicatorSliderColor(
                        App.getSafeColor(R.color.nIndicatorWhiteP40),
                        App.getSafeColor(R.color.nIndicatorWhite))
                .setInterval(3000)
                .setIndicatorMargin(0, 0, ScreenUtils.dip2px(8), ScreenUtils.dip2px(6))
                .setAdapter(new MainPageBannerAdapter());
        ViewGroup.LayoutParams layoutParams = shopBanner.bannerView.getLayoutParams();
        // Banner keeps a 343:129 aspect ratio within the horizontal margins
        int width = ScreenUtils.getScreenW() - ScreenUtils.dip2px(32);
        // Integer division keeps the 343:129 ratio; a 1000 px banner width gives 1000 * 129 / 343
        // = 376 px height.
        int height = width * 129 / 343;
        layoutParams.width = width;
        layoutParams.height = height;
        shopBanner.bannerView.setLayoutParams(layoutParams);
        shopBanner.bannerView.setOnPageClickListener(position -> {
            // Reads the field at click time, so a click uses the list stored by the latest onNext
            // that had banners; before that it is null and the click does nothing.
            List<BannerBean> bannerBeans = bannerBeanList;
            // Also returns when ListUtil.isCheckOver flags the position for this list.
            if (bannerBeans == null || ListUtil.isCheckOver(bannerBeans, position)) {
                return ;
            }
            BannerBean bannerBean = bannerBeans.get(position);
            // Sends the banner's type name, name, subject id and profession id before the jump,
            // all read through DataUtil getters.
            SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                    .put("element_name", DataUtil.getStrValue(bannerBean::getType_name))
                    .put("ads_name", DataUtil.getStrValue(bannerBean::getName))
                    .put("attach", new MapBuilder()
                            .put("subject_id", DataUtil.getIntValue(bannerBean::getSubject_id))
                            .put("profession_id", DataUtil.getIntValue(bannerBean::getProfession_id))
                            .get())
                    .get());
            JumpUtil.jump(new JumpUtil.Params()
                    .setAuth(bannerBean.getAuth())
                    .setProductId(bannerBean.getProduct_id())
                    .setVipCourseId(bannerBean.getVip_course_id())
                    .setVipProfessionId(bannerBean.getVip_profession_id())
                    .setLiveId(DataUtil.castInt(bannerBean.getLive_id()))
                    .setKefu(bannerBean.getKefu())
                    .setPowerId(DataUtil.castInt(bannerBean.getPower_id()))
                    .setPowerCourseId(DataUtil.castInt(bannerBean.getPower_course_id()))
                    .setProfessionId(bannerBean.getProfession_id())
                    .setSubjectId(bannerBean.getSubject_id())
                    .setJumpExtend(bannerBean.getJump_extend())
                    .setUrl(bannerBean.getUrl()));
        });
        // Creates the banner with no images; onNext calls create again with the image URLs once
        // data arrives.
        shopBanner.bannerView.create();

        adapter.addHeaderView(shopBanner.getRoot());
    }

    private void addFoot(ShopRemmendHomeAdapter adapter) {
        View footer = new View(this);
        // A blank 15dp-high footer view that adds space after the last row.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(15));
        footer.setLayoutParams(layoutParams);
        adapter.addFooterView(footer);
    }

    void showNoNetWorkView() {
        binding.noNetwork.setVisibility(View.VISIBLE);
        // Retry hides the overlay and requests network-only data; a failure that matches the
        // onError condition shows the overlay again.
        binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener((View v) -> {
            binding.noNetwork.setVisibility(View.GONE);
            fetchSubFragmentDatas(true);
        });
    }

    void fetchSubFragmentDatas(boolean onlyNetwork) {
        new CacheHttp<ShopHomePageV3Entity>().setCacheTag("cache_shop_main_book")
                .onlyNetwork(onlyNetwork)
                .setNetWork(origin -> App.getRetrofit(ShopApi.class)
                        .getShopHomeData()
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(this))
                        .subscribe(origin))
                .setObserver(new CacheObserver<ShopHomePageV3Entity>() {
                    // Each fetch builds a new observer, so this flag starts false for every
                    // request and is set once onNext is called with b true.
                    boolean cached = false;

                    @Override
                    public void onNext(ShopHomePageV3Entity shopHomePageV3Entity, boolean b) {
                        if (b) {
                            cached = true;
                        }
                        if (shopBanner != null) {
                            // A null or empty banner list hides the banner view; otherwise the
                            // view is shown and rebuilt.
                            if (shopHomePageV3Entity.getBanner() == null || shopHomePageV3Entity.getBanner().isEmpty()) {
                                shopBanner.bannerView.setVisibility(View.GONE);
                            } else {
                                shopBanner.bannerView.setVisibility(View.VISIBLE);
                                shopBanner.bannerView.create(
                                        ListUtil.map(shopHomePageV3Entity.getBanner(), (it)-> CommonUtil.getImageUrl(it.getCover_url()))
                                );
                                bannerBeanList = shopHomePageV3Entity.getBanner();
                            }
                        }
                        // handleDatas refills items before the adapter is notified.
                        handleDatas(shopHomePageV3Entity);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        binding.srl.finishRefresh();
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        super.onError(apiException);
                        binding.srl.finishRefresh();
                        // The no-network overlay appears only when the network is unavailable or
                        // the code is 1002, and no onNext with b true has arrived for this
                        // request.
                        if ((!NetworkUtils.isAvailable() || apiException.code == 1002) && !cached) {
                            showNoNetWorkView();
                        }
                    }
                })
                .execute();
    }

    private void handleDatas(ShopHomePageV3Entity monthHotDatas) {
        ArrayList<ShopSectionEntity> tempData = this.items;
        // Clearing comes first, so a null response or one with no recommend sections leaves an
        // empty grid after notifyDataSetChanged.
        tempData.clear();
        if (monthHotDatas == null) return;

        List<ShopHomePageV3Entity.Recommend> categories = monthHotDatas.getRecommend();
        if (categories == null || categories.size() == 0) return;

        int size = categories.size();
        for (int index = 0; index < size; index++) {
            ShopHomePageV3Entity.Recommend cItem = categories.get(index);
            String lmName = DataUtil.castString(cItem.getLmName());
            // Any section name containing this substring is replaced by a fixed label.
            if (lmName.contains("实操")) {
                lmName = "会计实操";
            }
            ShopSectionEntity sectionEntity = new ShopSectionEntity(true, lmName);
            // Three sections with 3, 1 and 0 products give items H0(isTop), P, P, P, H1, P, H2:
            // every section adds its header even when it has no products.
            sectionEntity.isTop = index == 0;
            sectionEntity.industryId = cItem.getIndustryId();
            sectionEntity.professionId = cItem.getProfessionId();
            List<ProductRep> monthHotProductRels = cItem.getRecommendProducts();
            tempData.add(sectionEntity);
            ArrayList<ShopSectionEntity> sectionEntities = new ArrayList<>();
            if (monthHotProductRels != null && monthHotProductRels.size() > 0) {
                int childCount = 0;
                for (ProductRep recommendProduct : monthHotProductRels) {
                    ShopSectionEntity itemEntity = new ShopSectionEntity(recommendProduct);
                    // childCount restarts at 0 in each section, so products 0, 2, 4… get
                    // isShowLeft true and 1, 3… false.
                    itemEntity.isShowLeft = childCount % 2 == 0;
                    sectionEntities.add(itemEntity);
                    childCount++;
                }
                tempData.addAll(sectionEntities);
            }
            // showMore is set to false for every section.
            sectionEntity.showMore = false;
        }
    }

    @Override
    public PageData getPageTrackData() {
        // Also passed as page data when a product click is tracked.
        return PageData.PAGE_8005;
    }
    
    /**
     * Public, and assigned in handleView before the scroll listener that uses it is added.
     */
    public RecyclerVIewScrollAnim scrollAnim;
    /**
     * Banner entries for the images shown, set only from a non-empty banner list in onNext.
     */
    private ArrayList<BannerBean> bannerBeanList;
}

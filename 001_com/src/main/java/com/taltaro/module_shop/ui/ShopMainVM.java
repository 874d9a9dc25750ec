/*
 * Drives the shop home list. It fetches the home payload through a cache-then-network helper,
 * flattens its recommend groups into header and product rows for a two-column grid, feeds the
 * banner header and keeps the app-wide cart count current. initRecyclerView must run before fetch
 * results can reach the banner or the list, because shopBanner and adapter stay null until then
 * and both updates are skipped while null. The last fetched cart list is reused when opening the
 * cart screen. On the first list refresh only, the grid scrolls to the industry or profession
 * saved in local key-value storage.
 */
package com.taltaro.module_shop.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.adapter.MainPageBannerAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ShopBanner;
import com.taltaro.module_shop.entity.ShopSectionEntity;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.ShoppingCartRep;
import com.taltaro.module_shop.ui.adapter.ShopRemmendAdapter;
import com.taltaro.module_shop.utils.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class ShopMainVM extends BaseViewModel<ShopMainFragment> {
    /**
     * Set only inside a successful cart response. After one success, a call with isRefresh false
     * makes no request; a failed request leaves it false, so the next call tries again.
     */
    private boolean hasRequestShopCarNumApi = false;
    /**
     * Flat row list in which each recommend group adds one header row followed by its product
     * rows. It is cleared and refilled in place by handleDatas and never reassigned, so the object
     * given to the adapter and returned by getItems stays the same.
     */
    private ArrayList<ShopSectionEntity> items = new ArrayList<>();
    /**
     * Banner entries behind the visible pages, read by position in the page click listener.
     * Replaced only when a response carries a non-empty banner.
     */
    private ArrayList<BannerBean> bannerBeanList;
    /**
     * Cleared after the first handleDatas run that has an adapter, so the saved-selection scroll
     * happens once per view model.
     */
    private boolean isFirstRefreshList = true;
    /**
     * Created in addHead; while it is null, fetch results skip the banner update.
     */
    private ShopBanner shopBanner;
    private ShopHomePageV3Entity data;
    private ShopRemmendAdapter adapter;
    /**
     * Last cart list from queryShoppingCart, serialized and handed to the cart screen by shopCar.
     * It stays null until a response with a non-null list arrives.
     */
    private ArrayList<ShoppingCartRep> cartRepList;

    public ShopHomePageV3Entity getData() {
        return data;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Any value on refreshShopCardNum forces a cart request that bypasses the once-only guard.
        // Observing with bindView as owner ties the subscription to the fragment's lifecycle.
        GlobalInit.getAppVM().refreshShopCardNum.observe(bindView, login -> {
            queryShoppingCart(true);
        });
    }

    /**
     * 初始化查询
     */
    public void initQuery(boolean isRefresh) {
        // Both branches need the bound fragment for auto-dispose and callbacks, so nothing runs
        // before it is set.
        if (bindView == null) {
            return;
        }
        // When the fragment loads web content, only the cart count is requested; otherwise the
        // home data is fetched as well.
        if (bindView.isLoadWeb) {
            queryShoppingCart(isRefresh);
        } else {
            fetchSubFragmentDatas(isRefresh);
            queryShoppingCart(isRefresh);
            // 登录成功后，刷新页面
            Observer<Boolean> loginStateLF = loginState -> {
                Timber.tag("刷新页面").d("loginState==%s--->ShopMainFragment", loginState);
                if (loginState) {
                    fetchSubFragmentDatas(true);
                }
            };
        }

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
    }

    /**
     * isRefresh goes to onlyNetwork, so a refresh asks the helper for network data only, while a
     * first load may deliver cached data first. The request carries a timestamp and is disposed
     * with the fragment. Each delivery replaces data, updates the banner, rebuilds the rows and
     * ends the refresh indicator.
     */
    void fetchSubFragmentDatas(boolean isRefresh) {
        new CacheHttp<ShopHomePageV3Entity>()
                .setCacheTag("cache_shop_main_v3")
                .onlyNetwork(isRefresh)
                .setNetWork(observer -> App.getRetrofit(ShopApi.class).getShopMainData(TimeUtil.getTimestamp())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(observer))
                .setObserver(new CacheObserver<ShopHomePageV3Entity>() {
                    // Latches true once any delivery came from cache and is never reset. A later
                    // network failure therefore keeps the cached rows on screen instead of
                    // switching to the no-network view.
                    boolean isFromCache = false;

                    @Override
                    public void onNext(ShopHomePageV3Entity data, boolean isFromCache) {
                        if (isFromCache) {
                            this.isFromCache = true;
                        }
                        bindView.hidePlaceholder();//隐藏状态（暂无数据、暂无网络...）
                        // Kept for getData and for subjectChoose, which does nothing until this is
                        // set.
                        ShopMainVM.this.data = data;
                        if (shopBanner != null) {
                            // A missing or empty banner list hides the view, and bannerBeanList is
                            // left as it was.
                            if (data.getBanner() == null || data.getBanner().isEmpty()) {
                                shopBanner.bannerView.setVisibility(View.GONE);
                            } else {
                                shopBanner.bannerView.setVisibility(View.VISIBLE);
                                // Pages are built from cover image URLs, and bannerBeanList is set
                                // to the same list, so click positions map to the matching
                                // entries.
                                shopBanner.bannerView.create(ListUtil.map(data.getBanner(), item -> CommonUtil.getImageUrl(item.getCover_url())));
                                bannerBeanList = data.getBanner();
                            }
                        }
                        ShopMainVM.this.handleDatas(data);
                        bindView.finishRefreshData();
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The refresh indicator stops on every error. The placeholder changes only
                        // for no network or code 1002, and only when no cached data was delivered.
                        bindView.finishRefreshData();
                        if (!NetworkUtils.isAvailable() || e.code == 1002) {//无网络、网络不稳定
                            if (!isFromCache) {
                                bindView.showNoNetWorkView();//显示状态（暂无网络）
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Order matters: the adapter must exist before addHead, which attaches the banner as an
     * adapter header. The grid uses two spans so product rows sit in two columns.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);
        adapter = new ShopRemmendAdapter(this, R.layout.item_shop_main_all, R.layout.item_head_shop_main_all, items);
        addHead(recyclerView);
        recyclerView.setAdapter(adapter);
        addFoot(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no product. Product rows open the jump target for their auth
                // and product id, and a row with a null product does nothing.
                if (items.get(position).isHeader) {
                    return;
                }
                ProductRep productRep = items.get(position).t;
                if (productRep != null) {
                    JumpUtil.jump(new JumpUtil.Params().setAuth(productRep.auth).setProductId(productRep.product_id));
                }
            }
        });
    }


    /**
     * Logged-out users get a count of 0 and no request. Logged-in users get a request unless one
     * already succeeded and isRefresh is false; the result is observed on the main thread and
     * disposed with the fragment.
     */
    public void queryShoppingCart(boolean isRefresh) {
        if (!SettingUtils.getLoginState()) {
            GlobalInit.getAppVM().shopCarNum.postValue(0);
            return;
        }
        if (hasRequestShopCarNumApi && !isRefresh) {
            return;
        }
        App.getRetrofit(ShopApi.class).getMyShoppingCart()
                .compose(RxUtils.httpResponseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<ArrayList<ShoppingCartRep>>() {
                    @Override
                    public void onNext(ArrayList<ShoppingCartRep> value) {
                        // A null list still marks the request as done but leaves both the stored
                        // list and the posted count unchanged.
                        hasRequestShopCarNumApi = true;
                        if (value != null) {
                            cartRepList = value;
                            GlobalInit.getAppVM().shopCarNum.postValue(value.size());
                        }
                    }
                });
    }

    /**
     * 推荐tab数据转换
     */
    private void handleDatas(ShopHomePageV3Entity data) {
        // Rows are cleared first, so a null payload or one with no recommend groups leaves an
        // empty list. In those cases the adapter is not notified here.
        items.clear();
        if (data == null) {
            return;
        }
        // At least two products per group are taken by the fallback. For example, a max of 0 or 1
        // gives 2, and a max of 4 gives 4.
        int num = Math.max(2, data.getMaxNum());
        List<ShopHomePageV3Entity.Recommend> recommends = data.getRecommend();
        if (recommends == null || recommends.size() == 0) {
            return;
        }
        int temp = 0;
        for (ShopHomePageV3Entity.Recommend objRecommend : recommends) {
            String lmName = DataUtil.castString(objRecommend.getLmName());
            // Any group name containing this substring is shown under one fixed label; other names
            // pass through unchanged.
            String dataItem = (lmName.contains("实操")) ? "会计实操" : lmName;
            ShopSectionEntity sectionHead = new ShopSectionEntity(true, dataItem);
            // Only the first group's header is marked as top. Industry and profession ids are
            // copied for the saved-selection scroll.
            sectionHead.isTop = temp == 0;
            sectionHead.industryId = objRecommend.getIndustryId();
            sectionHead.professionId = objRecommend.getProfessionId();
            List<ProductRep> productReps = objRecommend.getRecommendProducts();
            items.add(sectionHead);
            List<ShopSectionEntity> typeChildList = new ArrayList<>();//手动设置左边或者右边
            int childTemp = 0;
            if (productReps != null && productReps.size() > 0) {
                for (ProductRep productRep2 : productReps) {
                    // Products flagged is_top_show "1" are taken first, with no cap on their
                    // count.
                    if ("1".equals(productRep2.is_top_show)) {
                        ShopSectionEntity child = new ShopSectionEntity(productRep2);
                        // Sides alternate by position within the group: the 1st and 3rd shown
                        // products go left, the 2nd goes right.
                        child.isShowLeft = childTemp % 2 == 0;
                        typeChildList.add(child);
                        childTemp++;
                    }
                }
                if (typeChildList.isEmpty()) {//如果没有toptitle标签的商品设置，取前num个商品
                    childTemp = 0;
                    for (ProductRep productRep : productReps) {
                        // With no flagged products, the first num products are taken in order. For
                        // example, 7 products with num 4 give 4 rows.
                        if (childTemp >= num) {
                            break;
                        }
                        ShopSectionEntity child = new ShopSectionEntity(productRep);
                        child.isShowLeft = childTemp % 2 == 0;
                        typeChildList.add(child);
                        childTemp++;
                    }
                }
                items.addAll(typeChildList);
            }
            // More is offered whenever the group has products that are not shown. For example, 7
            // products with 4 shown gives true, while a group whose products are all flagged gives
            // false.
            boolean showMore = productReps != null && productReps.size() > typeChildList.size();
            sectionHead.showMore = showMore;
            temp++;
        }
        // Without an adapter, the rows are built but not shown, and the one-time scroll stays
        // pending.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (isFirstRefreshList) {//只有第一次刷新列表才会定位到指定行业
                // The saved tag picks the match key: "industry" or "shicao" matches rows by
                // industry id, and anything else matches by profession id. The saved int id is
                // compared as a string.
                String type = (String) KVUtils.get("key_user_home_select_type_tag", "");
                if (type.equals("industry") || type.equals("shicao")) {//按行业定位
                    int selectIndustryId = (int) KVUtils.get("key_user_select_industry_id", 0);
                    for (int itemId = 0; itemId < items.size(); itemId++) {
                        if (Objects.equals(items.get(itemId).industryId, "" + selectIndustryId)) {
                            // Adapter positions include header views. For example, with the single
                            // banner header, row index 3 becomes position 4.
                            int offset = adapter.getHeaderLayoutCount();
                            int index = itemId + offset;
                            bindView.scrollToSelectedIndustry(index);
                        }
                    }
                } else {//按专业定位
                    int selectProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
                    for (int itemId = 0; itemId < items.size(); itemId++) {
                        if (Objects.equals(items.get(itemId).professionId, "" + selectProfessionId)) {
                            int offset = adapter.getHeaderLayoutCount();
                            int index = itemId + offset;
                            bindView.scrollToSelectedIndustry(index);
                        }
                    }
                }
                isFirstRefreshList = false;
            }
        }
    }

    /**
     * Inflates the banner against the RecyclerView without attaching it, sets autoplay every 3000
     * ms with 800 ms page transitions, and adds it as the adapter header. It reads adapter, which
     * is why initRecyclerView creates the adapter first.
     */
    private void addHead(RecyclerView recyclerView) {
        shopBanner = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.shop_head_banner, recyclerView, false);
        shopBanner.bannerView.setAutoPlay(true)
                .setScrollDuration(800)
                .setIndicatorStyle(2)
                .setIndicatorGravity(4)
                .setIndicatorSliderWidth(ScreenUtils.dip2px(4f), ScreenUtils.dip2px(12f))
                .setIndicatorHeight(ScreenUtils.dip2px(2f))
                .setIndicatorSliderGap(ScreenUtils.dip2px(5f))
                .setIndicatorSliderColor(App.getSafeColor(R.color.nIndicatorWhiteP40), App.getSafeColor(R.color.nIndicatorWhite))
                .setInterval(3000)
                .setIndicatorMargin(0, 0, ScreenUtils.dip2px(8f), ScreenUtils.dip2px(6f))
                .setAdapter(new MainPageBannerAdapter());

        ViewGroup.LayoutParams layoutParams = shopBanner.bannerView.getLayoutParams();
        // The banner fills the screen width minus 32dp and keeps a 343:129 ratio. For example, a
        // 1080 px screen at 3x density gives width 984 and height 984 * 129 / 343 = 370 after
        // integer division.
        int width = ScreenUtils.getScreenW() - ScreenUtils.dip2px(32f);
        int height = (width * 129) / 343;
        layoutParams.width = width;
        layoutParams.height = height;
        shopBanner.bannerView.setLayoutParams(layoutParams);
        shopBanner.bannerView.setOnPageClickListener(position -> {
            // Clicks are ignored until banner data arrives, or when ListUtil.isCheckOver rejects
            // the position for the list.
            if (bannerBeanList == null || ListUtil.isCheckOver(bannerBeanList, position)) {
                return;
            }
            BannerBean item = bannerBeanList.get(position);
            // The click is tracked with the entry's type and name plus its subject and profession
            // ids before the jump.
            SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                    .put("element_name", DataUtil.getStrValue(item::getType_name))
                    .put("ads_name", DataUtil.getStrValue(item::getName))
                    .put("attach", new MapBuilder()
                            .put("subject_id", DataUtil.getIntValue(item::getSubject_id))
                            .put("profession_id", DataUtil.getIntValue(item::getProfession_id)).get())
                    .get());
            // Every jump field of the entry is passed on, with the live, power and power-course
            // ids converted by DataUtil.castInt.
            JumpUtil.jump(new JumpUtil.Params().setAuth(item.getAuth()).setProductId(item.getProduct_id())
                    .setVipCourseId(item.getVip_course_id())
                    .setVipProfessionId(item.getVip_profession_id())
                    .setLiveId(DataUtil.castInt(item.getLive_id()))
                    .setKefu(item.getKefu())
                    .setPowerId(DataUtil.castInt(item.getPower_id()))
                    .setPowerCourseId(DataUtil.castInt(item.getPower_course_id()))
                    .setProfessionId(item.getProfession_id())
                    .setSubjectId(item.getSubject_id())
                    .setJumpExtend(item.getJump_extend())
                    .setUrl(item.getUrl()));
        });
        // Created with no pages here; pages are supplied later by the create call in
        // fetchSubFragmentDatas.
        shopBanner.bannerView.create();

        adapter.addHeaderView(shopBanner.getRoot());
    }


    /**
     * Appends a blank, full-width 15dp footer below the last row.
     */
    private void addFoot(ShopRemmendAdapter adapter) {
        View view = new View(activity);
        int height = ScreenUtils.dip2px(15f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(params);
        adapter.addFooterView(view);
    }

    public ArrayList<ShopSectionEntity> getItems() {
        return items;
    }

    public ShopRemmendAdapter getAdapter() {
        return adapter;
    }

    /**
     * Opens the cart screen with the cached cart list serialized by IntentMap, or with an empty
     * string when no list has loaded.
     */
    public BindingCommand<View> shopCar = new BindingCommand<>(v -> {
        SensorsSdk.trackClick("商城购物车");
        String data = "";
        if (cartRepList != null) {
            data = IntentMap.set(cartRepList);
        }
        Routerfit.register(RouterApi.class).launchShoppingCartActivity(data);
    });

    public BindingCommand<View> subjectChoose = new BindingCommand<>(v -> {
        if (data == null) return;
        SensorsSdk.trackClick("展开科目", PageData.PAGE_3001);
        // Does nothing until home data has loaded. It passes the whole payload with -1 for both
        // ids and false, and the result callback ignores the result.
        Routerfit.register(RouterApi.class).launchShopSubjectChooseActivity(data, -1, -1, false, new ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Object resultData) {

            }
        });
    });
}

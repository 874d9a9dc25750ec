/*
 * Shows the user's shopping cart and lets them select items, switch into a delete mode, delete
 * selected items on the server, and pass selected items on to order confirmation. The screen's
 * state lives in ShoppingCartVM's LiveData. The activity observes the item list, the select-all
 * flag, the delete-mode flag and the total price, and each observer redraws its own part of the
 * screen. Selection itself is stored on the ShoppingCartRep objects in dataList, which both the
 * adapter and countPrice read. For that reason, each selection change is followed by countPrice
 * and a notifyDataSetChanged. A cart passed in by the launching intent is shown first and then
 * replaced when ShoppingCartVM.query answers.
 */
package com.taltaro.module_shop.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.ShoppingCartRep;
import com.taltaro.module_shop.http.request.ShoppingCartDelReq;
import com.taltaro.module_shop.http.request.ShoppingCartNumReq;
import com.taltaro.module_shop.ui.adapter.ShoppingCartAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class ShoppingCartActivity extends BaseActivity implements PageTrack {
    // 商品列表
    private List<ShoppingCartRep> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ShoppingCartVM cartVM;
    /**
     * Mirrors the last select-all state so the select-all click can post its inverse.
     * checkAllChoose also sets it from the actual item selections.
     */
    private boolean isAllChoose = false;
    private ImageView chooseBox;
    private TextView menu;
    /**
     * Public because ShoppingCartVM.query reads it through the activity reference it receives.
     */
    public String specId;

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3003;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);

        // specId from the launching intent. ShoppingCartVM.query pre-selects every cart item whose
        // specId equals it. No route sends "specId"; the route's "data" is the cart the shop home
        // loaded (an IntentMap key), shown until the query answers.
        specId = getIntent().getStringExtra("specId");
        Object passed = IntentMap.get(getIntent().getStringExtra("data"));

        setTitle("购物车");
        cartVM = ViewModelProviders.of(this).get(ShoppingCartVM.class);
        // This value is set before initView registers the list observer. LiveData delivers the
        // latest value once the activity is started, so the passed cart is still drawn.
        if (passed instanceof List) cartVM.getDataList().setValue((List<ShoppingCartRep>) passed);
        initView();

        // Only a true value from the app-wide refreshShopCar triggers a reload; false is ignored.
        GlobalInit.getAppVM().refreshShopCar.observe(this, bool -> {
            if (bool) {
                cartVM.query(ShoppingCartActivity.this);
            }
        });
        cartVM.query(this);
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        handleMenu();

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        chooseBox = findViewById(R.id.image_box);
        TextView textOperate = findViewById(R.id.text_operate);

        // Each emission rebuilds the screen. An empty list gets the empty-state adapter and hides
        // the bottom bar and the edit menu. Otherwise a fresh ShoppingCartAdapter is built on
        // dataList and select-all is recomputed.
        cartVM.getDataList().observe(this, list -> {
            dataList.clear();
            dataList.addAll(list);

            if (dataList.isEmpty()) {
                recyclerView.setAdapter(new EmptyAdapter(this, R.mipmap.shop_cart_empty, "你的购物车空空如也"));
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                menu.setVisibility(View.INVISIBLE);
            } else {
                // The first item is marked selected on every emission, on top of any specId match
                // made by query. For example, a freshly loaded three-item cart starts with item 0
                // selected, and select-all stays unchecked unless the other two are selected as
                // well.
                ShoppingCartRep bean = dataList.get(0);
                bean.setSelect(true);
                dataList.set(0, bean);

                recyclerView.setAdapter(new ShoppingCartAdapter(dataList, ShoppingCartActivity.this));
                findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
                menu.setVisibility(View.VISIBLE);

                checkAllChoose();
            }

            // Runs on both branches, so an empty cart posts a total of 0.
            countPrice();
            // 更新列表
            Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

        });
        // Applies the flag to every item and overrides individual choices. A false post therefore
        // clears all selections, which the delete-mode toggle relies on when it switches modes.
        cartVM.getIsChooseAll().observe(this, bool -> {
            isAllChoose = bool;
            chooseBox.setImageResource(bool ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
            for (ShoppingCartRep bean : dataList) {
                bean.setSelect(bool);
            }
            countPrice();

            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        // Switches the bottom bar between checkout mode (price shown, red button) and delete mode
        // (price hidden, blue button).
        cartVM.getIsDel().observe(this, bool -> {
            findViewById(R.id.layout_price).setVisibility(bool ? View.GONE : View.VISIBLE);
            textOperate.setText(bool ? "删除" : "结算");
            textOperate.setBackgroundResource(bool ? R.drawable.shape_bottom_btn_blue : R.drawable.shape_bottom_btn_red);
            menu.setText(bool ? "完成" : "编辑");
            // 切换时全选置为false
            cartVM.getIsChooseAll().postValue(false);

            // Only leaving delete mode asks for the app-wide cart count to be refreshed.
            if (!bool) {
                // 刷新购物车数量
                GlobalInit.getAppVM().refreshShopCardNum.postValue(true);
            }
        });

        // 监听总金额
        cartVM.getSumPrice().observe(this, integer -> {
            TextView textPriceSum = findViewById(R.id.text_price_sum);
            textPriceSum.setText(String.format("￥%s", CommonUtil.getPriceText(integer)));
        });

        // 全选
        View.OnClickListener listener = v -> {
            // Clicks are ignored until the ViewModel's posted initial value has arrived, because
            // getValue is null before then.
            if (cartVM.getIsChooseAll().getValue() != null) {
                cartVM.getIsChooseAll().postValue(!isAllChoose);
            }
        };
        findViewById(R.id.text_choose).setOnClickListener(listener);
        chooseBox.setOnClickListener(listener);

        // 结算
        textOperate.setOnClickListener(v -> {
            if (getIsDelStatus()) { // 删除商品
                deleteProducts();
            } else {    // 购买
                // Ends up holding the subjectId of the last selected item in list order, or 0 if
                // nothing is selected.
                Integer subjectId = 0;
                ArrayList<ShopInfo> productList = new ArrayList<>();
                List<Map<String, Object>> productData = new ArrayList<>();

                for (ShoppingCartRep bean : dataList) {
                    if (!bean.isSelect()) {
                        continue;
                    }
                    subjectId = bean.getSubjectId();
                    ShopInfo productBean = new ShopInfo();
                    productBean.setProductId(bean.getProductId());
                    productBean.setSpecId(bean.getSpecId());
                    productBean.setUserSelect(bean.getUserSelect());
                    productBean.setProductNum(DataUtil.castString(bean.getProductNum()));
                    productList.add(productBean);

                    // A failure while building the tracking map is only logged. The product has
                    // already been added to productList, so checkout still includes it.
                    try {
                        List<String> gg = new ArrayList<>();
                        if (bean.getSpecification() != null && !bean.getSpecification().isEmpty()) {
                            gg.addAll(bean.getSpecification());
                        }
                        if (bean.getSelectSpecification() != null && !bean.getSelectSpecification().isEmpty()) {
                            // The chosen specification values are joined with "-" into a single
                            // entry. All entries are then joined with "&" to form the guige field.
                            gg.add(ListUtil.toString(bean.getSelectSpecification(), "-", true));
                        }

                        Map<String, Object> productD = new HashMap<>();
                        productD.put("product_id", DataUtil.castString(bean.getProductId()));
                        productD.put("guige", ListUtil.toString(gg, "&", true));
                        productD.put("product_num", DataUtil.castString(bean.getProductNum()));
                        productD.put("spec_id", DataUtil.castString(bean.getSpecId()));
                        productD.put("user_select", DataUtil.castString(bean.getUserSelect()));
                        productData.add(productD);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                // With nothing selected there is no navigation, only a prompt.
                if (productList.isEmpty()) {
                    T.show("请选择要购买的商品");
                } else {
                    SensorsSdk.trackClick("结算", new MapBuilder().put("products", productData).get());
                    Routerfit.register(RouterApi.class).launchShopOrderConfirm(productList, true);
                    // 埋点：点击购买
                    trackClickBuy(subjectId, productList);
                }
            }
        });
    }

    public void trackClickBuy(Integer subjectId, ArrayList<ShopInfo> productList) {
    }

    /**
     * The edit/done text starts invisible, and the list observer shows it only when the cart has
     * items. A click flips isDel, but is ignored while the initial value is still pending.
     */
    private void handleMenu() {
        menu = findViewById(R.id.text_menu);
        menu.setVisibility(View.INVISIBLE);
        menu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (cartVM.getIsDel().getValue() != null) {
                    cartVM.getIsDel().postValue(!cartVM.getIsDel().getValue());
                }
            }
        });
    }

    /**
     * Sums selected items into an int total, which is then displayed through
     * CommonUtil.getPriceText. Items whose quantity can change (every type but 1, as the adapter
     * shows the +/− controls) are charged per unit, e.g. 3 × 1500 = 4500. Type 1 adds its price once.
     */
    public void countPrice() {
        int sum = 0;
        for (ShoppingCartRep bean : dataList) {
            if (!bean.isSelect()) {
                continue;
            }
            if (bean.getProductType() != 1) {
                // 可改数量的按数量计价
                sum += bean.getProductNum() * bean.getPrice();
            } else {
                sum += bean.getPrice();
            }
        }

        // The total is posted rather than set, so the displayed price updates on a later
        // main-thread pass.
        cartVM.getSumPrice().postValue(sum);
    }

    /**
     * A delete flag that has not been posted yet counts as checkout mode.
     */
    public boolean getIsDelStatus() {
        if (cartVM.getIsDel().getValue() == null){
            return false;
        }

        return cartVM.getIsDel().getValue();
    }

    private void deleteProducts() {
        ShoppingCartDelReq reqBean = new ShoppingCartDelReq();
        reqBean.setProducts(new ArrayList<>());

        // Stays true only if no item is unselected. In that case the request goes out as opType
        // "2" with no product list. Otherwise it goes out as opType "1" with the selected items.
        boolean isAllDel = true;

        ArrayList<ShoppingCartRep> delList = new ArrayList<>();
        // Walks from the end, so both the request products and delList come out in reverse display
        // order.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).isSelect()){
                // 需要删除
                ShoppingCartDelReq.Bean bean = new ShoppingCartDelReq.Bean();
                bean.setProductId(dataList.get(i).getProductId());
                bean.setUserSelect(dataList.get(i).getUserSelect());
                bean.setSpecId(dataList.get(i).getSpecId());
                reqBean.getProducts().add(bean);
                delList.add(dataList.get(i));
            } else {
                isAllDel = false;
            }
        }
        // Nothing selected, including an empty cart, stops here before any request is made.
        if (reqBean.getProducts().isEmpty()){
            T.show("请选择要删除的商品");
            return;
        }
        reqBean.setOpType(isAllDel ? "2" : "1");
        if (isAllDel) {
            // 全部删除
            reqBean.setProducts(null);
        }
        showProgressDialog();
        App.getRetrofit(ShopApi.class).delMyShoppingCart(reqBean)
                .compose(RxUtils.httpResponseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        dismissProgressDialog();
                        T.show("删除成功");
                        // The count is computed before the removal. For example, with 5 items and
                        // 2 deleted, 3 is posted as the app-wide cart count.
                        GlobalInit.getAppVM().shopCarNum.postValue(dataList.size() - delList.size());
                        dataList.removeAll(delList);
                        // A copy is posted because the list observer clears dataList before
                        // refilling it. Posting dataList itself would clear the very list being
                        // read and leave it empty. After this post, the observer again marks the
                        // first remaining item as selected.
                        cartVM.getDataList().postValue(new ArrayList<>(dataList));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * @param bean bean
     * @param type 更新类型
     */
    public void updateProduct(ShoppingCartRep bean, int type) {
        // Sends only the item's identifiers and the change type. The local quantity, the total and
        // the list are not touched here, and success only shows a toast.
        ShoppingCartNumReq reqBean = new ShoppingCartNumReq();
        reqBean.setProductId(bean.getProductId());
        reqBean.setSpecId(bean.getSpecId());
        reqBean.setUserSelect(bean.getUserSelect());
        reqBean.setType(type);
        App.getRetrofit(ShopApi.class).updateMyShoppingCart(reqBean)
                .compose(RxUtils.httpResponseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        T.show("已更新数量");
                    }
                });
    }

    public void checkAllChoose() {
        // Looks for the first unselected item. A result of -1 means none was found, so select-all
        // shows as checked.
        int index = ListUtil.findFirstIndex(dataList, element -> !element.isSelect());
        // 刷新全选状态
        chooseBox.setImageResource(index == -1 ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
        isAllChoose = index == -1;
    }
}

/*
 * Shows the details of one order. onCreate reads the trade number from the launching Intent, binds
 * the views, asks ShopOrderDetailVM to load that order and observes its data. Each emitted value
 * redraws the products and price views, sets the trade number and remark texts, rebuilds the
 * logistics rows and wires the customer-service button. configId is shared by the observer and
 * both custom views; once it holds a non-empty value, later emissions keep it.
 */
package com.taltaro.module_shop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopOrderPrice;
import com.taltaro.module_shop.entity.ShopViewData;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.utils.CommonUtil;
import com.taltaro.module_shop.view.OrderPriceView;
import com.taltaro.module_shop.view.OrderShopView;

import java.util.List;

/**
 * 订单详情页面
 * */
public class OrderDetailActivity extends BaseActivity implements PageTrack {

    private ShopOrderDetailVM orderVM;
    private String tradePno;
    private OrderShopView shopView;
    private OrderPriceView priceView;
    /**
     * Public, so it may be set before data arrives; the observer fills it only while it is still
     * empty.
     */
    public String configId;
    private LinearLayout layoutLogistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order_detail);
        setTitle("订单详情");

        orderVM = ViewModelProviders.of(this).get(ShopOrderDetailVM.class);
        // Read from the extra named tradePno; if that extra is absent this is null, and it goes
        // unchanged to the query and to the price data.
        tradePno = getIntent().getStringExtra("tradePno");
        // Must run before the observer below, which writes into shopView, priceView and
        // layoutLogistics without null checks.
        initView();

        // The load starts before the observer is attached; the observer then rebuilds the whole
        // screen for each value the ViewModel publishes.
        orderVM.queryOrderInfo(this, tradePno);
        orderVM.getData().observe(this, data -> {

            shopView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.VISIBLE);

            ShopOrderPrice shopOrderPrice = new ShopOrderPrice();

            if (data.getIntegralExchange() != null
                    && CommonUtil.isEmpty(configId)) {
                configId = DataUtil.castString(data.getIntegralExchange().getConfigId());
            }
            // When an exchange config applies, every product takes the exchange's integral and
            // price. The price written into shopOrderPrice here is overwritten by countPrice
            // below, while the integral is kept.
            if (!CommonUtil.isEmpty(configId) && data.getIntegralExchange() != null) {
                for (ShopViewData datum : data.getProducts()) {
                    datum.setIntegral(data.getIntegralExchange().getIntegral());
                    datum.setPrice(data.getIntegralExchange().getPrice());
                    shopOrderPrice.setIntegral(data.getIntegralExchange().getIntegral());
                    shopOrderPrice.setPrice(data.getIntegralExchange().getPrice());
                }
            }

            shopView.setData(data.getProducts(), configId);


            shopOrderPrice.setPrice(ShopOrderConfirmActivity.countPrice(data.getProducts()));
            // Postage is shown only when isMail equals 1, and then the freight is used; any other
            // value, including 0, gives flag 0 and postage 0.
            shopOrderPrice.setIsShowMail(data.getIsMail() == 1
                    ? 1 : 0);
            shopOrderPrice.setPriceMail(data.getIsMail() == 1
                    ? data.getFreight() : 0);
            shopOrderPrice.setPriceTeacher(DataUtil.castInt(data.getTeacherPrivilege()));
            shopOrderPrice.setReduce(data.getReduceDiscount());
            shopOrderPrice.setTradeNo(tradePno);
            shopOrderPrice.setRemark(data.getRemark());
            shopOrderPrice.setTotalPrice(data.getTotalDcount());
            shopOrderPrice.setPriceCoupon(DataUtil.castInt(data.getCouponPrice()));
            // Forces the coupon row only for a positive amount: for example 5 gives true and 0
            // gives false.
            shopOrderPrice.setForceShowCoupon(shopOrderPrice.getPriceCoupon() > 0);
            priceView.hideRemark();
            priceView.setPriceTipText("实付款");

            priceView.setData(shopOrderPrice, configId);

            ((TextView) findViewById(R.id.text_trade)).setText(data.getTradePno());
            ((TextView) findViewById(R.id.text_remark)).setText(data.getRemark());

            createLogistics(data.getExpressInfo());

            // setOnClickListener replaces the previous listener on each emission, so one tap still
            // makes a single launch.
            findViewById(R.id.text_kefu)
                    .setOnClickListener(
                            v -> KeFuPage.launch(71, 38, -1, -1));
        });


    }


    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        shopView = findViewById(R.id.view_shop);
        priceView = findViewById(R.id.view_price);
        layoutLogistics = findViewById(R.id.layout_logistics);
    }

    /**
     * Clears the container first so that repeated emissions don't stack rows. A null or empty list
     * gives one placeholder row with its detail parts hidden and the no-logistics text shown.
     * Otherwise each entry gets its own row with the carrier description, the tracking number and
     * the remark.
     */
    private void createLogistics(List<ShopOrderConfirmRep.ExpressInfoBean> expressInfo) {
        layoutLogistics.setVisibility(View.VISIBLE);
        layoutLogistics.removeAllViews();

        if (expressInfo == null || expressInfo.isEmpty()) {
            View view = LayoutInflater.from(this)
                            .inflate(R.layout.item_order_detail_logistics, null, false);
            view.findViewById(R.id.layout_logistics_name).setVisibility(View.GONE);
            view.findViewById(R.id.layout_logistics_trade).setVisibility(View.GONE);
            view.findViewById(R.id.layout_logistics_remark).setVisibility(View.GONE);
            view.findViewById(R.id.button_logistics).setVisibility(View.GONE);
            view.findViewById(R.id.text_logistics_no).setVisibility(View.VISIBLE);
            layoutLogistics.addView(view);
            return;
        }
        for (ShopOrderConfirmRep.ExpressInfoBean info : expressInfo) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_order_detail_logistics, null, false);
            ((TextView) view.findViewById(R.id.text_logistics_name)).setText(CommonUtil.logisticDesc(info.getType()));
            ((TextView) view.findViewById(R.id.text_logistics_trade)).setText(info.getNo());
            ((TextView) view.findViewById(R.id.text_logistics_remark)).setText(info.getRemark());
            // The lambda captures this entry, so each row's button opens a web view on a tracking
            // query built from that entry's type and number.
            view.findViewById(R.id.button_logistics).setOnClickListener(v -> {
                Routerfit.register(RouterApi.class)
                        .launchWebView("https://m.kuaidi100.com/app/query?com="
                                + info.getType() + "&no=" + info.getNo());
            });
            layoutLogistics.addView(view);
        }

    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4052;
    }
}

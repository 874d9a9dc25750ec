/*
 * Drives the confirm-order screen from loading through to payment. onCreate reads the intent,
 * wires the views and observes two LiveData values from ShopOrderConfirmVM: the address and the
 * order preview. For each preview, showData rebuilds a ShopOrderPrice, and showPrice draws it;
 * coupon changes come back through updateUseCoupon and redraw the price. submit chooses one of
 * three routes, updateOrder, pay or createOrder, based on tradePno and isExistingOrder. Every
 * successful route ends in pay or showOrders. pay asks the server for Alipay or WeChat parameters
 * according to payType.
 */
package com.taltaro.module_shop.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.function.WXPayCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopOrderPrice;
import com.taltaro.module_shop.entity.ShopViewData;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.OrderAliPayRep;
import com.taltaro.module_shop.http.reponse.OrderCreateRep;
import com.taltaro.module_shop.http.reponse.OrderPayRep;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;
import com.taltaro.module_shop.http.reponse.ShopOrderAddressRep;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.http.request.OrderCreateReq;
import com.taltaro.module_shop.http.request.OrderPayReq;
import com.taltaro.module_shop.http.request.OrderUpdateReq;
import com.taltaro.module_shop.utils.CommonUtil;
import com.taltaro.module_shop.view.CouponPopupWindow;
import com.taltaro.module_shop.view.OrderAddressView;
import com.taltaro.module_shop.view.OrderPriceView;
import com.taltaro.module_shop.view.OrderShopView;
import com.taltaro.module_shop.view.PopupShicaoVipTip;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单页面。Opened with products to buy ("data", from the cart with "isFromCart", or with an
 * "extra" map carrying exchangeConfid or the membership tip), or with the "tradePno" of an unpaid
 * order. Submitting creates the order on the server (new products) or updates its address and
 * remark (existing order), then starts the chosen payment; the order is paid only when the server
 * says so, which my orders checks afterwards.
 */
public class ShopOrderConfirmActivity extends BaseActivity implements PageTrack {
    /**
     * The two payType values. Only PAY_ALI is tested, so any other value pays with WeChat.
     */
    private static final String PAY_WX = "wx";
    private static final String PAY_ALI = "ali";

    /**
     * Points-exchange config id; non-empty switches the order to integral payment (read by
     * ShopOrderConfirmVM.query).
     */
    public String exchangeConfid;
    private ShopOrderConfirmVM orderVM;
    /**
     * The products from the intent. When this is null or empty, createOrder converts the preview's
     * products instead.
     */
    private ArrayList<ShopInfo> productList;
    private boolean isFromCart;
    /**
     * Set when an existing order is opened, or once createOrder has answered; a set trade number
     * means the next submit pays this order instead of creating another.
     */
    private String tradePno;
    /**
     * True only when the screen opened with a trade number. It is set once in onCreate and never
     * changes, unlike tradePno.
     */
    private boolean isExistingOrder;
    /**
     * The latest preview from the view model. It is null until the first one arrives, and submit
     * does nothing while it is null.
     */
    private ShopOrderConfirmRep data;
    /**
     * Filled by the address observer. submit refuses a mailed order while this is still null.
     */
    private ShopOrderAddressRep address;
    /**
     * The coupons in use for a new order. updateUseCoupon replaces the whole list, and showPrice
     * copies it into shopOrderPrice each time it runs.
     */
    private List<ShopCouponsRep> useCoupons = new ArrayList<>();
    /**
     * Created at most once, on the first preview of a new order, and only when there are usable or
     * other coupons. While it is null, taps on the coupon row do nothing.
     */
    private CouponPopupWindow couponPopup;
    private String payType = PAY_WX;
    /**
     * Rebuilt on every preview. It is null before the first one, which makes showPrice do nothing.
     */
    private ShopOrderPrice shopOrderPrice;

    private OrderAddressView addressView;
    private OrderShopView shopView;
    private OrderPriceView priceView;
    private TextView textTotal;

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3004;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_confirm);
        setTitle("确认订单");

        tradePno = getIntent().getStringExtra("tradePno");
        isExistingOrder = CommonUtil.isNotEmptyStr(tradePno);
        // Only the ArrayList and HashMap types are checked at runtime. Element types are not
        // checked here, so a wrong element type fails later, where it is read.
        productList = (ArrayList<ShopInfo>) getIntent().getSerializableExtra("data");
        isFromCart = getIntent().getBooleanExtra("isFromCart", false);
        HashMap<String, String> extra = (HashMap<String, String>) getIntent().getSerializableExtra("extra");
        if (extra != null) {
            // showData may also fill this later, from the preview's integral exchange.
            exchangeConfid = extra.get("exchangeConfid");
        }

        // The view model survives configuration changes. LiveData gives each observer below its
        // latest value again after the activity is recreated.
        orderVM = ViewModelProviders.of(this).get(ShopOrderConfirmVM.class);
        initView();

        // The address is stored before it is shown, so submit and createOrder read the same value
        // the view displays.
        orderVM.getAddressData().observe(this, rep -> {
            address = rep;
            addressView.setData(rep);
        });
        orderVM.getData().observe(this, this::showData);

        // A trade number in the intent wins over any products. With neither, no query runs, data
        // stays null and submit does nothing.
        if (isExistingOrder) {
            orderVM.queryOrderInfo(this, tradePno, true);
        } else if (productList != null && !productList.isEmpty()) {
            orderVM.query(this, productList);
        }

        // The membership tip is shown when the product bought is not the membership itself.
        if (extra != null && CommonUtil.isNotEmptyStr(extra.get("shicaoProductId"))
                && !extra.get("shicaoProductId").equals(extra.get("currentShicaoProductId"))) {
            new PopupShicaoVipTip(extra.get("shicaoProductId"), extra.get("shicaoProductName"))
                    .show(getSupportFragmentManager(), "shicao_vip_tip");
        }
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addressView = findViewById(R.id.view_address);
        shopView = findViewById(R.id.view_shop);
        priceView = findViewById(R.id.view_price);
        textTotal = findViewById(R.id.text_total);

        addressView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The address manager answers through this callback. Only RESULT_OK with an object
                // that casts to ShopOrderAddressRep changes anything, so backing out keeps the old
                // address.
                Routerfit.register(RouterApi.class).skipAddressManagerActivity("ShopOrderConfirmActivity", (resultCode, obj) -> {
                    ShopOrderAddressRep rep = DataUtil.castObject(obj, ShopOrderAddressRep.class);
                    if (resultCode == Activity.RESULT_OK && rep != null) {
                        // postValue reaches the observer set up in onCreate, which stores and
                        // shows the new address.
                        orderVM.getAddressData().postValue(rep);
                        // The freight depends on where the order goes.
                        orderVM.queryAddressChange(ShopOrderConfirmActivity.this, rep.getId());
                    }
                });
            }
        });
        priceView.setCouponClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Coupons are chosen before the order exists; an order keeps the ones it was made with.
                if (couponPopup != null && CommonUtil.isEmptyStr(tradePno)) {
                    couponPopup.show(useCoupons);
                }
            }
        });

        // Flavours other than the main ones pay on the web cashier only.
        boolean webPay = CommonUtil.isWebPay(getPackageName());
        findViewById(R.id.layout_pay_wx).setVisibility(webPay ? View.GONE : View.VISIBLE);
        if (webPay) {
            // Builds that hide WeChat start on Alipay. choosePay below then draws the matching
            // tick.
            payType = PAY_ALI;
        }
        findViewById(R.id.layout_pay_wx).setOnClickListener(v -> choosePay(PAY_WX));
        findViewById(R.id.layout_pay_ali).setOnClickListener(v -> choosePay(PAY_ALI));
        // Called once here so the icons match the default payType before any tap.
        choosePay(payType);

        findViewById(R.id.text_submit).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                submit();
            }
        });
    }

    /**
     * Stores the choice and sets each option's icon. For the two known values, exactly one option
     * shows as selected.
     */
    private void choosePay(String type) {
        payType = type;
        ((ImageView) findViewById(R.id.image_pay_wx)).setImageResource(PAY_WX.equals(type) ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
        ((ImageView) findViewById(R.id.image_pay_ali)).setImageResource(PAY_ALI.equals(type) ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
    }

    private void showData(ShopOrderConfirmRep rep) {
        if (rep == null) {
            return;
        }
        // Captured before data is overwritten. It is true only for the first non-null preview,
        // which gates the one-time coupon setup.
        boolean firstData = data == null;
        data = rep;
        // A preview that has an integral exchange switches the screen to points mode unless the
        // intent already gave a config id. Once set, exchangeConfid is never cleared.
        if (rep.getIntegralExchange() != null && CommonUtil.isEmpty(exchangeConfid)) {
            exchangeConfid = DataUtil.castString(rep.getIntegralExchange().getConfigId());
        }
        // A missing product list is shown as empty rather than skipped.
        List<ShopViewData> products = rep.getProducts() != null ? rep.getProducts() : new ArrayList<>();
        // An exchange order is priced at the exchange price plus points, as on the order detail page.
        if (!CommonUtil.isEmpty(exchangeConfid) && rep.getIntegralExchange() != null) {
            // This changes the ShopViewData objects held in rep itself. countPrice below runs
            // after it and therefore sums the exchange price.
            for (ShopViewData datum : products) {
                datum.setIntegral(rep.getIntegralExchange().getIntegral());
                datum.setPrice(rep.getIntegralExchange().getPrice());
            }
        }
        shopView.setVisibility(View.VISIBLE);
        priceView.setVisibility(View.VISIBLE);
        shopView.setData(products, exchangeConfid);
        // The address row appears only when isMail is 1; any other value hides it.
        addressView.setVisibility(rep.getIsMail() == 1 ? View.VISIBLE : View.GONE);

        // A new order starts with the coupons the server picked as best; that amount is the best.
        if (firstData && !isExistingOrder) {
            if (rep.getCoupon() != null) {
                useCoupons.add(rep.getCoupon());
            }
            if (rep.getChooseOtherCoupons() != null) {
                useCoupons.addAll(rep.getChooseOtherCoupons());
            }
            // Without usable or other coupons there is no popup, so forceShowCoupon below stays
            // false for a new order.
            if (!ListUtil.isNullOrEmpty(rep.getUsableCoupons()) || !ListUtil.isNullOrEmpty(rep.getOtherCoupons())) {
                couponPopup = new CouponPopupWindow(this, rep.getDisableCoupons(), rep.getUsableCoupons(), rep.getOtherCoupons());
            }
        }

        // A fresh object for every preview, so values set from an earlier preview, such as the
        // best coupon amount, do not carry over.
        shopOrderPrice = new ShopOrderPrice();
        shopOrderPrice.setPrice(countPrice(products));
        if (rep.getIntegralExchange() != null) {
            shopOrderPrice.setIntegral(rep.getIntegralExchange().getIntegral());
        }
        shopOrderPrice.setIsShowMail(rep.getIsMail() == 1 ? 1 : 0);
        // Freight counts only for mailed orders and is 0 otherwise.
        shopOrderPrice.setPriceMail(rep.getIsMail() == 1 ? rep.getFreight() : 0);
        shopOrderPrice.setPriceTeacher(DataUtil.castInt(rep.getTeacherPrivilege()));
        shopOrderPrice.setReduce(rep.getReduceDiscount());
        shopOrderPrice.setRemark(rep.getRemark());
        if (isExistingOrder) {
            // An existing order shows what it was made with and what is left to pay; its address
            // and remark can still change (updateOrder) before it is paid.
            shopOrderPrice.setTradeNo(tradePno);
            // For an existing order, the server supplies both the coupon amount and the total.
            // Because the total is set, showPrice prints it instead of computing one.
            shopOrderPrice.setPriceCoupon(DataUtil.castInt(rep.getCouponPrice()));
            shopOrderPrice.setForceShowCoupon(shopOrderPrice.getPriceCoupon() > 0);
            shopOrderPrice.setTotalPrice(rep.getTotalFee());
        } else {
            shopOrderPrice.setForceShowCoupon(couponPopup != null);
        }
        // Only the first preview of a new order records the best coupon amount, taken from the
        // server's own coupon choice.
        if (firstData && !isExistingOrder) {
            shopOrderPrice.setCouponList(new ArrayList<>(useCoupons));
            shopOrderPrice.setBestCouponPrice(OrderPriceView.getCouponPrice(shopOrderPrice));
        }
        showPrice();
    }

    private void showPrice() {
        if (shopOrderPrice == null) {
            return;
        }
        if (!isExistingOrder) {
            // A new order copies useCoupons every time, so the shown list follows the latest
            // choice. An existing order keeps the list it was built with.
            shopOrderPrice.setCouponList(new ArrayList<>(useCoupons));
        }
        priceView.setData(shopOrderPrice, exchangeConfid);
        // In money mode the total is the server total if set, otherwise the view's own sum. In
        // points mode the total, which may be null, goes to getScore.
        if (CommonUtil.isEmpty(exchangeConfid)) {
            int total = shopOrderPrice.getTotalPrice() != null ? shopOrderPrice.getTotalPrice() : priceView.countTotalPrice(shopOrderPrice);
            textTotal.setText(String.format("￥%s", CommonUtil.getPriceText(total)));
        } else {
            textTotal.setText(priceView.getScore(true, true, shopOrderPrice.getTotalPrice()));
        }
    }

    /**
     * The coupons chosen in the coupon sheet (an empty list uses none); the total is worked out
     * again with them.
     */
    public void updateUseCoupon(List<ShopCouponsRep> coupons) {
        // The copy separates this list from the caller's, so later edits to the caller's list do
        // not reach the order until the next call.
        useCoupons = coupons != null ? new ArrayList<>(coupons) : new ArrayList<>();
        showPrice();
    }

    /**
     * Sum of the products' prices times their quantities; a product without a price counts at its
     * list price. Example: 2 × 3900 + 1 × 29900 = 37700.
     */
    public static int countPrice(List<ShopViewData> products) {
        int sum = 0;
        if (products == null) {
            return sum;
        }
        for (ShopViewData product : products) {
            // Null entries are skipped.
            if (product == null) {
                continue;
            }
            // A price of 0 counts as no price, so it falls back to the product price. For example,
            // a price of 0 with a product price of 2500 adds 2500.
            int price = product.getPrice() != 0 ? product.getPrice() : product.getProductPrice();
            // A quantity of 0 or less counts as 1, so the 2500 above with a quantity of 0 still
            // adds 2500.
            sum += price * Math.max(1, product.getProductNum());
        }
        return sum;
    }

    private void submit() {
        if (data == null) {
            return;
        }
        // A mailed order stops here with a toast until an address is chosen.
        if (data.getIsMail() == 1 && address == null) {
            T.show("请选择收货地址");
            return;
        }
        // An opened order is updated and then paid. An order created earlier on this screen is
        // paid again without a second create, for example after a payment was abandoned.
        // Otherwise, a new order is created.
        if (CommonUtil.isNotEmptyStr(tradePno)) {
            if (isExistingOrder) {
                updateOrder();
            } else {
                pay(tradePno);
            }
            return;
        }
        createOrder();
    }

    private void createOrder() {
        OrderCreateReq req = new OrderCreateReq();
        req.setProducts(productList != null ? productList : orderVM.convert(data.getProducts()));
        // 1 tells the server the products come from the cart; 0 means they do not.
        req.setIsCart(isFromCart ? 1 : 0);
        req.setIsMail(data.getIsMail());
        // Null when no address was chosen, which submit allows only for orders that are not
        // mailed.
        req.setAddressId(address != null ? address.getId() : null);
        req.setRemark(priceView.getRemark());
        if (!CommonUtil.isEmpty(exchangeConfid)) {
            req.setPayType("integral");
            req.setExchangeConfid(exchangeConfid);
        }
        // The first coupon from the regular list is the order's coupon; the rest go as other coupons.
        ArrayList<OrderCreateReq.CouponBean> others = new ArrayList<>();
        for (ShopCouponsRep coupon : useCoupons) {
            OrderCreateReq.CouponBean bean = new OrderCreateReq.CouponBean();
            bean.setId(coupon.getId());
            bean.setCid(coupon.getCid());
            bean.setUsableCount(coupon.getUsableCount());
            bean.setCoupons(coupon.getCoupons());
            // A coupon is regular when its id appears in the preview's usable list, and only the
            // first regular coupon becomes the order coupon. For example, with A and B usable and
            // C other, A is the order coupon, while B and C go as other coupons.
            boolean regular = ListUtil.findFirstIndex(data.getUsableCoupons(), c -> c.getId() == coupon.getId()) != -1;
            if (regular && req.getCoupon() == null) {
                req.setCoupon(bean);
            } else {
                others.add(bean);
            }
        }
        // Always sent, as an empty list when no other coupons were chosen.
        req.setOtherCoupons(others);
        // Both onNext and onError dismiss this dialog.
        showProgressDialog();
        App.getRetrofit(ShopApi.class).createOrder(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<OrderCreateRep>() {
                    @Override
                    public void onNext(OrderCreateRep rep) {
                        dismissProgressDialog();
                        // Stored before paying, so a later submit pays this order instead of
                        // creating another.
                        tradePno = rep.getTradePno();
                        if (isFromCart) {
                            // The bought lines have left the cart.
                            GlobalInit.getAppVM().refreshShopCar.postValue(true);
                            GlobalInit.getAppVM().refreshShopCardNum.postValue(true);
                        }
                        if (rep.getTotalFee() <= 0) {
                            // Nothing to pay: my orders asks the server for the order's status.
                            showOrders();
                            return;
                        }
                        pay(tradePno);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissProgressDialog();
                    }
                });
    }

    private void updateOrder() {
        OrderUpdateReq req = new OrderUpdateReq();
        req.setTradePno(tradePno);
        // The whole address object is sent. It is null only for orders that are not mailed,
        // because submit stops a mailed order without one.
        req.setAddrInfo(address);
        req.setRemark(priceView.getRemark());
        // Only the first coupon's cid is sent. For an opened order, useCoupons stays empty unless
        // updateUseCoupon filled it, and in that case null is sent.
        ShopCouponsRep coupon = ListUtil.first(useCoupons);
        req.setuCid(coupon != null ? coupon.getCid() : null);
        showProgressDialog();
        App.getRetrofit(ShopApi.class).updateOrder(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        // Pays with the same trade number once the server accepts the change. On
                        // an error the user stays here and can submit again.
                        pay(tradePno);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissProgressDialog();
                    }
                });
    }

    private void pay(String pno) {
        OrderPayReq req = new OrderPayReq();
        req.setTradePno(pno);
        // The same request, with type app, is used for both payment routes.
        req.setType("app");
        showProgressDialog();
        if (PAY_ALI.equals(payType)) {
            App.getRetrofit(ShopApi.class).orderAliPay(req)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<OrderAliPayRep>() {
                        @Override
                        public void onNext(OrderAliPayRep rep) {
                            dismissProgressDialog();
                            // A missing or empty URL ends here with a toast and no navigation.
                            if (rep == null || CommonUtil.isEmptyStr(rep.getUrl())) {
                                T.show("支付宝支付暂不可用");
                                return;
                            }
                            // The cashier page pays on the web; my orders then asks the server.
                            Routerfit.register(RouterApi.class).launchWebView(rep.getUrl(), true, (resultCode, obj) -> showOrders());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            dismissProgressDialog();
                        }
                    });
            return;
        }
        App.getRetrofit(ShopApi.class).orderPay(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<OrderPayRep>() {
                    @Override
                    public void onNext(OrderPayRep rep) {
                        dismissProgressDialog();
                        // rep may be null here, and payWithWeiXin checks for that before using it.
                        payWithWeiXin(rep);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissProgressDialog();
                    }
                });
    }

    private void payWithWeiXin(OrderPayRep rep) {
        // The third argument, true, turns on the SDK's signature check. The app id comes from
        // CommonConstant.
        IWXAPI api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        // A null answer and a missing WeChat app give the same toast, and no request is sent.
        if (rep == null || !api.isWXAppInstalled()) {
            T.show("未安装微信，无法完成支付");
            return;
        }
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
        PayReq req = new PayReq();
        req.appId = rep.getAppid();
        req.partnerId = rep.getPartnerid();
        req.prepayId = rep.getPrepayid();
        req.packageValue = rep.getPackageValue();
        req.nonceStr = rep.getNoncestr();
        req.timeStamp = rep.getTimestamp();
        req.sign = rep.getSign();
        // The result comes through this callback, not from sendReq. errCode 0 opens my orders; any
        // other code shows the message passed in.
        WXPayCallback callback = (errCode, message) -> {
            if (errCode == 0) {
                showOrders();
            } else {
                T.show(message);
            }
        };
        // Added before sending so the callback is already in the shared list. It is removed again
        // when sendReq returns false, because the request was not sent.
        WXPayCallback.callbackList.add(callback);
        if (!api.sendReq(req)) {
            WXPayCallback.callbackList.remove(callback);
            T.show("微信支付启动失败");
        }
    }

    /**
     * My orders on the activated tab, which asks the server for this order's status.
     */
    private void showOrders() {
        // Collects the preview's product ids. With no preview or no products, the list is empty.
        List<String> ids = new ArrayList<>();
        if (data != null && data.getProducts() != null) {
            for (ShopViewData product : data.getProducts()) {
                ids.add(product.getProductId());
            }
        }
        // Passes the ids joined by commas together with the current trade number.
        Routerfit.register(RouterApi.class).launchMyOrder(2, ListUtil.toString(ids, ",", true), tradePno);
        // Closes this screen, so leaving my orders does not lead back to the confirm page.
        finish();
    }
}

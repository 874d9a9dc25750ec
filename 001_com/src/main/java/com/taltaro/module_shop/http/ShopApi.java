/*
 * Declares the shop module's HTTP endpoints for Retrofit: home page products, order confirmation,
 * creation, payment, status, listing, deletion, details and logistics, address change and the
 * shopping cart. Each method returns an RxJava Observable of HttpResult wrapping the response
 * type, so no request is sent until a caller subscribes. GET calls pass values as query
 * parameters, and POST calls send a request object as the body, converted by the converter the
 * Retrofit instance is built with.
 */
package com.taltaro.module_shop.http;

import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_shop.http.reponse.MyOrder1Rep;
import com.taltaro.module_shop.http.reponse.MyOrderRep;
import com.taltaro.module_shop.http.reponse.OrderAliPayRep;
import com.taltaro.module_shop.http.reponse.OrderCreateRep;
import com.taltaro.module_shop.http.reponse.OrderPayRep;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.http.reponse.ShoppingCartRep;
import com.taltaro.module_shop.http.request.OrderCreateReq;
import com.taltaro.module_shop.http.request.OrderPayReq;
import com.taltaro.module_shop.http.request.OrderUnfreezePowerReq;
import com.taltaro.module_shop.http.request.OrderUpdateReq;
import com.taltaro.module_shop.http.request.ShopOrderConfirmReq;
import com.taltaro.module_shop.http.request.ShopOrderTradePnoReq;
import com.taltaro.module_shop.http.request.ShoppingCartDelReq;
import com.taltaro.module_shop.http.request.ShoppingCartNumReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. queryOrderStatus, delOrder, orderUnfreezePower and the cart
 * update and delete calls type the result as Object, so callers use only the HttpResult wrapper.
 * queryAddressChange sends and receives raw Maps with no fixed field set. getMyOrderByType pages
 * its results through the start query value, with type selecting which orders are listed.
 */
public interface ShopApi {

    /**
     * 购物主页获取商品
     */
    @GET("/wxpub/shop/recommendv3")
    Observable<HttpResult<ShopHomePageV3Entity>> getShopMainData(@Query("t") int version);

    //首页获取商品列表
    @GET("/app/home_page/book_product")
    Observable<HttpResult<ShopHomePageV3Entity>> getShopHomeData();

    /**
     * 查询订单确认信息
     */
    @POST("/wxpub/shop/pre_orderv2")
    Observable<HttpResult<ShopOrderConfirmRep>> queryShopOrderConfirmInfo(@Body ShopOrderConfirmReq req);

    /**
     * 创建订单
     */
    @POST("/wxpub/shop/create_orderv2")
    Observable<HttpResult<OrderCreateRep>> createOrder(@Body OrderCreateReq req);

    /**
     * 查询订单状态
     */
    @GET("/wxpub/shop/order_status")
    Observable<HttpResult<Object>> queryOrderStatus(@Query("trade_pno") String tradeNo);

    /**
     * 微信支付
     */
    @POST("/wxpub/shopCoupons/jsapi_order")
    Observable<HttpResult<OrderPayRep>> orderPay(@Body OrderPayReq req);

    /**
     * 支付宝支付
     */
    @POST("/wxpub/pay/alipay_order")
    Observable<HttpResult<OrderAliPayRep>> orderAliPay(@Body OrderPayReq req);

    /**
     * 我的订单
     */
    @GET("/app/api/order")
    Observable<HttpResult<List<MyOrderRep>>> getMyOrder();

    /**
     * 订单接口，可根据type和start分页查询
     */
    @GET("/wxpub/api/orderv2")
    Observable<HttpResult<MyOrder1Rep>> getMyOrderByType(@Query("type") String type, @Query("start")int start);

    /**
     * 删除订单
     */
    @POST("/app/api/order_delete")
    Observable<HttpResult<Object>> delOrder(@Body ShopOrderTradePnoReq req);

    /**
     * 解冻权限
     */
    @POST("/wxpub/api/unfreeze_power")
    Observable<HttpResult<Object>> orderUnfreezePower(@Body OrderUnfreezePowerReq req);

    /**
     * 获取订单和物流信息
     */
    @POST("/wxpub/shop/express")
    Observable<HttpResult<ShopOrderConfirmRep>> getOrderDetailAndLogistics(@Body ShopOrderTradePnoReq req);

    /**
     * 获取订单详情
     */
    @POST("/wxpub/shop/order_infov2")
    Observable<HttpResult<ShopOrderConfirmRep>> getOrderDetail(@Body ShopOrderTradePnoReq req);

    /**
     *发送地址修改请求
     */
    @POST("/wxpub/shop/address_change")
    Observable<HttpResult<Map>> queryAddressChange(@Body Map req);

    //修改购物车中商品数量
    @POST("/wxpub/shop/change_numv2")
    Observable<HttpResult<Object>> updateMyShoppingCart(@Body ShoppingCartNumReq req);

    //获取我的购物车
    @GET("/wxpub/shop/cartv2")
    Observable<HttpResult<ArrayList<ShoppingCartRep>>> getMyShoppingCart();
    //删除购物车中的商品
    @POST("/wxpub/shop/cart_delv2")
    Observable<HttpResult<Object>> delMyShoppingCart(@Body ShoppingCartDelReq req);

    /**
     * Posts OrderUpdateReq under the same shopCoupons prefix as orderPay and returns an Object
     * body, so callers rely only on the HttpResult wrapper to learn the outcome.
     */
    @POST("/wxpub/shopCoupons/update_order")
    Observable<HttpResult<Object>> updateOrder(@Body OrderUpdateReq req);
}

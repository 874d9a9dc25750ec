package com.taltaro.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_shop.entity.ShopOrderPrice;
import com.taltaro.module_shop.entity.ShopViewData;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.OrderReduceDiscount;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;
import com.taltaro.module_shop.http.request.OrderCreateReq;
import com.taltaro.module_shop.ui.OrderDetailActivity;
import com.taltaro.module_shop.ui.ShopBookActivity;
import com.taltaro.module_shop.ui.ShopMainActivity;
import com.taltaro.module_shop.ui.ShopOrderConfirmActivity;
import com.taltaro.module_shop.ui.ShopSubActivity;
import com.taltaro.module_shop.ui.ShoppingCartActivity;
import com.taltaro.module_shop.ui.order.MyOrderActivity;
import com.taltaro.module_shop.view.OrderPriceView;
import com.taltaro.stubserver.J;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One short test per shop job (issue 11) against the backend stand-in, and the cart and order price rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShopJobsTest extends BackendTest {
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void cartLine(String productId) {
        server.store.insert("cart", "id", J.obj("user_id", "1", "product_id", productId, "spec_id", "", "user_select", "", "product_num", "1"));
    }

    private List<JsonObject> orders() {
        return server.store.where("orders", "user_id", "1");
    }

    private String createOrder(String productId) {
        OrderCreateReq req = new OrderCreateReq();
        ShopInfo info = new ShopInfo();
        info.setProductId(productId);
        info.setProductNum("1");
        req.setProducts(Collections.singletonList(info));
        return App.getRetrofit(ShopApi.class).createOrder(req).blockingFirst().getData().getTradePno();
    }

    @Test
    public void shopHomeListsSectionsAndCountsCartLines() throws Exception {
        cartLine("401");
        cartLine("201");
        Activity a = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        waitFor(() -> findText(root(a), "初级审计师·理论与实务精讲") != null);
        assertNotNull(findText(root(a), "初级审计师"));
        waitFor(() -> "2".equals(text(a, R.id.text_spot)));
    }

    @Test
    public void subjectShelfHasAnyAndOneTabPerSubject() throws Exception {
        ShopHomePageV3Entity data = App.getRetrofit(ShopApi.class).getShopMainData(0).blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSubActivity.class)
                .putExtra("data", data).putExtra("industryId", 1).putExtra("professionId", "4").putExtra("isViewPager", true);
        Activity a = Robolectric.buildActivity(ShopSubActivity.class, intent).setup().get();
        waitFor(() -> findText(root(a), "不限") != null && findText(root(a), "审计相关基础知识") != null);
        waitFor(() -> findText(root(a), "初级审计师·考试用书（2册）") != null);
    }

    @Test
    public void bookCentreShowsTheBooks() throws Exception {
        Activity a = Robolectric.buildActivity(ShopBookActivity.class).setup().get();
        waitFor(() -> findText(root(a), "初级审计师·考试用书（2册）") != null);
        assertNotNull(findText(root(a), "初级会计实务·习题册"));
    }

    @Test
    public void cartSelectsChangesQuantityWithinLimitAndDeletes() throws Exception {
        cartLine("401");
        cartLine("201");
        Activity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> findText(root(a), "初级审计师·考试用书（2册）") != null);
        // The first line comes selected: one book at 88.
        waitFor(() -> "￥88".equals(text(a, R.id.text_price_sum)));
        View book = ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0);
        book.findViewById(R.id.text_add).performClick();
        waitFor(() -> "2".equals(J.str(server.store.find("cart", "product_id", "401"), "product_num")));
        // Cart price rule: a book counts per unit, 2 × 88.
        assertEquals("￥176", text(a, R.id.text_price_sum));
        // The +/− buttons take one tap per 1.5 s.
        Thread.sleep(1600);
        book.findViewById(R.id.text_add).performClick();
        waitFor(() -> "3".equals(J.str(server.store.find("cart", "product_id", "401"), "product_num")));
        // The limit is 3: a fourth is refused in the app and never sent.
        Thread.sleep(1600);
        book.findViewById(R.id.text_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("3", ((TextView) book.findViewById(R.id.text_number)).getText().toString());
        // Select all: a course counts once whatever its quantity, 3 × 88 + 398.
        a.findViewById(R.id.text_choose).performClick();
        waitFor(() -> "￥662".equals(text(a, R.id.text_price_sum)));
        // Edit, then delete everything selected.
        a.findViewById(R.id.text_menu).performClick();
        waitFor(() -> "删除".equals(text(a, R.id.text_operate)));
        a.findViewById(R.id.text_choose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.findViewById(R.id.text_operate).performClick();
        waitFor(() -> server.store.where("cart", "user_id", "1").isEmpty());
    }

    @Test
    public void confirmCreatesTheOrderAndPaymentLeavesItUnpaid() throws Exception {
        ShopInfo info = new ShopInfo();
        info.setProductId("201");
        info.setProductNum("1");
        ArrayList<ShopInfo> list = new ArrayList<>(Collections.singletonList(info));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderConfirmActivity.class).putExtra("data", list);
        Activity a = Robolectric.buildActivity(ShopOrderConfirmActivity.class, intent).setup().get();
        // 398 − best coupon 20 − full reduction 30.
        waitFor(() -> "￥348".equals(text(a, R.id.text_total)));
        a.findViewById(R.id.text_submit).performClick();
        waitFor(() -> orders().size() == 1);
        JsonObject order = orders().get(0);
        assertEquals(34800, J.num(order, "total_fee"));
        // WeChat is not on this device: nothing is paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, J.num(order, "status"));
        // Paying the unpaid order later (from my orders) shows what is left to pay, saves the
        // changed remark and pays again: still one order, still unpaid.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ShopOrderConfirmActivity.class).putExtra("tradePno", J.str(order, "trade_pno"));
        Activity b = Robolectric.buildActivity(ShopOrderConfirmActivity.class, again).setup().get();
        waitFor(() -> "￥348".equals(text(b, R.id.text_total)));
        ((TextView) b.findViewById(R.id.view_price).findViewById(R.id.editText_remark)).setText("x");
        b.findViewById(R.id.text_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, orders().size());
        assertEquals("x", J.str(orders().get(0), "remark"));
        assertEquals(0, J.num(orders().get(0), "status"));
    }

    @Test
    public void myOrdersRefusesStalePaymentAndDeletes() throws Exception {
        String pno = createOrder("203");
        server.store.find("orders", "trade_pno", pno).addProperty("create_time", "2020-01-01 10:00:00");
        Activity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> findText(root(a), "订单编号：" + pno) != null);
        assertNotNull(findText(root(a), "未支付"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        findText(root(a), "去支付").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Older than a day: checkout is not opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        findText(root(a), "删除订单").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> orders().isEmpty() && findText(root(a), "订单编号：" + pno) == null);
    }

    @Test
    public void orderDetailShowsTheOrderWithoutLogistics() throws Exception {
        String pno = createOrder("203");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tradePno", pno);
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> pno.equals(text(a, R.id.text_trade)));
        assertNotNull(findText(root(a), "暂无物流信息"));
        assertNotNull(findText(root(a), "初级会计实务·冲刺套餐"));
    }

    @Test
    public void orderTotalRule() {
        OrderPriceView view = new OrderPriceView(RuntimeEnvironment.getApplication());
        ShopOrderPrice price = new ShopOrderPrice();
        price.setPrice(10000);
        ShopCouponsRep coupon = new ShopCouponsRep();
        coupon.setCoupons(500);
        coupon.setUsableCount(2);
        price.setCouponList(new ArrayList<>(Collections.singletonList(coupon)));
        price.setPriceMail(1000);
        OrderReduceDiscount reduce = new OrderReduceDiscount();
        reduce.setMoney("500");
        price.setReduce(reduce);
        // 10000 − 2 × 500 − 0 + 1000 − 500.
        assertEquals(9500, view.countTotalPrice(price));
        price.setPriceTeacher(20000);
        assertEquals(0, view.countTotalPrice(price));

        ShopViewData book = new ShopViewData();
        book.setPrice(3900);
        book.setProductNum(2);
        ShopViewData listPriceOnly = new ShopViewData();
        listPriceOnly.setProductPrice(29900);
        listPriceOnly.setProductNum(1);
        assertEquals(37700, ShopOrderConfirmActivity.countPrice(List.of(book, listPriceOnly)));
    }
}

/*
 * Exercises the shop screens in Robolectric, one test per user job, against a local server whose
 * records the tests read and change through server.store. The jobs are browsing the home, subject
 * and book shelves, filling and checking out the cart, picking addresses and coupons, paying
 * later, deleting orders and viewing a shipped order. Shared helpers build the order confirm page
 * from order lines, submit it once its total has settled, and return the order row the server
 * stored. Another helper opens whichever activity the app started last, from that intent. Most
 * steps poll with waitFor because the screens fill in from network answers that arrive after the
 * activity is set up.
 */
package com.taltaro.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.request.shop.ShoppingReq;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.ui.address.AddressManagerActivity;
import com.taltaro.module_mine.ui.coupon.CouponManagerActivity;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.ui.OrderDetailActivity;
import com.taltaro.module_shop.ui.ShopBookActivity;
import com.taltaro.module_shop.ui.ShopMainActivity;
import com.taltaro.module_shop.ui.ShopOrderConfirmActivity;
import com.taltaro.module_shop.ui.ShopSubActivity;
import com.taltaro.module_shop.ui.ShoppingCartActivity;
import com.taltaro.module_shop.ui.order.MyOrderActivity;
import com.taltaro.stubserver.J;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** One short test per shop job against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShopJobsTest extends BackendTest {
    /**
     * Casts the found view to TextView, so an id that is absent from the layout fails the test
     * with a NullPointerException rather than returning empty text.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Orders are looked up by user_id "1". submit reads the new order at the index equal to the
     * earlier count, so it depends on the store appending new rows at the end of this list.
     */
    private List<JsonObject> orders() {
        return server.store.where("orders", "user_id", "1");
    }

    /**
     * Builds one order line as the confirm page receives it; the count is stored as a string, so
     * line("402", 2) gives productNum "2".
     */
    private static ShopInfo line(String productId, int num) {
        ShopInfo info = new ShopInfo();
        info.setProductId(productId);
        info.setProductNum(String.valueOf(num));
        return info;
    }

    /** The confirm page for the lines, as buying at once opens it. */
    private static ShopOrderConfirmActivity confirm(ShopInfo... lines) {
        // The lines go in as the "data" extra, the same shape a buy-now tap passes. setup() then
        // takes the activity through create, start and resume, so its first loads are already
        // started when this returns.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopOrderConfirmActivity.class)
                .putExtra("data", new ArrayList<>(List.of(lines)));
        return Robolectric.buildActivity(ShopOrderConfirmActivity.class, i).setup().get();
    }

    /** Submits the confirm page once its total shows; answers the new order. */
    private JsonObject submit(ShopOrderConfirmActivity a, String total) throws Exception {
        // The count is taken first so the new order is found by the list growing by one, not by
        // matching its content.
        int before = orders().size();
        // Waiting for the expected total means the tap happens only after prices, coupons and
        // freight have reached the page, so the submitted amount is the one being checked.
        waitFor(() -> total.equals(text(a, R.id.text_total)));
        a.findViewById(R.id.text_submit).performClick();
        waitFor(() -> orders().size() == before + 1);
        return orders().get(before);
    }

    /** The screen the app started last, opened from its intent. */
    private static <A extends Activity> A next(Class<A> cls) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the
        // following start. The class check catches a wrong screen before it is built with that
        // intent's extras.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Saves an address as the address screen does; type 0 makes it the default. */
    private static void address(String name, String address, int type) {
        // Goes through the app's own UserApi and its request encryption. blockingFirst waits for
        // the server's answer, so the address exists before the confirm page asks for the default.
        AddressEntity.DataBean a = new AddressEntity.DataBean();
        a.setName(name);
        a.setTel("13911112222");
        a.setArea("浙江省杭州市西湖区");
        a.setAddress(address);
        a.setType(type);
        App.getRetrofit(UserApi.class).addNewAddress(EncryptRxUtils.reqOverallEncrypt(a)).blockingFirst();
    }

    /** A section header of the grid spans the grid's width. */
    private static void assertHeaderFullWidth(Activity a) {
        // A full-span header is as wide as the list minus its side padding; for example, a 1080 px
        // list with 24 px padding on each side needs a 1032 px header.
        RecyclerView list = a.findViewById(R.id.list);
        View head = row(a.findViewById(R.id.tv_head));
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), head.getWidth());
    }

    @Test
    public void shopHomeListsSectionsAcrossTheGrid() throws Exception {
        Activity a = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        // Products and the section header can arrive in different layout passes, so both are
        // awaited before the width is measured.
        waitFor(() -> findText(root(a), "初级审计师·理论与实务精讲") != null && a.findViewById(R.id.tv_head) != null);
        assertHeaderFullWidth(a);
    }

    @Test
    public void subjectShelfHasAnyAndOneTabPerSubject() throws Exception {
        // The shelf is given the same home data the app fetches, with industry 1, profession "4"
        // and pager mode on, as when it is opened from the home page.
        ShopHomePageV3Entity data = App.getRetrofit(ShopApi.class).getShopMainData(0).blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSubActivity.class)
                .putExtra("data", data).putExtra("industryId", 1).putExtra("professionId", "4").putExtra("isViewPager", true);
        Activity a = Robolectric.buildActivity(ShopSubActivity.class, intent).setup().get();
        waitFor(() -> findText(root(a), "不限") != null && findText(root(a), "审计相关基础知识") != null);
        waitFor(() -> findText(root(a), "初级审计师·考试用书（2册）") != null);
        // The third product opens the second row, in the left column as the first.
        int[] first = new int[2], third = new int[2];
        findText(root(a), "初级审计师·理论与实务精讲").getLocationOnScreen(first);
        findText(root(a), "答疑包·10次").getLocationOnScreen(third);
        // Equal x positions mean both products sit in the same column, so the first two filled the
        // first row.
        assertEquals(first[0], third[0]);
    }

    @Test
    public void bookCentreShowsTheBooksBySection() throws Exception {
        Activity a = Robolectric.buildActivity(ShopBookActivity.class).setup().get();
        waitFor(() -> findText(root(a), "初级审计师·考试用书（2册）") != null);
        assertNotNull(findText(root(a), "初级会计实务·习题册"));
        assertHeaderFullWidth(a);
    }

    @Test
    public void cartTakesProductsFromTheProductPageCountsEachUnitAndChecksOut() throws Exception {
        // The product page adds to the cart (as its cart button and buy popup do); the same product twice is one line of 2.
        Intent p = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("productId", "301");
        ShopDetailActivity page = Robolectric.buildActivity(ShopDetailActivity.class, p).setup().get();
        waitFor(() -> findText(root(page), "加入购物车") != null);
        // The detail tab shows the product's description, which the stand-in gives as its name.
        waitFor(() -> webView(root(page)) != null && shadowOf(webView(root(page))).getLastLoadDataWithBaseURL() != null
                && shadowOf(webView(root(page))).getLastLoadDataWithBaseURL().data.contains("答疑包·10次"));
        // submitAddShopCart is called directly with the product id, as the page's cart button and
        // buy popup call it.
        ShoppingReq req = new ShoppingReq();
        req.setProductId("301");
        page.submitAddShopCart(req);
        // The badge counts cart lines, so after the first add it reads "1".
        waitFor(() -> "1".equals(text(page, R.id.bottom_view_shopping)));
        page.submitAddShopCart(req);
        waitFor(() -> "该商品已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The second add of 301 raises the quantity on the server row instead of adding a line.
        assertEquals("2", J.str(server.store.find("cart", "product_id", "301"), "product_num"));
        req.setProductId("203");
        page.submitAddShopCart(req);
        // A different product makes a second line, so the badge moves to "2".
        waitFor(() -> "2".equals(text(page, R.id.bottom_view_shopping)));

        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> findText(root(cart), "初级会计实务·冲刺套餐") != null);
        assertNotNull(findText(root(cart), "购物车"));
        // Q&A packs count per unit, a course once: 2 × 99 + 299, then one more pack.
        cart.findViewById(R.id.text_choose).performClick();
        waitFor(() -> "￥497".equals(text(cart, R.id.text_price_sum)));
        View pack = row(findText(root(cart), "答疑包·10次"));
        pack.findViewById(R.id.text_add).performClick();
        // The server row is awaited before the displayed sum because the new total comes from the
        // cart's reply.
        waitFor(() -> "3".equals(J.str(server.store.find("cart", "product_id", "301"), "product_num")));
        // The total follows once the cart's answer is in.
        waitFor(() -> "￥596".equals(text(cart, R.id.text_price_sum)));

        // Checkout opens the confirm page with the selected cart lines as its data.
        cart.findViewById(R.id.text_operate).performClick();
        ShopOrderConfirmActivity c = next(ShopOrderConfirmActivity.class);
        waitFor(() -> "￥596".equals(text(c, R.id.text_price_total)));
        // 596 − the full reduction 30 (no coupon taken); the order is unpaid and leaves the cart.
        JsonObject order = submit(c, "￥566");
        // total_fee is kept in hundredths, so the ￥566 shown is stored as 56600.
        assertEquals(56600, J.num(order, "total_fee"));
        assertEquals(0, J.num(order, "status"));
        // Placing the order removes every cart row of the user on the server.
        waitFor(() -> server.store.where("cart", "user_id", "1").isEmpty());
    }

    @Test
    public void mailedOrderGoesToTheDefaultAddressOrTheOnePicked() throws Exception {
        // Only the second address has type 0, so it is the default the confirm page should choose.
        address("王芳", "文三路8号", 1);
        address("李雷", "学院路12号", 0);
        ShopOrderConfirmActivity a = confirm(line("402", 2));
        // The default address is shown on the page once the name of its holder appears.
        waitFor(() -> findContaining(root(a), "李雷") != null);
        assertNotNull(findText(root(a), "确认订单"));
        // 2 × 39 + freight 8.
        JsonObject first = submit(a, "￥86");
        // The order keeps a copy of the chosen address under addr_info.
        assertEquals("学院路12号", J.str(first.getAsJsonObject("addr_info"), "address"));

        ShopOrderConfirmActivity b = confirm(line("401", 1));
        waitFor(() -> findContaining(root(b), "李雷") != null);
        // Tapping the address area opens the address list for picking.
        b.findViewById(R.id.view_address).performClick();
        Activity list = next(AddressManagerActivity.class);
        waitFor(() -> findContaining(root(list), "王芳") != null);
        View r = row(findContaining(root(list), "王芳"));
        // A real down and up touch at the row's centre is dispatched to the list, so the list's
        // own item-touch handling sees a tap. performClick on the row would bypass that handling.
        float x = r.getLeft() + r.getWidth() / 2f, y = r.getTop() + r.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ((View) r.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) r.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Picking an address closes the list and returns the pick to page b, which then shows it.
        waitFor(() -> findContaining(root(b), "王芳") != null);
        // One 401 at 88 plus freight 8 makes ￥96.
        JsonObject second = submit(b, "￥96");
        assertEquals("文三路8号", J.str(second.getAsJsonObject("addr_info"), "address"));
        assertEquals(0, J.num(second, "status"));
    }

    @Test
    public void anOpenOrderIsPaidLaterFromMyOrdersAndStaysUnpaid() throws Exception {
        // The order's trade_pno is its number, shown on my orders as 订单编号：.
        String pno = J.str(submit(confirm(line("203", 1)), "￥299"), "trade_pno");
        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> findText(root(list), "订单编号：" + pno) != null);
        // 去支付 on an unpaid order reopens the confirm page for that order.
        findText(root(list), "去支付").performClick();
        ShopOrderConfirmActivity b = next(ShopOrderConfirmActivity.class);
        // What is left to pay; the changed remark is saved and the order paid again: still one order, unpaid.
        waitFor(() -> "￥299".equals(text(b, R.id.text_total)));
        ((TextView) b.findViewById(R.id.view_price).findViewById(R.id.editText_remark)).setText("周末送达");
        b.findViewById(R.id.text_submit).performClick();
        waitFor(() -> "周末送达".equals(J.str(orders().get(0), "remark")));
        // Half a second of main-looper time lets any extra order or status change land before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, orders().size());
        assertEquals(0, J.num(orders().get(0), "status"));
    }

    @Test
    public void myOrdersRefusesStalePaymentAndDeletes() throws Exception {
        String pno = J.str(submit(confirm(line("203", 1)), "￥299"), "trade_pno");
        // The creation time is moved back well beyond a day, which my orders takes as too old to
        // pay.
        server.store.find("orders", "trade_pno", pno).addProperty("create_time", "2020-01-01 10:00:00");
        Activity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> findText(root(a), "订单编号：" + pno) != null);
        assertNotNull(findText(root(a), "未支付"));
        // Started intents are cleared so the null check below sees only what the pay tap would
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        findText(root(a), "去支付").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Older than a day: checkout is not opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        findText(root(a), "删除订单").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Deleting asks for confirmation in a dialog, and its 删除 button is found in that dialog's
        // window.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> orders().isEmpty() && findText(root(a), "订单编号：" + pno) == null);
    }

    @Test
    public void orderDetailShowsTheCouponAndTheParcelOfAShippedOrder() throws Exception {
        // Type 0 makes this the default address, so the mailed order needs no pick.
        address("赵敏", "莫干山路3号", 0);
        // Coupon C100 is taken through the course API before the order, so the confirm page can
        // apply it.
        App.getRetrofit(ApiInterface.class).obtainCoupon("C100").blockingFirst();
        // 2 × 88 − coupon 20 + freight 8.
        String pno = J.str(submit(confirm(line("401", 2)), "￥164"), "trade_pno");
        // The test's own call: the order is paid and shipped.
        server.store.find("orders", "trade_pno", pno).addProperty("status", 1);
        // An express row tied to the order's trade_pno is what the order detail reads for the
        // parcel number and carrier type.
        server.store.insert("express", "id", J.obj("trade_pno", pno, "type", "1", "status", 1, "no", "YT20250601", "remark", "已揽收"));
        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> findText(root(list), "查看物流") != null);
        findText(root(list), "查看物流").performClick();
        Activity a = next(OrderDetailActivity.class);
        waitFor(() -> findText(root(a), "YT20250601") != null);
        assertNotNull(findText(root(a), "订单详情"));
        assertNotNull(findText(root(a), "快递"));
        // The coupon row is shown only for orders that used one; its amount and the paid total
        // come from the stored order.
        assertTrue(a.findViewById(R.id.layout_coupon).isShown());
        assertEquals("-￥20", text(a, R.id.text_price_coupon));
        assertEquals("￥164", text(a, R.id.text_price_total1));
    }

    @Test
    public void couponsTakenOnTheProductPageAreOfferedAndThePickedOneIsUsedUp() throws Exception {
        // 领取 on the product page opens its coupons; 新人立减20元 and 满500减80 are taken there, 满200减30 is not.
        Intent p = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("productId", "203");
        ShopDetailActivity page = Robolectric.buildActivity(ShopDetailActivity.class, p).setup().get();
        waitFor(() -> findText(root(page), "领取") != null);
        findText(root(page), "领取").performClick();
        waitFor(() -> findText(root(page), "满200减30") != null);
        // The sheet is the parent of a coupon row, so the 领取 lookups below stay inside it and skip
        // the page's own 领取 button.
        View sheet = (View) row(findText(root(page), "满200减30")).getParent();
        for (String name : new String[]{"新人立减20元", "满500减80"}) {
            View coupon = row(findText(sheet, name));
            findText(coupon, "领取").performClick();
            // A taken coupon shows its taken tag and loses its 领取 button; both are awaited before
            // taking the next one.
            waitFor(() -> coupon.findViewById(R.id.iv_tag_get).isShown() && findText(coupon, "领取") == null);
        }
        assertEquals(2, server.store.where("coupons_taken", "user_id", "1").size());
        ShopOrderConfirmActivity a = confirm(line("203", 2));
        // 598 − the best coupon taken 80 − the full reduction 30.
        waitFor(() -> "￥488".equals(text(a, R.id.text_total)));
        a.findViewById(R.id.layout_coupon).performClick();
        waitFor(() -> findText(root(a), "可用优惠券（2张）") != null);
        // image_box selects the 20 coupon instead of the preselected 80 one, so 598 − 20 − 30
        // gives the ￥548 submitted.
        row(findText(root(a), "新人立减20元")).findViewById(R.id.image_box).performClick();
        findText(root(a), "确定").performClick();
        JsonObject order = submit(a, "￥548");
        assertEquals(54800, J.num(order, "total_fee"));
        // The next order is offered 满500减80 only; my coupons lists the used one as spent.
        ShopOrderConfirmActivity b = confirm(line("203", 2));
        waitFor(() -> "￥488".equals(text(b, R.id.text_total)));
        b.findViewById(R.id.layout_coupon).performClick();
        waitFor(() -> findText(root(b), "可用优惠券（1张）") != null);
        Activity mine = Robolectric.buildActivity(CouponManagerActivity.class).setup().get();
        // The coupon manager's tab titles carry counts, which are awaited here.
        waitFor(() -> findText(root(mine), "未使用(2)") != null && findText(root(mine), "已过期(2)") != null);
    }

    @Test
    public void anOrderWithNothingToPayIsCreatedUnpaid() throws Exception {
        // One 202 costs nothing, so the confirm page totals ￥0.
        JsonObject order = submit(confirm(line("202", 1)), "￥0");
        assertEquals(0, J.num(order, "status"));
        // My orders opens to ask for the order's status.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(MyOrderActivity.class);
    }

    @Test
    public void membershipTipOfTheConfirmPageStaysWhenTheScreenTurnsAndOpensTheMembership() throws Exception {
        // Bought from a product page whose membership (301, 实操) also unlocks it.
        java.util.HashMap<String, String> extra = new java.util.HashMap<>();
        // The extra map tells the page the product bought, 203, and the membership product and
        // name that also unlock it.
        extra.put("currentShicaoProductId", "203");
        extra.put("shicaoProductId", "301");
        extra.put("shicaoProductName", "实操");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopOrderConfirmActivity.class)
                .putExtra("data", new ArrayList<>(List.of(line("203", 1)))).putExtra("extra", extra);
        // recreate() destroys and rebuilds the activity as a configuration change does, so the tip
        // must be shown again by the new instance.
        Robolectric.buildActivity(ShopOrderConfirmActivity.class, i).setup().recreate();
        // Running the queued main-thread work lets the rebuilt page show its tip dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(tip, "全场实操课程免费学"));
        findText(tip, "开通会员").performClick();
        // The membership tap starts a product page with productId "301".
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("301", detail.getStringExtra("productId"));
    }
}

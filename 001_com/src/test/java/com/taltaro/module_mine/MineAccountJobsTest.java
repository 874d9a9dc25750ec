/*
 * Drives the account side of the mine module under Robolectric: the profile tab, QR login,
 * settings, account security, addresses, coupons, points tasks and course activation. Each test
 * builds or launches a screen through the `MineTestBase` helpers, presses its views by their
 * visible text, and then checks the toast or the rows the server wrote to `server.store`. Some
 * state is first set up by calling the app's Retrofit APIs directly with `blockingFirst()`, so the
 * data already exists when the screen loads. Numeric store fields are read with `J.num` and text
 * fields with `J.str`.
 */
package com.taltaro.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.player.ProgressReq;
import com.taltaro.lib_common.player.ProgressVideo;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.ui.account_safe.AccountSafeActivity;
import com.taltaro.module_mine.ui.active_course.ActiveCourseActivity;
import com.taltaro.module_mine.ui.address.AddNewAddressActivity;
import com.taltaro.module_mine.ui.address.AddressManagerActivity;
import com.taltaro.module_mine.ui.coupon.CouponManagerActivity;
import com.taltaro.module_mine.ui.integral.IntegralMyTaskActivity;
import com.taltaro.module_mine.ui.integral.IntegralOverDetailActivity;
import com.taltaro.module_mine.ui.integral.IntegralShareActivity;
import com.taltaro.module_mine.ui.material.ReportShareReq;
import com.taltaro.module_mine.ui.qrcode.ConfirmQrcodeRequestActivity;
import com.taltaro.module_mine.ui.setting.NightSettingActivity;
import com.taltaro.module_mine.ui.setting.PushSettingActivity;
import com.taltaro.stubserver.J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Mine jobs: profile, QR login, settings, account security, addresses, coupons, points, activation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineAccountJobsTest extends MineTestBase {

    @Test
    public void profileTabShowsTheUserAndItsEntriesFourToARow() throws Exception {
        // 续学申请 comes with the study-continuation offer of a course the user holds.
        FragmentActivity before = profile();
        waitFor(() -> shows(before, "学员小林"));
        // Before the activation exists the profile has no 续学申请 entry. That makes its appearance
        // below depend on the inserted row.
        assertFalse(shows(before, "续学申请"));
        // An activation of product 201 for user 1 gives the user a course carrying the
        // study-continuation offer.
        server.store.insert("activations", "id", J.obj("user_id", "1", "code", "ACT-2025-0001", "product_id", "201", "create_time", "2026-11-01 10:00:00"));
        // A second profile is built because the first one loaded before the activation was
        // inserted.
        FragmentActivity a = profile();
        waitFor(() -> shows(a, "学员小林") && shows(a, "学号 100001") && shows(a, "续学申请"));
        // Two arrays of x and y, filled by `getLocationOnScreen`.
        int[] first = new int[2], second = new int[2];
        findText(a.getWindow().getDecorView(), "激活课程").getLocationOnScreen(first);
        findText(a.getWindow().getDecorView(), "课程咨询").getLocationOnScreen(second);
        // Equal y values put both entries on one row, and the larger x below puts 课程咨询 to the
        // right of 激活课程.
        assertEquals(first[1], second[1]);
        assertTrue(second[0] > first[0]);
    }

    /**
     * Gets the profile fragment from the router's provider with a no-op state callback and adds it
     * to a bare `FragmentActivity`'s content view. `commitNow` makes the fragment's views exist
     * before this returns.
     */
    private FragmentActivity profile() {
        Fragment f = Routerfit.register(ServiceApi.class).getUserMainFragmentProvider().newFragment(state -> { });
        FragmentActivity a = launch(FragmentActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void qrLoginIsScannedThenConfirmed() throws Exception {
        // The scan step is run through the QR auth provider with token "tok1" and action "scan",
        // as a scanner would hand it over, with no screen involved.
        Routerfit.register(ServiceApi.class).getQrCodeAuthProvider().execute("tok1", "scan", null);
        waitFor(() -> server.store.find("qr_tokens", "token", "tok1") != null);
        // Status 2 is what the scan leaves on the token row; the confirm screen must move it on to
        // 3.
        assertEquals(2, J.num(server.store.find("qr_tokens", "token", "tok1"), "status"));
        Bundle b = new Bundle();
        b.putString("token", "tok1");
        Activity a = launch(ConfirmQrcodeRequestActivity.class, b);
        a.findViewById(R.id.text_confirm).performClick();
        waitFor(a::isFinishing);
        // After the confirm screen finishes, the token is at status 3 and the success toast was
        // shown.
        assertEquals(3, J.num(server.store.find("qr_tokens", "token", "tok1"), "status"));
        assertEquals("登录成功", toast());
    }

    @Test
    public void pushSettingSavesOnLeaveAndNightModeIsKept() throws Exception {
        // `screen` returns the controller rather than the activity, so the test can pause the
        // screen itself.
        ActivityController<PushSettingActivity> c = screen(PushSettingActivity.class, null);
        Activity a = c.get();
        waitFor(() -> shows(a, "个性化推送"));
        // Main push off: personalised push goes off with it and is saved when the screen is left.
        ((com.taltaro.lib_common.view.SwitchButton) row(a, "消息推送").findViewById(R.id.switchButton)).toggle();
        // Lets the toggle's queued work run before the pause, so the personalised switch has gone
        // off with the main one.
        idle();
        // The settings are only sent when the screen is paused; without this call the store would
        // keep the old values.
        c.pause();
        waitFor(() -> J.num(server.store.find("mine_state", "user_id", "1"), "push_status") == 0);
        assertEquals(0, J.num(server.store.find("mine_state", "user_id", "1"), "area_push_status"));

        // System-following night mode is switched off first, so tapping the row below sets the
        // app's own night flag.
        KVUtils.put("key_system_night", false);
        Activity n = launch(NightSettingActivity.class, null);
        waitFor(() -> shows(n, "深色模式"));
        clickRow(n, "深色模式");
        // The choice is kept in `KVUtils` under "key_my_night", with false as the default when it
        // was never set.
        waitFor(() -> Boolean.TRUE.equals(KVUtils.get("key_my_night", false)));
    }

    @Test
    public void accountSecurityShowsRegistrationAndCancellation() throws Exception {
        Activity a = launch(AccountSafeActivity.class, null);
        waitFor(() -> shows(a, "微信公众号注册") && shows(a, "2024-03-02 10:15:00"));
        waitFor(() -> shows(a, "账户注销"));
    }

    @Test
    public void addressAreaIsPickedAndTheAddressSaved() throws Exception {
        AddNewAddressActivity a = launch(AddNewAddressActivity.class, null);
        // The checks run in a fixed order (name, phone, area), and each press stops at the first
        // gap with its toast.
        press(a, "保存");
        assertEquals("请完善姓名", toast());
        field(a, 0).setText("李四");
        // Ten digits, one short of a valid mobile number, trigger the phone check.
        field(a, 1).setText("1391234567");
        press(a, "保存");
        assertEquals("请输入正确的手机号码", toast());
        field(a, 1).setText("13912345678");
        field(a, 3).setText("科技园南路8号");
        press(a, "保存");
        assertEquals("请完善地址信息", toast());
        // The region picker: one row down on each wheel gives 广东省, 深圳市, 南山区.
        tap(a, "所在地区：");
        // Touches each wheel a seventh of its height below its centre. With a 700 px wheel that is
        // y = 350 + 100 = 450, the row just below the selected one.
        for (WheelView w : views(a.getWindow().getDecorView(), WheelView.class)) touch(w, w.getWidth() / 2f, w.getHeight() / 2f + w.getHeight() / 7f);
        press(a, "确定");
        // The picked region is written into field 2 as province, city and district joined by
        // spaces.
        assertEquals("广东省 深圳市 南山区", field(a, 2).getText().toString());
        press(a, "保存");
        waitFor(() -> server.store.where("addresses", "user_id", "1").size() == 1);
        JsonObject row = server.store.where("addresses", "user_id", "1").get(0);
        // The region's code is stored beside the text, taken from the picker's district and not
        // from the typed fields.
        assertEquals("440305", J.str(row, "area_code"));
        assertEquals("13912345678", J.str(row, "tel"));
    }

    @Test
    public void listedAddressOpensForEditing() throws Exception {
        AddressEntity.DataBean mine = new AddressEntity.DataBean();
        mine.setName("王五");
        mine.setTel("13700001111");
        mine.setArea("北京市 北京市 海淀区");
        mine.setArea_code("110108");
        mine.setAddress("中关村大街27号");
        mine.setType(0);
        // The address is saved through the API before the list opens, with the request body run
        // through `EncryptRxUtils.reqOverallEncrypt`, and `blockingFirst` waits for the reply.
        App.getRetrofit(UserApi.class).addNewAddress(EncryptRxUtils.reqOverallEncrypt(mine)).blockingFirst();
        Bundle b = new Bundle();
        // The list is opened as if from the profile page, where tapping the edit icon opens the
        // editor.
        b.putString("from", "UserMainFragment");
        Activity list = launch(AddressManagerActivity.class, b);
        waitFor(() -> shows(list, "北京市 北京市 海淀区 中关村大街27号"));
        row(list, "北京市 北京市 海淀区 中关村大街27号").findViewById(R.id.iv_address_edit).performClick();
        // `next` gives the activity started by that click, here the same editor class used for new
        // addresses.
        AddNewAddressActivity edit = (AddNewAddressActivity) next();
        // The address travels as a Parcelable: the screen edits it (and offers 删除) instead of a blank 新建地址.
        assertTrue(shows(edit, "编辑地址") && shows(edit, "删除"));
        assertEquals("王五", field(edit, 0).getText().toString());
        assertEquals("中关村大街27号", field(edit, 3).getText().toString());
        // Saved under the id the list gave it.
        field(edit, 0).setText("王五一");
        press(edit, "保存");
        // Checks the first stored row's name. The rename has to update that row rather than add
        // one, since `where(...).get(0)` would not see a second row.
        waitFor(() -> "王五一".equals(J.str(server.store.where("addresses", "user_id", "1").get(0), "name")));
    }

    /**
     * Returns the `EditText` of the i-th row of the form's list: 0 name, 1 phone, 2 region, 3
     * street address. `getChildAt` indexes only the laid-out rows, so this works for rows shown on
     * the screen.
     */
    private static EditText field(AddNewAddressActivity a, int i) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view);
        return rv.getChildAt(i).findViewById(R.id.et_content);
    }

    @Test
    public void couponsAreTheUsersInYuanAndExpireByTheirDates() throws Exception {
        // The user takes 满500减80 on a product page (kept in fen) beside the one given to it.
        App.getRetrofit(ApiInterface.class).obtainCoupon("C101").blockingFirst();
        Activity a = launch(CouponManagerActivity.class, null);
        waitFor(() -> shows(a, "未使用(2)") && shows(a, "满500减80"));
        // The amount is shown as "80" on its own, not in fen.
        assertNotNull(findText(a.getWindow().getDecorView(), "80"));
        ((ViewPager) a.findViewById(R.id.view_page)).setCurrentItem(1);
        waitFor(() -> shows(a, "已过期(1)") && shows(a, "题库立减券"));
    }

    @Test
    public void newbieTaskIsClaimedForItsOwnPoints() throws Exception {
        Bundle b = new Bundle();
        // Opens the task screen on tab 1, the newbie tasks.
        b.putInt("tab", 1);
        Activity a = launch(IntegralMyTaskActivity.class, b);
        // Phone bound: its task can be claimed; the profile isn't complete: that one is still to do.
        waitFor(() -> shows(a, "领取") && shows(a, "做任务"));
        press(a, "领取");
        waitFor(() -> shows(a, "已完成"));
        assertNotNull(findText(a.getWindow().getDecorView(), "+20"));
        // 140 after the +20 claim means the balance was 120 before. A second credit would make it
        // 160.
        assertEquals(140, J.num(server.store.find("mine_state", "user_id", "1"), "integral"));
        Activity d = launch(IntegralOverDetailActivity.class, null);
        // The opening points are in the detail too, so all gained adds up to the balance.
        waitFor(() -> shows(d, "绑定手机") && shows(d, "+20") && shows(d, "总获取：140"));
    }

    @Test
    public void dailyTaskCountsTodaysWatchingAndCreditsItOnce() throws Exception {
        ProgressReq req = new ProgressReq();
        ProgressVideo v = new ProgressVideo();
        v.setCourseId(101);
        v.setVideoId(10111);
        v.setPlaySecond(300);
        v.setProgressSecond(300);
        req.getVideos().add(v);
        // Uploads 300 seconds watched of one video, which is what the daily watching task counts
        // today.
        App.getRetrofit(HttpCommonApi.class).uploadVideoProgress(req).blockingFirst();
        // The screen is opened twice to show the second load does not credit the task again.
        for (int i = 0; i < 2; i++) {
            Activity a = launch(IntegralMyTaskActivity.class, null);
            waitFor(() -> shows(a, "（1/1）") && shows(a, "+5"));
        }
        // 125 holds a single +5; crediting on both loads would have given 130.
        assertEquals(125, J.num(server.store.find("mine_state", "user_id", "1"), "integral"));
        // A material shared today counts for 分享好友, whose 做任务 leads to the points share screen.
        ReportShareReq share = new ReportShareReq();
        share.id = "m2";
        // Reports a share of material "m2" directly through the API, which the 分享好友 task counts as
        // one of three.
        App.getRetrofit(UserApi.class).reportMaterialShare(share).blockingFirst();
        Activity a = launch(IntegralMyTaskActivity.class, null);
        waitFor(() -> row(a, "分享好友") != null && findText(row(a, "分享好友"), "（1/3）") != null);
        row(a, "分享好友").findViewById(R.id.text_btn).performClick();
        // `next()` is the activity the 做任务 button started; its class must be the points share
        // screen.
        assertEquals(IntegralShareActivity.class, next().getClass());
    }

    @Test
    public void activationCodeIsCheckedAndTheCourseActivated() throws Exception {
        ActiveCourseActivity a = launch(ActiveCourseActivity.class, null);
        press(a, "激活");
        assertEquals("请输入激活码", toast());
        ((EditText) views(a.getWindow().getDecorView(), EditText.class).get(0)).setText(" ACT-2025 -0001 ");
        press(a, "激活");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您成功激活《初级审计师·理论与实务精讲》") != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(a::isFinishing);
        // The stored code has no spaces: " ACT-2025 -0001 " is saved as "ACT-2025-0001".
        assertEquals("ACT-2025-0001", J.str(server.store.where("activations", "user_id", "1").get(0), "code"));
    }
}

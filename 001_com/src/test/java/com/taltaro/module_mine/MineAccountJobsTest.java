package com.taltaro.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.ui.account_safe.AccountSafeActivity;
import com.taltaro.module_mine.ui.active_course.ActiveCourseActivity;
import com.taltaro.module_mine.ui.active_course.ActiveCourseVM;
import com.taltaro.module_mine.ui.address.AddNewAddressActivity;
import com.taltaro.module_mine.ui.address.AddNewAddressVM;
import com.taltaro.module_mine.ui.address.AddressManagerActivity;
import com.taltaro.module_mine.ui.coupon.CouponManagerActivity;
import com.taltaro.module_mine.ui.integral.IntegralMyTaskActivity;
import com.taltaro.module_mine.ui.integral.IntegralOverDetailActivity;
import com.taltaro.module_mine.ui.qrcode.ConfirmQrcodeRequestActivity;
import com.taltaro.module_mine.ui.setting.NightSettingActivity;
import com.taltaro.module_mine.ui.setting.PushSettingActivity;
import com.taltaro.stubserver.J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Mine jobs 1-8 (issue 8): profile, QR login, settings, account security, addresses, coupons, points, activation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineAccountJobsTest extends MineTestBase {

    @Test
    public void profileTabShowsTheSignedInUser() throws Exception {
        Fragment f = Routerfit.register(ServiceApi.class).getUserMainFragmentProvider().newFragment(state -> { });
        FragmentActivity a = launch(FragmentActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> shows(a, "学员小林"));
        waitFor(() -> shows(a, "100001"));
    }

    @Test
    public void qrLoginIsScannedThenConfirmed() throws Exception {
        Routerfit.register(ServiceApi.class).getQrCodeAuthProvider().execute("tok1", "scan", null);
        waitFor(() -> server.store.find("qr_tokens", "token", "tok1") != null);
        assertEquals(2, J.num(server.store.find("qr_tokens", "token", "tok1"), "status"));
        Bundle b = new Bundle();
        b.putString("token", "tok1");
        Activity a = launch(ConfirmQrcodeRequestActivity.class, b);
        a.findViewById(R.id.text_confirm).performClick();
        waitFor(a::isFinishing);
        assertEquals(3, J.num(server.store.find("qr_tokens", "token", "tok1"), "status"));
        assertEquals("登录成功", toast());
    }

    @Test
    public void pushSettingSavesOnLeaveAndNightModeIsKept() throws Exception {
        ActivityController<PushSettingActivity> c = screen(PushSettingActivity.class, null);
        Activity a = c.get();
        waitFor(() -> shows(a, "个性化推送"));
        // Main push off: personalised push goes off with it and is saved when the screen is left.
        ((com.taltaro.lib_common.view.SwitchButton) row(a, "消息推送").findViewById(R.id.switchButton)).toggle();
        idle();
        c.pause();
        waitFor(() -> J.num(server.store.find("mine_state", "user_id", "1"), "push_status") == 0);
        assertEquals(0, J.num(server.store.find("mine_state", "user_id", "1"), "area_push_status"));

        KVUtils.put("key_system_night", false);
        Activity n = launch(NightSettingActivity.class, null);
        waitFor(() -> shows(n, "深色模式"));
        clickRow(n, "深色模式");
        waitFor(() -> Boolean.TRUE.equals(KVUtils.get("key_my_night", false)));
    }

    @Test
    public void accountSecurityShowsRegistrationAndCancellation() throws Exception {
        Activity a = launch(AccountSafeActivity.class, null);
        waitFor(() -> shows(a, "微信公众号注册") && shows(a, "2024-03-02 10:15:00"));
        waitFor(() -> shows(a, "账户注销"));
    }

    @Test
    public void addressIsCheckedSavedAndListed() throws Exception {
        AddNewAddressActivity a = launch(AddNewAddressActivity.class, null);
        AddNewAddressVM vm = a.viewModel;
        a.findViewById(R.id.save_button).performClick();
        assertEquals("请完善姓名", toast());
        field(a, 0).setText("张三");
        field(a, 1).setText("1380000000");
        a.findViewById(R.id.save_button).performClick();
        assertEquals("请输入正确的手机号码", toast());
        field(a, 1).setText("13800000000");
        field(a, 3).setText("长安街1号");
        a.findViewById(R.id.save_button).performClick();
        assertEquals("请完善地址信息", toast());
        vm.selectedCity("北京市北京市东城区", "110101");
        idle();
        a.findViewById(R.id.save_button).performClick();
        waitFor(() -> server.store.where("addresses", "user_id", "1").size() == 1);
        JsonObject row = server.store.where("addresses", "user_id", "1").get(0);
        assertEquals("13800000000", J.str(row, "tel"));
        assertEquals("110101", J.str(row, "area_code"));

        Bundle b = new Bundle();
        b.putString("from", "UserMainFragment");
        Activity list = launch(AddressManagerActivity.class, b);
        waitFor(() -> shows(list, "长安街1号"));
    }

    private static EditText field(AddNewAddressActivity a, int i) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view);
        return rv.getChildAt(i).findViewById(R.id.et_content);
    }

    @Test
    public void couponsListUnusedAndExpired() throws Exception {
        Activity a = launch(CouponManagerActivity.class, null);
        waitFor(() -> shows(a, "精讲班立减券"));
    }

    @Test
    public void newbieTaskPointsAreClaimedAndShownInTheDetail() throws Exception {
        Bundle b = new Bundle();
        b.putInt("tab", 1);
        Activity a = launch(IntegralMyTaskActivity.class, b);
        waitFor(() -> shows(a, "领取"));
        click(a, "领取");
        waitFor(() -> shows(a, "已完成"));
        assertEquals(140, J.num(server.store.find("mine_state", "user_id", "1"), "integral"));
        Activity d = launch(IntegralOverDetailActivity.class, null);
        waitFor(() -> shows(d, "绑定手机"));
    }

    @Test
    public void activationCodeIsCheckedAndActivates() throws Exception {
        ActiveCourseActivity a = launch(ActiveCourseActivity.class, null);
        ActiveCourseVM vm = a.viewModel;
        vm.activeCourse.execute(a.findViewById(android.R.id.content));
        assertEquals("请输入激活码", toast());
        vm.activeNum.set(" ACT-2025 -0001 ");
        vm.activeCourse.execute(a.findViewById(android.R.id.content));
        waitFor(() -> !server.store.where("activations", "user_id", "1").isEmpty());
        assertFalse(server.store.where("activations", "code", "ACT-2025-0001").isEmpty());
    }
}

package com.taltaro.module_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.request.shop.ShoppingReq;
import com.taltaro.module_course.ui.GiftJiangYiActivity;
import com.taltaro.module_course.ui.banner.BannerVideoDetailActivity;
import com.taltaro.module_course.ui.course.detail.KefuActivity;
import com.taltaro.module_course.ui.shicao.BuyShicaoData;
import com.taltaro.module_course.ui.shicao.BuyShicaoSingleDialog;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.module_course.ui.tv_play.TVConnectMainActivity;
import com.taltaro.module_course.ui.tv_play.TVConnectMainModel;
import com.taltaro.module_course.ui.video_offline.VideoOfflineActivity;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlay1Activity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Course jobs 5, 6, 10, 11, 13, 17 and 18 (issue 10) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseLastJobsTest extends BackendTest {
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    private static File downloaded(Course course, int videoId, int state) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), videoId + ".mp4");
        assertTrue(f.createNewFile());
        Video v = new Video();
        v.videoId = videoId;
        v.url = "vid" + videoId;
        v.savePath = f.getAbsolutePath();
        v.dlState = state;
        AppDao.roomDB.videoDao().insertAll(v);
        course.videos = course.videos == null ? String.valueOf(videoId) : course.videos + "," + videoId;
        return f;
    }

    @Test
    public void manageDownloadsDeletesFinishedVideosOfTheCourse() throws Exception {
        Course course = new Course();
        course.courseId = 901;
        File done = downloaded(course, 9011, 1);
        File loading = downloaded(course, 9012, 0);
        AppDao.roomDB.courseDao().insertAll(course);
        VideoOfflineActivity.delCourseFromDB(901, null);
        assertFalse(done.exists());
        assertTrue(AppDao.roomDB.videoDao().queryById(9011).isEmpty());
        assertTrue(loading.exists());
        assertEquals(List.of("9012"), ListUtil.toStringList(AppDao.roomDB.courseDao().queryById(901).get(0).videos));
    }

    @Test
    public void playDownloadedDeletesSelectedVideosPastAnEmptyBatch() throws Exception {
        Course course = new Course();
        course.courseId = 902;
        File f = downloaded(course, 9021, 1);
        AppDao.roomDB.courseDao().insertAll(course);
        Set<Integer> selected = new LinkedHashSet<>();
        for (int i = 1; i <= 500; i++) selected.add(i);
        selected.add(9021);
        VideoOfflinePlay1Activity a = Robolectric.buildActivity(VideoOfflinePlay1Activity.class).get();
        Method del = VideoOfflinePlay1Activity.class.getDeclaredMethod("delVideoFromDB", Set.class);
        del.setAccessible(true);
        // The first batch of 500 finds nothing; the second still deletes (mended: it stopped there).
        del.invoke(a, selected);
        assertFalse(f.exists());
        assertTrue(AppDao.roomDB.videoDao().queryById(9021).isEmpty());
        assertTrue(AppDao.roomDB.courseDao().queryById(902).isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void castToTvFindsNoDeviceAndSaysSo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVConnectMainActivity.class).putExtra("url", "http://127.0.0.1/v.m3u8");
        TVConnectMainActivity a = Robolectric.buildActivity(TVConnectMainActivity.class, intent).setup().get();
        TextView refresh = a.findViewById(com.taltaro.lib_common.R.id.text_menu);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        refresh.performClick();
        assertEquals("请打开Wi-Fi后重试", toast());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        refresh.performClick();
        assertEquals("未找到设备", toast());
        Field f = TVConnectMainActivity.class.getDeclaredField("list");
        f.setAccessible(true);
        List<TVConnectMainModel> rows = (List<TVConnectMainModel>) f.get(null);
        assertEquals(TVConnectMainModel.TYPE_DEVICE_NO, rows.get(1).type);
        for (TVConnectMainModel m : rows) assertTrue(m.type != TVConnectMainModel.TYPE_DEVICE);
    }

    @Test
    public void shopDetailShowsTheProductAndAddsToCart() {
        ApiInterface api = App.getRetrofit(ApiInterface.class);
        assertNotNull(api.getShopDetail("201").blockingFirst().getData());
        assertEquals(1004, api.getShopDetail("999999").blockingFirst().getCode());
        ShoppingReq req = new ShoppingReq();
        req.setProductId("201");
        req.setSpecId("1");
        api.addShoppingCart1(req).blockingFirst();
        assertEquals(1, server.store.where("cart", "product_id", "201").size());
    }

    @Test
    public void bannerGalleryReturnsTheLastPosition() throws Exception {
        ArrayList<BannerVideoEntity> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BannerVideoEntity e = new BannerVideoEntity();
            e.url = "/static/b" + i + ".png";
            datas.add(e);
        }
        Object[] result = {null};
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Routerfit.register(RouterApi.class).launchBannerVideoDetailActivity(datas, 1, (code, data) -> result[0] = data);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BannerVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        BannerVideoDetailActivity a = Robolectric.buildActivity(BannerVideoDetailActivity.class, started).setup().get();
        TextView indicator = a.findViewById(R.id.tv_indicator);
        assertEquals("2/3", indicator.getText().toString());
        ((ViewPager) a.findViewById(R.id.viewpage)).setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        a.finish();
        assertEquals(2, result[0]);
    }

    @Test
    public void buyingAPracticalCourseOpensItsShopPage() throws Exception {
        Activity host = Robolectric.buildActivity(GiftJiangYiActivity.class).setup().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        BuyShicaoSingleDialog dialog = new BuyShicaoSingleDialog(host, new BuyShicaoData("审计实操", "601", "", "", "72", "", null));
        new XPopup.Builder(host).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_go_buy).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShopDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("601", started.getStringExtra("productId"));
    }

    @Test
    public void customerServiceShowsTheWeChatContactAndCopiesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KefuActivity.class).putExtra("subjectId", 4);
        KefuActivity a = Robolectric.buildActivity(KefuActivity.class, intent).setup().get();
        // The contact has a WeChat number, so the WeChat panel gets its copy button.
        waitFor(() -> a.findViewById(R.id.button1).hasOnClickListeners());
        a.findViewById(R.id.button1).performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("stub_kefu"));
    }
}

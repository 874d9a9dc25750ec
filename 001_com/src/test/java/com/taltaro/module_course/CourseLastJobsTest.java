/*
 * Drives course screens under Robolectric at a fixed 360x640dp xxhdpi size, clicks through their
 * views and asserts on toasts, started intents, the server's `store` tables and the local Room
 * database. Each test first seeds its data, either as rows in `server.store` or as Room rows and
 * files, then opens an activity with `open` or `Robolectric.buildActivity`. It then uses `waitFor`
 * until the asynchronous loads show their text. Screen launches are checked through the
 * application's queue of started intents: `clearStarted` empties that queue before the click under
 * test, so `nextStarted` then returns the intent that click produced and not one left over from an
 * earlier screen.
 */
package com.taltaro.module_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_course.ui.banner.BannerVideoDetailActivity;
import com.taltaro.module_course.ui.course.detail.KefuActivity;
import com.taltaro.module_course.ui.course1.CourseDetailActivity;
import com.taltaro.module_course.ui.crack.CrackRankActivity;
import com.taltaro.module_course.ui.shicao.ShicaoMain1Activity;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.module_course.ui.shop.ShopTrialActivity;
import com.taltaro.module_shop.ui.ShopOrderConfirmActivity;
import com.taltaro.stubserver.J;
import com.taltaro.module_course.ui.tv_play.TVConnectMainActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Course jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseLastJobsTest extends BackendTest {
    /**
     * Returns null while no toast has been shown; otherwise it reads the text of the latest
     * toast's view as a `TextView`. The tests compare this text right after a click or poll it
     * inside `waitFor`.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    /**
     * Sets up one finished download. It makes an empty `<videoId>.mp4` in the app's files dir and
     * inserts a Room `Video` pointing at that file with the given `dlState`. It also appends the
     * id to the in-memory `course.videos`, so the course row has to be inserted only after every
     * call.
     */
    private static File downloaded(Course course, int videoId, int state) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), videoId + ".mp4");
        // `createNewFile` returns false when the file already exists, so calling this twice with
        // the same video id in one test fails here.
        assertTrue(f.createNewFile());
        Video v = new Video();
        v.videoId = videoId;
        v.url = "vid" + videoId;
        v.savePath = f.getAbsolutePath();
        v.dlState = state;
        AppDao.roomDB.videoDao().insertAll(v);
        // Keeps `videos` a comma-joined id list. From null, the call for 10111 gives "10111", and
        // the next call for 10112 gives "10111,10112".
        course.videos = course.videos == null ? String.valueOf(videoId) : course.videos + "," + videoId;
        return f;
    }

    @Test
    public void offlineManageDeletesTheCheckedVideoOfACourse() throws Exception {
        // Two videos of a course, downloaded as the catalog leaves them.
        Course course = new Course();
        course.courseId = 101;
        course.version = 1;
        course.courseName = "审计理论与实务·精讲班";
        File kept = downloaded(course, 10111, 1), deleted = downloaded(course, 10112, 1);
        // Inserted after both `downloaded` calls, so the stored course carries "10111,10112" and
        // the offline list can count two videos.
        AppDao.roomDB.courseDao().insertAll(course);
        VideoOfflineActivity offline = open(VideoOfflineActivity.class, new Intent());
        ((View) findText(root(offline), "已下载").getParent()).performClick();
        waitFor(() -> findText(root(offline), "2个视频") != null);
        // Emptied here so the `nextStarted` below returns the intent started by the course row
        // click.
        clearStarted();
        row(findText(root(offline), "审计理论与实务·精讲班")).performClick();
        VideoOfflinePlay1Activity a = Robolectric.buildActivity(VideoOfflinePlay1Activity.class, nextStarted()).setup().get();
        waitFor(() -> findText(root(a), "1.2 审计的分类") != null);
        // 管理 (the title bar's icon), the video, 删除.
        View manage = a.findViewById(R.id.delete);
        // The manage icon must be visible before it is clicked, because the edit mode depends on
        // it.
        assertTrue(manage.isShown());
        manage.performClick();
        // `layout_3` inside the video's row is the part that checks it, which makes the delete
        // button read "删除(1)".
        row(findText(root(a), "1.2 审计的分类")).findViewById(R.id.layout_3).performClick();
        findText(root(a), "删除(1)").performClick();
        // Polls until the file of 10112 is gone and its row has left the list, because the
        // deletion does not finish before the click returns.
        waitFor(() -> !deleted.exists() && findText(root(a), "1.2 审计的分类") == null);
        assertTrue(kept.exists());
        assertTrue(AppDao.roomDB.videoDao().queryById(10112).isEmpty());
        // The course row is read back by id and version. Its `videos` string now lists only the
        // kept id, so the delete also rewrote the course's list, not just the `Video` table.
        assertEquals(List.of("10111"), ListUtil.toStringList(AppDao.roomDB.courseDao().queryByIdAndVersion(101, 1).get(0).videos));
    }

    @Test
    public void castToTvFindsNoDeviceAndSaysSo() throws Exception {
        // Gives the cast screen a stream URL extra; the test only exercises the device search,
        // never playback.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVConnectMainActivity.class).putExtra("url", "http://127.0.0.1/v.m3u8");
        TVConnectMainActivity a = Robolectric.buildActivity(TVConnectMainActivity.class, intent).setup().get();
        // The refresh control is the title bar's menu text, which lives in the common library's
        // resources, hence `com.taltaro.lib_common.R`.
        TextView refresh = a.findViewById(com.taltaro.lib_common.R.id.text_menu);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile one, so the refresh has no Wi-Fi to search
        // on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        refresh.performClick();
        // Read with no `waitFor`, so the Wi-Fi check has to toast during the click itself.
        assertEquals("请打开Wi-Fi后重试", toast());
        // Switching the shadow's active network to Wi-Fi lets the same refresh go on to search for
        // devices.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        refresh.performClick();
        // No device answers under the test runtime, so the search ends with the not-found toast.
        // That toast is also read without waiting.
        assertEquals("未找到设备", toast());
    }

    /**
     * `setClass` writes the component into the caller's intent and keeps its extras, so a bare
     * `new Intent()` with extras is enough. `setup()` runs create, start and resume before
     * returning.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Pops the oldest intent that any activity started through the application, or null once the
     * queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Empties the started-intent queue by popping until it returns null.
     */
    private static void clearStarted() {
        while (nextStarted() != null) ;
    }

    @Test
    public void bookPageAddsToCartAndBuys() throws Exception {
        // A book of the shop, opened from the course pages.
        ShopDetailActivity a = open(ShopDetailActivity.class, new Intent().putExtra("productId", "401"));
        waitFor(() -> findText(root(a), "加入购物车") != null);
        findText(root(a), "加入购物车").performClick();
        waitFor(() -> "加入购物车成功".equals(toast()));
        // Exactly one cart row for user 1 and product 401 shows the add was stored once. The
        // `where` filter takes the column values as strings.
        assertEquals(1, server.store.where("cart", Map.of("user_id", "1", "product_id", "401")).size());
        // Drained so the intent checked below is the one from the 立即购买 click.
        clearStarted();
        findText(root(a), "立即购买").performClick();
        Intent started = nextStarted();
        // The buy button only has to start the order confirmation screen from the shop module;
        // that screen is not built here.
        assertEquals(ShopOrderConfirmActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void trialListensToTheFreeVideosOfTheProduct() throws Exception {
        // An activation of product 201 by another user (id 2) is what the page counts as a recent
        // learner, giving the "最近1人学过" line waited for below.
        server.store.insert("activations", "id", J.obj("user_id", "2", "code", "t201", "product_id", "201", "create_time", "2025-02-03 04:05:06"));
        ShopDetailActivity a = open(ShopDetailActivity.class, new Intent().putExtra("productId", "201"));
        waitFor(() -> findText(root(a), "最近1人学过") != null);
        // Opening the catalog section is what reveals the trial icon, so the test waits for
        // `img_trial` to be shown before clicking it.
        a.findViewById(R.id.layout_catalog).performClick();
        waitFor(() -> a.findViewById(R.id.img_trial).isShown());
        clearStarted();
        a.findViewById(R.id.img_trial).performClick();
        Intent started = nextStarted();
        assertEquals(ShopTrialActivity.class.getName(), started.getComponent().getClassName());
        // The trial screen is built from the intent the icon started, so it receives the same
        // extras the product page passed.
        Activity trial = Robolectric.buildActivity(ShopTrialActivity.class, started).setup().get();
        // One tab per subject, holding only the free video.
        waitFor(() -> findText(root(trial), "审计理论与实务") != null && findAnyText(root(trial), "1.1 审计的产生与发展") != null);
        // Checked only after the free video appeared, so its absence means the paid video was
        // filtered out rather than not yet loaded.
        assertNull(findAnyText(root(trial), "1.2 审计的分类"));
    }

    @Test
    public void shareToUnlockIsClaimedAfterTheSharesAndRanksTheSharer() throws Exception {
        ShopDetailActivity a = open(ShopDetailActivity.class, new Intent().putExtra("productId", "203"));
        // `findContaining` is used because the button text holds the share goal inside a longer
        // label.
        waitFor(() -> findContaining(root(a), "分享2人免费领取") != null);
        findContaining(root(a), "分享2人免费领取").performClick();
        // The claim sheet is a popup window, reached through the shadow application's latest
        // popup.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> findAnyText(sheet, "分享2位好友免费领取") != null);
        // Two shares land (WeChat, which isn't here, has the app mark each one).
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (int i = 0; i < 2; i++)
            server.store.insert("share_marks", "id", J.obj("user_id", "1", "product_id", "203", "give_product_id", "203", "time", now));
        // A fresh page is opened because the first one loaded its share count before the two marks
        // existed.
        ShopDetailActivity again = open(ShopDetailActivity.class, new Intent().putExtra("productId", "203"));
        waitFor(() -> findContaining(root(again), "点击立即领取") != null);
        findContaining(root(again), "点击立即领取").performClick();
        // Waits both for the activation the claim writes, with code "share_203", and for the
        // success popup's rank link. The click only counts as done once both exist.
        waitFor(() -> server.store.find("activations", "code", "share_203") != null && findContaining(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "查看影响力") != null);
        clearStarted();
        findContaining(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "查看影响力").performClick();
        // The rank screen is built from the intent the rank link started. The sharer is expected
        // first with both shares counted.
        Activity rank = Robolectric.buildActivity(CrackRankActivity.class, nextStarted()).setup().get();
        waitFor(() -> findText(root(rank), "第1名") != null && findText(root(rank), "已影响2人") != null);
    }

    @Test
    public void practicalCoursesOfThePickedSubjectAreListed() throws Exception {
        // The profession and subject go as int extras; both course titles of subject 63 must
        // appear in the list.
        Activity a = open(ShicaoMain1Activity.class, new Intent().putExtra("professionId", 6).putExtra("subjectId", 63));
        waitFor(() -> findText(root(a), "审计实操·底稿编制") != null && findText(root(a), "审计实操·函证入门") != null);
    }

    @Test
    public void buyingAPracticalCourseOpensItsShopPage() throws Exception {
        // The course id is an int extra, unlike the shop pages' string `productId`.
        CourseDetailActivity a = open(CourseDetailActivity.class, new Intent().putExtra("id", 601));
        waitFor(() -> findText(root(a), "底稿的复核") != null);
        View row = findText(root(a), "底稿的复核");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.layout_3).performClick();
        // The course alone or the membership that holds it.
        waitFor(() -> root(a).findViewById(R.id.single_buy) != null);
        clearStarted();
        root(a).findViewById(R.id.single_buy).performClick();
        Intent started = nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), started.getComponent().getClassName());
        // Buying the course alone opens the shop page of product "204", passed as a string extra.
        assertEquals("204", started.getStringExtra("productId"));
    }

    @Test
    public void bannerGalleryReturnsTheLastPosition() throws Exception {
        ArrayList<BannerVideoEntity> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BannerVideoEntity e = new BannerVideoEntity();
            // Three banner entries whose only field set is a relative image URL.
            e.url = "/static/b" + i + ".png";
            datas.add(e);
        }
        // A one-element array lets the lambda below store the callback's data, since a local
        // captured by a lambda cannot be reassigned.
        Object[] result = {null};
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Launches the gallery through the router at position 1, with a callback that records the
        // data the gallery returns.
        Routerfit.register(RouterApi.class).launchBannerVideoDetailActivity(datas, 1, (code, data) -> result[0] = data);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BannerVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        BannerVideoDetailActivity a = Robolectric.buildActivity(BannerVideoDetailActivity.class, started).setup().get();
        TextView indicator = a.findViewById(R.id.tv_indicator);
        // The indicator is one-based: position 1 of 3 reads "2/3".
        assertEquals("2/3", indicator.getText().toString());
        ((ViewPager) a.findViewById(R.id.viewpage)).setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        a.finish();
        // Finishing hands the last shown position to the callback. The data must be an `Integer` 2
        // for `assertEquals` to match it.
        assertEquals(2, result[0]);
    }

    @Test
    public void customerServiceShowsTheContactOfTheSubjectsProfession() throws Exception {
        // Subject 41 is given as an int extra; the contact shown is the one of the subject's
        // profession.
        KefuActivity a = open(KefuActivity.class, new Intent().putExtra("subjectId", 41));
        // 审计理论与实务 (41) is of 初级审计师: its contact's words and WeChat panel, not the general contact's.
        waitFor(() -> findText(root(a), "复制微信号") != null);
        assertNotNull(findText(root(a), "添加审计师班主任，领取审计备考资料"));
        // The QR code is loaded into `qrcode1` asynchronously, so the test polls until the
        // `ImageView` has a drawable.
        waitFor(() -> ((android.widget.ImageView) a.findViewById(R.id.qrcode1)).getDrawable() != null);
    }
}

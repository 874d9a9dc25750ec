/*
 * Drives the course module's screens under Robolectric against a local test backend: the course
 * tab, bundles, course detail, the player, comments, the practical membership and search. Tests
 * give user 1 a product through hold, open a screen, and then check views, started intents, Room
 * rows, files and server.store rows. Helpers open activities by class with given extras, find
 * fragments at any nesting depth, lay out pager pages at a fixed size so their lists bind, and
 * grant storage before opening the player. Several tests consume previously started intents before
 * a click, so getNextStartedActivity returns the intent that click starts.
 */
package com.taltaro.module_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cicada.player.utils.Logger;
import com.hjq.permissions.Permission;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.entity.CommentEntity;
import com.taltaro.lib_common.subscribe_remind.Subscribe1Popup;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.lib_common_player.SubtitleView;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.module_course.ui.course.CourseCommentActivity;
import com.taltaro.module_course.ui.course1.CourseDetailActivity;
import com.taltaro.module_course.ui.course1.CourseMiddleActivity;
import com.taltaro.module_course.ui.couse_homepage.CourseMainActivity;
import com.taltaro.module_course.ui.couse_homepage.CourseMainAllFragment;
import com.taltaro.module_course.ui.couse_homepage.CourseSubFragment;
import com.taltaro.module_course.ui.shicao.ShicaoSearchActivity;
import com.taltaro.module_course.ui.shicao_vip.ShicaoVipActivity;
import com.taltaro.module_course.ui.shicao_vip.ShicaoVipCourseFragment;
import com.taltaro.module_course.ui.tv_play.TVConnectMainActivity;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;
import com.taltaro.module_course.ui.video_play.VideoPlayCommentPopup;
import com.taltaro.stubserver.J;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The course tab, course detail and playback jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseJobsTest extends BackendTest {
    /** The user holds the product since the given time (as an activation or a paid order leaves it). */
    private void hold(String productId, String since) {
        // Inserts an activations row for user 1, with the code built from the product id ("t201"
        // for 201). create_time is the date the expiry is counted from: 2025-03-04 05:06:07 shows
        // as valid until 2026-03-04 05:06:07, one year later.
        server.store.insert("activations", "id", J.obj("user_id", "1", "code", "t" + productId, "product_id", productId, "create_time", since));
    }

    /**
     * setClass replaces any component already on the passed intent, so callers pass a bare Intent
     * that carries only extras.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The catalog row (or any list row) that shows the text. */
    private static View row(View root, String text) {
        // Finds the text anywhere under root and then climbs to its list row, so callers can
        // search that row for its own buttons.
        return row(findAnyText(root, text));
    }

    private static Fragment fragment(FragmentActivity a, Class<?> cls) {
        return fragment(a.getSupportFragmentManager().getFragments(), cls);
    }

    /**
     * Depth first: a fragment of the class is returned before its children are searched. Only
     * added fragments are searched, because an unadded fragment's child manager throws. Returns
     * the first match, or null when none exists.
     */
    private static Fragment fragment(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            Fragment found = cls.isInstance(f) ? f : f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), cls) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A page of a pager as the screen lays it out (the page gets the screen's size). */
    private static View laidOut(Fragment page) {
        // The size is 1080×1920 exact, which is the configured 360×640 dp at xxhdpi (×3). A page
        // that is never laid out does not bind its list rows, so findAnyText would miss them.
        View v = page.getView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The course player; the user allows storage, which it asks for before playing. */
    private VideoPlayActivity watch(int courseId, int sectionId) {
        // Storage is granted before the activity is built, so the player does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        return open(VideoPlayActivity.class, new Intent().putExtra("id", courseId).putExtra("itemId", sectionId).putExtra("from", 1));
    }

    @Test
    public void courseTabExpandsTheHeldCoursesAndTellsTheirExpiry() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        // The course tab is opened as an activity so its nested fragments can be found through
        // fragment().
        CourseMainActivity a = open(CourseMainActivity.class, new Intent());
        // 全部 expands its group to the held course; the profession's tab tells how long it is valid.
        waitFor(() -> fragment(a, CourseMainAllFragment.class) != null && fragment(a, CourseMainAllFragment.class).getView() != null
                && findAnyText(laidOut(fragment(a, CourseMainAllFragment.class)), "审计理论与实务·精讲班") != null);
        // The profession tab's expiry text is one year after the hold's create_time.
        waitFor(() -> fragment(a, CourseSubFragment.class) != null && fragment(a, CourseSubFragment.class).getView() != null
                && findAnyText(laidOut(fragment(a, CourseSubFragment.class)), "有效期至 2026-03-04 05:06:07") != null);
    }

    @Test
    public void bundleOpensItsClassCourseForTheHolder() throws Exception {
        hold("203", "2025-05-06 07:08:09");
        Activity a = open(CourseMiddleActivity.class, new Intent().putExtra("id", 103));
        // The empty loop below consumes intents started while the screen loaded, so the intent
        // read after the click comes from that click.
        waitFor(() -> findText(root(a), "初级会计实务·基础班") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        row(root(a), "初级会计实务·基础班").findViewById(R.id.layout_3).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), started.getComponent().getClassName());
        // The click opens the class course 104, not the bundle 103.
        assertEquals(104, started.getIntExtra("id", 0));
    }

    @Test
    public void reminderShowsAndEndsTheStoredSubscription() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        CourseDetailActivity a = open(CourseDetailActivity.class, new Intent().putExtra("id", 101));
        waitFor(() -> findText(root(a), "1.1 审计的产生与发展") != null);
        Map<String, String> sub = Map.of("user_id", "1", "course_id", "101");
        long[] tapped = {0};
        // Runs twice. First it expects the switch off with no subscription and turns it on; then
        // it expects the switch on and turns it off.
        for (boolean on : new boolean[]{true, false}) {
            // Taps further apart than the button's half-second guard.
            waitFor(() -> System.currentTimeMillis() - tapped[0] > 500);
            // The tap time is recorded so that the next round waits past the guard.
            tapped[0] = System.currentTimeMillis();
            a.findViewById(R.id.layout_bottom_remind).performClick();
            waitFor(() -> fragment(a, Subscribe1Popup.class) != null);
            Subscribe1Popup popup = (Subscribe1Popup) fragment(a, Subscribe1Popup.class);
            SwitchButton app = popup.getDialog().findViewById(R.id.switch_push_app);
            // The switch shows what is stored, and turning it over changes the store.
            waitFor(() -> app.isChecked() != on);
            ((ViewGroup) app).getChildAt(0).performClick();
            // The subscriptions row for user 1 and course 101 exists exactly when the switch was
            // just turned on.
            waitFor(() -> server.store.where("subscriptions", sub).isEmpty() != on);
            // Dismissing removes the popup, so the next round finds a freshly opened one.
            popup.dismiss();
        }
    }

    @Test
    public void downloadingAVideoKeepsItWithItsKeyFile() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        CourseDetailActivity a = open(CourseDetailActivity.class, new Intent().putExtra("id", 101));
        waitFor(() -> findText(root(a), "2.2 重要性水平") != null);
        row(root(a), "2.2 重要性水平").findViewById(R.id.layout_download).performClick();
        waitFor(() -> {
            // 10122 is the downloaded section's id. The download counts as done when its Room row
            // has dlState 1 and its savePath is a file.
            List<Video> v = AppDao.roomDB.videoDao().queryById(10122);
            return !v.isEmpty() && v.get(0).dlState == 1 && new File(v.get(0).savePath).isFile();
        });
        // Played offline later, the video finds the key the downloader was given.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The key file sits under the app's root path on the SD path, apart from the video, so it
        // is still there after the video is saved.
        assertTrue(new File(FileUtil.getSDPath() + FileUtil.getRootPath(pkg) + "/android.dat").isFile());
    }

    @Test
    public void watchScreenShowsThePlayerOnTopAndTheCatalogUnderIt() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        VideoPlayActivity a = watch(101, 10112);
        View player = a.findViewById(R.id.layout_video);
        waitFor(() -> findText(root(a), "第一章 审计概论") != null && player.getHeight() > 0);
        // activity_video_play also holds module_question's screen: none of its views takes room above the course's player.
        assertEquals(0, player.getTop());
        assertEquals(player.getBottom(), a.findViewById(R.id.recycler_view).getTop());
        // The player's subtitle line shows the cue the backend serves for the video (its name).
        waitFor(() -> subtitleShows(root(a), "1.2 审计的分类"));
    }

    /** Whether a subtitle line under v shows the text. */
    private static boolean subtitleShows(View v, String text) {
        // Searches only inside SubtitleView instances, so the same text shown elsewhere, such as
        // the section name in the catalog, does not count.
        if (v instanceof SubtitleView) return findText(v, text) != null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (subtitleShows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void ratingAVideoNeedsAScoreAndKeepsIt() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        VideoPlayActivity a = watch(101, 10112);
        // Clicks the score button on every poll until the popup fragment exists, because the
        // button may be absent or inactive before the screen loads.
        waitFor(() -> {
            View score = a.findViewById(R.id.text_score);
            if (score != null) score.performClick();
            return fragment(a, VideoPlayCommentPopup.class) != null;
        });
        Dialog popup = ((DialogFragment) fragment(a, VideoPlayCommentPopup.class)).getDialog();
        popup.findViewById(R.id.text_submit).performClick();
        // Submitting without a score is refused with a toast and nothing is stored.
        assertEquals("请选择一个分数进行提交", ShadowToast.getTextOfLatestToast());
        findText(popup.getWindow().getDecorView(), "8").performClick();
        popup.findViewById(R.id.text_submit).performClick();
        // The chosen 8 is stored as comment_star for user 1.
        waitFor(() -> !server.store.where("video_comments", Map.of("user_id", "1", "comment_star", "8")).isEmpty());
    }

    @Test
    public void firstNoteOfAVideoOpensTheNoteEditor() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        VideoPlayActivity a = watch(101, 10121);
        waitFor(() -> findAnyText(root(a), "第二章 审计计划") != null);
        // This section has no earlier note, so tapping the note button goes straight to the
        // editor.
        a.findViewById(R.id.layout_bottom_note).performClick();
        // No earlier note: the editor opens empty.
        waitFor(() -> findText(root(a), "全屏编辑") != null);
    }

    @Test
    public void videoLinesPlayTheAddressTheServerSigns() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        // A CopyOnWriteArrayList is used because the player's log callback may add URLs on another
        // thread while the test reads the list.
        List<String> played = new CopyOnWriteArrayList<>();
        Logger.getInstance(RuntimeEnvironment.getApplication()).setLogCallback((level, line) -> {
            // Lines read "prepare url <url>", and substring(12) drops that 12-character prefix.
            if (line.startsWith("prepare url ")) played.add(line.substring(12));
        });
        VideoPlayActivity a = watch(101, 10112);
        waitFor(() -> findText(root(a), "线路") != null);
        findText(root(a), "线路").performClick();
        waitFor(() -> findText(root(a), "线路3") != null);
        findText(root(a), "线路3").performClick();
        waitFor(() -> played.contains(server.baseUrl() + "/static/video/10112.mp4"));
        // Clears the log callback so later tests do not keep collecting into this list.
        Logger.getInstance(RuntimeEnvironment.getApplication()).setLogCallback(null);
    }

    @Test
    public void reviewedCourseOffersNoSecondReview() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        CommentEntity course = new CommentEntity();
        course.setCourseId(101);
        CourseCommentActivity c = open(CourseCommentActivity.class, new Intent().putExtra("data", course));
        waitFor(() -> findText(root(c), "初级审计师·理论与实务精讲") != null);
        ((EditText) c.findViewById(R.id.editText)).setText("例题讲得透，章节安排合理");
        // Tapping star3 must be stored as score 4, which is checked below.
        c.findViewById(R.id.star3).performClick();
        c.findViewById(R.id.text_submit).performClick();
        waitFor(c::isFinishing);
        assertEquals(4, J.num(server.store.where("course_comments", "user_id", "1").get(0), "score"));
        CourseDetailActivity a = open(CourseDetailActivity.class, new Intent().putExtra("id", 101));
        waitFor(() -> findText(root(a), "1.1 审计的产生与发展") != null);
        // Once the user has reviewed the course, its detail screen no longer shows the review
        // entry.
        assertNull(findText(root(a), "评价"));
    }

    @Test
    public void castButtonOpensTheTvScreenWithTheVideo() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        VideoPlayActivity a = watch(101, 10112);
        waitFor(() -> findText(root(a), "投屏") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        findText(root(a), "投屏").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TVConnectMainActivity.class.getName(), started.getComponent().getClassName());
        // The TV screen receives the same server address that the player plays.
        assertEquals(server.baseUrl() + "/static/video/10112.mp4", started.getStringExtra("url"));
    }

    @Test
    public void watchedSectionIsKeptInFavouritesUntilTappedAgain() throws Exception {
        hold("201", "2025-03-04 05:06:07");
        VideoPlayActivity a = watch(101, 10112);
        View star = a.findViewById(R.id.layout_bottom_star);
        waitFor(() -> star.isShown());
        star.performClick();
        // The collect row is matched by the section id as a string.
        waitFor(() -> server.store.find("section_collects", "course_section_id", "10112") != null);
        star.performClick();
        waitFor(() -> server.store.find("section_collects", "course_section_id", "10112") == null);
    }

    @Test
    public void practicalMembershipShowsItsCourses() throws Exception {
        ShicaoVipActivity a = open(ShicaoVipActivity.class, new Intent());
        waitFor(() -> fragment(a, ShicaoVipCourseFragment.class) != null && fragment(a, ShicaoVipCourseFragment.class).getView() != null
                && findAnyText(laidOut(fragment(a, ShicaoVipCourseFragment.class)), "审计实操·底稿编制") != null);
    }

    @Test
    public void practicalSearchListsTheRecentSearchesNewestFirst() throws Exception {
        ShicaoSearchActivity a = open(ShicaoSearchActivity.class, new Intent());
        waitFor(() -> findText(root(a), "热门搜索") != null);
        EditText field = a.findViewById(R.id.et_search);
        // Focus goes to the search field before the IME action, as it would after a user tap.
        field.requestFocus();
        for (String word : new String[]{"底稿", "函证"}) {
            field.setText(word);
            // The search action is triggered from the keyboard's search key, not from a button.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> findContaining(root(a), "审计实操·" + word) != null);
        }
        findText(root(a), "取消").performClick();
        waitFor(() -> findText(root(a), "最近搜索") != null);
        // 函证 was searched last, so its row must sit above 底稿.
        assertTrue(row(root(a), "函证").getTop() < row(root(a), "底稿").getTop());
        // Removes the stored history so that later runs of this test start with an empty
        // recent-search list.
        CacheDiskUtils.getInstance().remove("key_shicao_search_history");
    }
}

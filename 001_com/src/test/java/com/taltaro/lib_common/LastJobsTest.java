/*
 * Robolectric tests, each driving one feature the way the app reaches it. Each test seeds data
 * through the app's own APIs or JobsBase helpers, then opens a screen by route or by building the
 * Activity. It taps on visible text and checks the test server's store, the stored preferences or
 * the next started Intent. Services and system state that Robolectric does not supply are set on
 * its shadows beforehand.
 */
package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.service1.MediaPlayerService;
import com.taltaro.lib_common.share_card.ShareCardActivity;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.ExamStatisticsReq;
import com.taltaro.shenji.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Q&A history, share poster, real-name check, progress upload and audio, developer panel, each reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LastJobsTest extends JobsBase {

    @Test
    public void paidCourseAsksForTheRealNameBeforeStudy() throws Exception {
        paidOrder("203");
        // The course tab learns from the course list that the user's courses wait for the check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_course).performClick();
        // Waiting for the check data to reach the disk cache means the study button on the order
        // screen meets the real-name check.
        waitFor(() -> CacheDiskUtils.getInstance().getSerializable(NameAuthUtil.CACHE_NAME_AUTH_DATA) != null);
        open(r -> r.launchMyOrder(0));
        tap("听课");
        waitText("请先完成实名认证，再进行学习");
        tap("去认证");
        Intent web = started();
        assertTrue(web.getComponent().getClassName().endsWith("WebViewActivity"));
        assertTrue(web.getBooleanExtra("forNameAuth", false));
        // The page address carries the course that needs the check.
        assertTrue(web.getStringExtra("url").contains("courseId=103"));
    }

    @Test
    public void developerPanelReplacesTheAuthToken() throws Exception {
        Activity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        // The panel is attached to an already open screen through the provider the router hands
        // back.
        Routerfit.register(ServiceApi.class).getDevToolServiceProvider().attachDevTool(a);
        tap("调试");
        waitText("当前环境：dev");
        tap("修改token");
        // Read after choosing to edit but before the editor shows it, so the view found by this
        // text is the token field.
        String old = (String) KVUtils.get("key_auth_token", "");
        waitText(old);
        ((TextView) find(old)).setText("tk-dev-1");
        tap("替换");
        // The new token is stored under the same key the test read from.
        assertEquals("tk-dev-1", KVUtils.get("key_auth_token", ""));
    }

    @Test
    public void practiceOffersItsPosterWhichOpensWithItsImage() throws Exception {
        // The student answered 8 questions, 6 of them right, as the paper screen reports it.
        ExamStatisticsReq.Bean counts = new ExamStatisticsReq.Bean();
        // 6 right plus 2 wrong gives 8 answered, and 6 / 8 = 75%: the two totals the screen must
        // show.
        counts.setR(6);
        counts.setW(2);
        ExamStatisticsReq req = new ExamStatisticsReq();
        req.setQuestionMap(counts);
        App.getRetrofit(QuestionApi.class).uploadExamStatistics(req).blockingFirst();
        // The point practice screen offers the poster of the total.
        open(r -> r.launchIntelligentPointActivity(41, (code, data) -> { }));
        waitText("已累计做题8道");
        waitText("正确率达到75%");
        // Waits until the store records the card as shown once before tapping the poster button.
        JsonObject card = server.store.find("share_cards", "user_id", "1");
        waitFor(() -> card.get("shown").getAsInt() == 1);
        tap("生成专属海报");
        Intent poster = started();
        // The poster screen is started with the card's id. Building it from that Intent checks
        // that it loads, shown by the image button appearing.
        assertEquals(card.get("id").getAsInt(), poster.getIntExtra("shareId", -1));
        ShareCardActivity a = Robolectric.buildActivity(ShareCardActivity.class, poster).setup().get();
        waitFor(() -> a.binding.imgBtn.getVisibility() == View.VISIBLE);
    }

    @Test
    public void finishedChatShowsTheQuestionAndTheGreetingAndAsksAgain() throws Exception {
        // The student's question went to the live queue; the teacher took it and ended it.
        DaYiCreateSolutionReq ask = new DaYiCreateSolutionReq();
        ask.setQuestionContent("关联方交易要单独披露吗？");
        ask.setProfessionId(4);
        ask.setSubjectId(42);
        ask.setQuestionType(1);
        HttpCommonApi api = App.getRetrofit(HttpCommonApi.class);
        String id = api.createSolutionService(ask).blockingFirst().getData().getObjectId();
        // Puts the question into the live queue; the helper then has a teacher take it and close
        // it.
        api.solutionImQuestioning(Map.of("object_id", id)).blockingFirst();
        teacherTakesAndEnds(id);
        open(r -> r.launchDaYiCenterActivity(1));
        waitText("已解答");
        tap("关联方交易要单独披露吗？");
        // Robolectric does not run started Intents by itself, so the history screen is built from
        // the one the centre started.
        com.taltaro.lib_common.study_dayi.DaYiChatHistoryActivity a = Robolectric.buildActivity(
                com.taltaro.lib_common.study_dayi.DaYiChatHistoryActivity.class, started()).setup().get();
        waitText("同学你好，我是周老师，请描述你的问题。");
        waitText("关联方交易要单独披露吗？");
        a.binding.layoutAskAgain.performClick();
        // peekNextStartedActivity leaves the Intent queued, so polling it repeatedly does not
        // consume it.
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().endsWith("DaYiAskActivity");
        });
    }

    @Test
    public void audioButtonOfTheVideoScreenPlaysTheSoundtrack() throws Exception {
        // The audio service the 音频 button starts; the system binds it to the screen once it runs.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), MediaPlayerService.class);
        // Any bind to this component now receives this service's binder, so the screen talks to
        // the same instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
        // Granted before launch, so a permission check on the screen finds storage already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.hjq.permissions.Permission.Group.STORAGE);
        Activity a = open(r -> r.launchVideoPlayActivity(102, 0, "", 42, 10211, 0, "", 1, "", null, null));
        waitText("音频");
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = name;
        // Listing the service as running makes getRunningServices report it to the screen, which
        // has already loaded by now.
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        tap("音频");
        waitFor(() -> service.current != null && service.current.radioUrl != null);
        // The audio address is built from video id 10211, the fifth route argument.
        assertEquals(server.baseUrl() + "/static/video/10211.mp3", service.current.radioUrl);
        View audio = a.findViewById(R.id.audio_player);
        // A height above 0 means the audio player was laid out, not just marked visible.
        waitFor(() -> audio.isShown() && audio.getHeight() > 0);
    }

    @Test
    public void leavingTheVideoScreenStoresTheWatchedPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.hjq.permissions.Permission.Group.STORAGE);
        Routerfit.register(com.taltaro.lib_common.api.RouterApi.class).launchVideoPlayActivity(102, 0, "", 42, 10211, 0, "", 1, "", null, null);
        // Idling runs the route's start request, so started() has the Intent to build from.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ActivityController<com.taltaro.module_course.ui.video_play.VideoPlayActivity> screen =
                Robolectric.buildActivity(com.taltaro.module_course.ui.video_play.VideoPlayActivity.class, started()).setup();
        // The video plays past the progress counter's first 5 s tick.
        for (int i = 0; i < 120; i++) {
            // Each round sleeps and advances the looper by 50 ms. 120 rounds give 6 s, which
            // covers one 5 s tick but not a second one at 10 s, hence play_second 5 below.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // Pausing and stopping is how the screen is left; the upload is then awaited in the store.
        screen.pause().stop();
        waitFor(() -> !server.store.where("progress", Map.of("user_id", "1", "video_id", "10211")).isEmpty());
        JsonObject p = server.store.where("progress", Map.of("user_id", "1", "video_id", "10211")).get(0);
        assertTrue(p.get("progress_second").getAsInt() > 0);
        assertEquals(5, p.get("play_second").getAsInt());
    }
}

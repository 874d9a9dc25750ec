package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.share_card.ShareCardActivity;
import com.taltaro.lib_core.utils.KVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J12 Q&A history, J16 share poster, J19 real-name check, J22 progress upload and J23 developer panel, each reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LastJobsTest extends JobsBase {

    /** Seeds the data the stand-in answers for a simple endpoint of data/fixed.json. */
    private void seed(String path, String json) throws Exception {
        java.lang.reflect.Field f = server.store.getClass().getDeclaredField("fixed");
        f.setAccessible(true);
        JsonObject data = ((JsonObject) f.get(server.store)).getAsJsonObject(path);
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
    }

    @Test
    public void j19CourseNeedingRealNameShowsThePopupAndOpensTheAuthPage() throws Exception {
        seed("/wxpub/api/check_course_season", "{\"is_check\": 1, \"course_list\": [{\"course_id\": 101, \"end_time\": 0}]}");
        Activity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        NameAuthUtil.clear();
        NameAuthUtil.request();
        java.lang.reflect.Field rep = NameAuthUtil.class.getDeclaredField("nameAuthRep");
        rep.setAccessible(true);
        waitFor(() -> {
            try {
                return rep.get(null) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        boolean[] ran = new boolean[2];
        NameAuthUtil.skip(a, 102, () -> ran[0] = true);
        NameAuthUtil.skip(a, 101, () -> ran[1] = true);
        assertTrue("a course without the check goes on", ran[0]);
        assertFalse("the checked course waits for the real name", ran[1]);
        waitText("请先完成实名认证，再进行学习");
        tap("去认证");
        Intent web = started();
        assertTrue(web.getComponent().getClassName().endsWith("WebViewActivity"));
        assertTrue(web.getBooleanExtra("forNameAuth", false));
        assertTrue(web.getStringExtra("url").contains("courseId=101"));
    }

    @Test
    public void j23DeveloperPanelReplacesTheAuthToken() throws Exception {
        Activity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        Routerfit.register(ServiceApi.class).getDevToolServiceProvider().attachDevTool(a);
        tap("调试");
        waitText("当前环境：dev");
        tap("修改token");
        String old = (String) KVUtils.get("key_auth_token", "");
        waitText(old);
        ((TextView) find(old)).setText("tk-dev-1");
        tap("替换");
        assertEquals("tk-dev-1", KVUtils.get("key_auth_token", ""));
    }

    @Test
    public void j16PosterLoadsAndOffersTheWeChatShare() throws Exception {
        ShareCardActivity a = open(r -> r.launchShareCardActivity(7, "study"));
        waitFor(() -> a.binding.imgBtn.getVisibility() == android.view.View.VISIBLE);
        a.binding.imgBtn.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        waitText("取消");
    }

    @Test
    public void j12PastQaShowsItsMessagesAndAsksAgain() throws Exception {
        seed("/wxpub/solution/solution_im_history_new", "{\"user_info\": {\"user_im_account\": \"u1\", \"user_name\": \"小王\"},"
                + " \"teacher_info\": {\"teacher_name\": \"李老师\"}, \"list\": ["
                + "{\"msgtime\": 1700000100, \"from_account\": \"t1\", \"msgbody\": [{\"MsgType\": \"TIMTextElem\", \"MsgContent\": {\"Text\": \"样本量按可接受风险定\"}}]},"
                + "{\"msgtime\": 1700000000, \"from_account\": \"u1\", \"msgbody\": [{\"MsgType\": \"TIMTextElem\", \"MsgContent\": {\"Text\": \"审计抽样怎么定样本量？\"}}]}]}");
        com.taltaro.lib_common.study_dayi.DaYiChatHistoryActivity a = open(r -> r.launchDaYiChatHistory("5", 0, null, true));
        waitText("审计抽样怎么定样本量？");
        waitText("样本量按可接受风险定");
        a.binding.layoutAskAgain.performClick();
        waitFor(() -> {
            Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().endsWith("DaYiAskActivity");
        });
    }

    @Test
    public void j22PlaybackUploadsProgressEvery120CountedSeconds() throws Exception {
        Activity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        com.taltaro.lib_common.player.VideoProgressHandler h = new com.taltaro.lib_common.player.VideoProgressHandler(a, 101);
        java.lang.reflect.Field timer = h.getClass().getDeclaredField("timer");
        timer.setAccessible(true);
        ((java.util.Timer) timer.get(h)).cancel();
        java.lang.reflect.Field task = h.getClass().getDeclaredField("timerTask");
        task.setAccessible(true);
        Runnable tick = (Runnable) task.get(h);
        // A playing video whose position moves 5 s a tick.
        int[] position = {0};
        h.setPlayerView((com.taltaro.video_player.widget.VideoPlayerProgressInterface) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.taltaro.video_player.widget.VideoPlayerProgressInterface.class},
                (proxy, m, args) -> m.getName().equals("getPlayProgress") ? (position[0] += 5000)
                        : m.getName().equals("isPaused") ? Boolean.FALSE : null));
        h.play(5001);
        for (int i = 0; i < 23; i++) tick.run();
        Thread.sleep(300);
        assertTrue("no upload before 120 s", server.store.where("progress", "user_id", "1").isEmpty());
        tick.run();
        waitFor(() -> !server.store.where("progress", java.util.Map.of("user_id", "1", "video_id", "5001")).isEmpty());
        JsonObject p = server.store.where("progress", java.util.Map.of("user_id", "1", "video_id", "5001")).get(0);
        assertEquals(120, p.get("progress_second").getAsInt());
        assertEquals(120, p.get("play_second").getAsInt());
        h.unRegister();
    }
}

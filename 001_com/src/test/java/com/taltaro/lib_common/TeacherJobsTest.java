/*
 * Exercises the teacher Q&A flows from both sides against the test server and the IM SDK's
 * V2TIMManager. The student asks through HttpCommonApi or the ask screens. The teacher signs in
 * with asTeacher and works from the main screen's tabs, and each side switches the IM login to
 * send the other messages. Rows taken from server.store are the objects the server keeps updating,
 * so waitFor on their fields sees each change, such as im_status moving to 1 when a chat is taken
 * and to 2 when it ends. IM sign-in and the student's chat singletons are reset after every test.
 */
package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionReq;
import com.taltaro.lib_common.study_dayi.ChatImCore;
import com.taltaro.lib_common.study_dayi.ChatStudent;
import com.taltaro.lib_common.study_dayi.DaYiAskActivity;
import com.taltaro.lib_common.study_dayi.DaYiAskTieZiDetailAt;
import com.taltaro.lib_common.study_dayi.DaYiEvaluatePopup;
import com.taltaro.lib_common.study_dayi.DaYiOverPopup;
import com.taltaro.lib_common.study_dayi.message.DaYiMsg1Listener;
import com.taltaro.stubserver.J;
import com.taltaro.lib_common.study_dayi.DaYiChat1Activity;
import com.taltaro.lib_common.study_dayi.DaYiChatActivity;
import com.taltaro.lib_common.study_dayi.DaYiChatHistoryActivity;
import com.taltaro.lib_common.study_dayi.DaYiPower;
import com.taltaro.lib_common.teacher_dayi.paiban.TeacherPaibanActivity;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.shenji.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Live and queue-based chat with a teacher, question threads, the Q&A record and the teacher's workspace. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TeacherJobsTest extends JobsBase {

    /** Student "1" asks and puts the question in the live-chat queue, through the app's calls; answers its id. */
    private String queued(String text) {
        // The request is filled as the ask screen would fill it and sent through the app's
        // Retrofit API, so the server records it under whichever user is signed in.
        DaYiCreateSolutionReq req = new DaYiCreateSolutionReq();
        req.setQuestionContent(text);
        req.setProfessionId(4);
        req.setSubjectId(41);
        req.setQuestionType(1);
        HttpCommonApi api = App.getRetrofit(HttpCommonApi.class);
        // createSolutionService answers the new row's object id, and the second call puts that row
        // in the live-chat queue; without it the question would not reach the queue.
        String id = api.createSolutionService(req).blockingFirst().getData().getObjectId();
        api.solutionImQuestioning(Map.of("object_id", id)).blockingFirst();
        return id;
    }

    /** Teacher "2" signs in and takes the teacher role as the app does: role check, then the chat IM login. */
    private void asTeacher() throws Exception {
        signIn("2");
        // key_class_type is set to 3 before the role check; the check runs asynchronously, so its
        // outcome is polled through kart until it reads 3.
        KVUtils.put("key_class_type", 3);
        DaYiPower.checkAccountType();
        waitFor(() -> (int) KVUtils.get("kart", 1) == 3);
        // The IM login takes the values the role check left under kia, kiui and kius, with kia
        // cast to an int. The wait ends once the SDK reports user_2 as the logged-in user.
        ChatImCore.get().loginIm(DataUtil.castInt(KVUtils.get("kia", "")), (String) KVUtils.get("kiui", ""), (String) KVUtils.get("kius", ""), null);
        waitFor(() -> "user_2".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The IM stand-in keeps its sign-in across tests; the teacher signs out. */
    @After
    public void signOutOfIm() {
        // Logs out with no callback so the next test's sign-in starts from no IM user.
        V2TIMManager.getInstance().logout(null);
        // The student's chat state is kept in singletons across tests.
        DaYiMsg1Listener.removeListenerMessage();
        ChatStudent.clear();
    }

    /** The teacher's main screen, on the tab of this name (答疑 in the shop's place, 我的). */
    private static Activity teacherTab(String name) {
        // setup() builds the main activity and takes it to resumed before its tabs are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = findText(root(main), name);
        assertNotNull(name, tab);
        ((View) tab.getParent()).performClick();
        // Idling the main looper lets the tab switch finish before callers look for text on it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void teacherTakesTheQueuedChatRepliesOverImAndEndsIt() throws Exception {
        String id = queued("存货监盘要注意什么？");
        asTeacher();
        teacherTab("答疑");
        tap("学员小林");
        Intent i = started();
        // The chat is built from the intent the list tap started, as the system would start it.
        DaYiChat1Activity chat = Robolectric.buildActivity(DaYiChat1Activity.class, i).setup().get();
        // This row object is the one the server updates, so later reads see the chat's status
        // change.
        JsonObject row = server.store.find("solutions", "id", id);

        chat.binding.textTeacherAnswer.performClick();
        // Taking the chat moves im_status to 1.
        waitFor(() -> row.get("im_status").getAsInt() == 1);
        // The teacher answers with a public quick reply.
        server.store.insert("quick_replies", "id", J.obj("user_id", "2", "content", "稍等，我看一下。"));
        // The teacher's own quick reply, inserted just before, gives the panel an entry to wait
        // for before switching tabs.
        chat.binding.imgQuick.performClick();
        // The panel first shows the teacher's own replies; the public tab is chosen once they are in (an answer
        // that came after the public one would replace it).
        waitText("稍等，我看一下。");
        chat.binding.tvPublicReply.performClick();
        tap("请把题目截图发给我。");
        chat.binding.imgSend.performClick();
        List<String> toStudent = new ArrayList<>();
        // The history with user_1 is read from the IM SDK; the callback gathers the text bodies,
        // and waitFor then polls the list for the sent reply.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("user_1", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                for (V2TIMMessage m : list) if (m.getTextElem() != null) toStudent.add(m.getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> toStudent.contains("请把题目截图发给我。"));

        chat.binding.layoutTeacherOver.performClick();
        // The end confirmation is a dialog, so its 结束 button is looked up in the latest dialog's
        // decor view.
        findAnyText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束").performClick();
        waitFor(chat::isFinishing);
        // Ending the chat moves im_status from 1 to 2.
        assertEquals(2, row.get("im_status").getAsInt());
    }

    @Test
    public void studentAsksLiveSeesTheChatEndAndRatesTheTeacher() throws Exception {
        // The student holds the Q&A package of subject 41, so a question on it is a live chat.
        server.store.insert("activations", "id", J.obj("user_id", "1", "code", "t301", "product_id", "301",
                "create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        // The activation inserted above has a create_time of now at whole seconds, with the T
        // separator turned into a space. The ask screen is then opened for subject 41, and the
        // wait ensures it has picked that subject before the question is typed.
        DaYiAskActivity ask = open(r -> r.launchDaYiAskActivity(41, 1, "", "", ""));
        waitFor(() -> "审计理论与实务".contentEquals(ask.binding.textDaYiSelectSubject.getText()));
        ask.binding.editText.setText("分析程序在哪些阶段必须使用？");
        ask.binding.textAsk.performClick();
        waitFor(ask::isFinishing);
        DaYiChat1Activity chat = Robolectric.buildActivity(DaYiChat1Activity.class, started()).setup().get();
        // The title shows the assigned teacher's name, so the question was matched to user 2.
        assertEquals("周明", chat.binding.textTitle.getText().toString());
        // The question reached the teacher's IM account from the student's.
        List<String> toTeacher = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("user_2", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                // isSelf keeps only the messages sent from the signed-in student's account.
                for (V2TIMMessage m : list) if (m.isSelf() && m.getTextElem() != null) toTeacher.add(m.getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> toTeacher.contains("分析程序在哪些阶段必须使用？"));

        // The teacher takes and ends the chat, and the teacher's app sends the end signal over IM.
        JsonObject row = server.store.find("solutions", "user_id", "1");
        // The server side of taking and ending is done here; the IM end signal is sent separately
        // below.
        teacherTakesAndEnds(row.get("id").getAsString());
        // The IM login switches to user_2 to send the custom answer_end message to user_1. It then
        // switches back to user_1, so the student's chat screen receives the message as the
        // student.
        V2TIMManager.getInstance().login("user_2", "sig", null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                "{\"custom_way\":\"answer_end\"}".getBytes()), "user_1", null, 0, false, null, null);
        V2TIMManager.getInstance().login("user_1", "sig", null);

        // The student's screen shows the end; the student rates the teacher.
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("") instanceof DaYiOverPopup);
        chat.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.btn_over).performClick();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("") instanceof DaYiEvaluatePopup);
        View rate = chat.getSupportFragmentManager().findFragmentByTag("").getView();
        // Star ids count from zero: star4 gives 5 attitude stars and star3 gives 4 profession
        // stars, which the asserts on server_star and profession_star below read back.
        rate.findViewById(R.id.star_view_attitude).findViewById(R.id.star4).performClick();
        rate.findViewById(R.id.star_view_profession).findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.btn_submit).performClick();
        waitFor(chat::isFinishing);
        assertEquals(2, row.get("im_status").getAsInt());
        assertEquals(5, row.getAsJsonObject("evaluate").get("server_star").getAsInt());
        assertEquals(4, row.getAsJsonObject("evaluate").get("profession_star").getAsInt());
    }

    /** The teacher's one shift, every day. */
    private void shift(String start, String end) {
        // Both schedule lists get the same single period, so the shift applies whichever of them
        // the server reads for today.
        JsonObject schedule = server.store.find("teachers", "user_id", "2").getAsJsonObject("schedule");
        for (String days : new String[]{"work_time", "week_time"})
            schedule.add(days, J.arr(List.of(J.obj("period", 1, "start", start, "end", end))));
    }

    /** 答疑中心's ask button opens the queue chat (from=other); answers the chat's screen. */
    private static DaYiChatActivity askFromTheCentre(Activity centre) {
        // The intent is checked to be the queue chat before the screen is built from it.
        centre.findViewById(R.id.img_dayi).performClick();
        Intent ask = started();
        assertEquals(DaYiChatActivity.class.getName(), ask.getComponent().getClassName());
        return Robolectric.buildActivity(DaYiChatActivity.class, ask).setup().get();
    }

    @Test
    public void queueChatFromTheCentreShowsThePlaceAndRecordsWhatBothSidesWrote() throws Exception {
        // 00:00 to 24:00 spans the whole day, so the test is always within the teacher's hours.
        shift("00:00", "24:00");
        // Another student's question waits for the teacher.
        server.store.insert("solutions", "id", J.obj("user_id", "3", "question", "审计报告的类型有哪些？", "s_p_t", "2", "im_status", 0,
                "im_time", System.currentTimeMillis() / 1000 - 60, "teacher_id", "2", "online_reply", new com.google.gson.JsonArray()));
        // The row inserted above was queued a minute earlier (im_time in Unix seconds) with
        // im_status 0 and teacher 2. It is therefore ahead in teacher 2's queue, and this student
        // is second of two.
        DaYiChatActivity chat = askFromTheCentre(open(r -> r.launchDaYiRecordActivity()));
        // Opening the chat creates the student's row; the wait ends once exactly one exists.
        waitFor(() -> server.store.where("solutions", "user_id", "1").size() == 1);
        JsonObject row = server.store.where("solutions", "user_id", "1").get(0);
        assertEquals("2", row.get("teacher_id").getAsString());
        // Second in the queue of two: the other question waits longer.
        waitText("位/共2位");
        // The student types the question in the chat; the teacher takes it, answers over IM and ends it.
        waitFor(chat.binding.imgSend::hasOnClickListeners);
        // The text sent from the chat becomes the question that 我的答疑 later lists.
        chat.binding.editText.setText("存货盘亏要怎么追查原因？");
        chat.binding.imgSend.performClick();
        teacherTakesAndEnds(row.get("id").getAsString(), () -> {
            // The answer is sent as user_2, and the login then returns to user_1 so the rest of
            // the test acts as the student.
            V2TIMManager.getInstance().login("user_2", "sig", null);
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("先核对盘点记录和出入库单。"),
                    "user_1", null, 0, false, null, null);
            V2TIMManager.getInstance().login("user_1", "sig", null);
        });
        // 我的答疑 lists the chat under the typed question; its record shows what both sides wrote.
        Activity mine = open(r -> r.launchDaYiCenterActivity(1));
        waitText("已解答");
        assertNotNull(findText(mine.getWindow().getDecorView(), "存货盘亏要怎么追查原因？"));
        tap("存货盘亏要怎么追查原因？");
        // The record screen is built from the intent the list tap started.
        View record = Robolectric.buildActivity(DaYiChatHistoryActivity.class, started()).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(record, "先核对盘点记录和出入库单。") != null);
        // In order, top to bottom: the student's question, the teacher's greeting, the teacher's answer.
        int last = -1;
        // Each line's on-screen y must exceed the one before it. last starts at -1, so the first
        // line always passes, and two lines at the same y would fail.
        for (String said : new String[]{"存货盘亏要怎么追查原因？", "同学你好，我是周老师，请描述你的问题。", "先核对盘点记录和出入库单。"}) {
            int[] at = new int[2];
            findText(record, said).getLocationOnScreen(at);
            assertTrue(said, at[1] > last);
            last = at[1];
        }
    }

    @Test
    public void secondAskFromTheCentreWhileAChatIsConnectedReturnsToThatChat() throws Exception {
        shift("00:00", "24:00");
        Activity centre = open(r -> r.launchDaYiRecordActivity());
        askFromTheCentre(centre);
        waitFor(() -> server.store.where("solutions", "user_id", "1").size() == 1);
        JsonObject row = server.store.where("solutions", "user_id", "1").get(0);
        // The teacher takes the chat; the student asks again from the centre and types the question there.
        teacherTakesAndEnds(row.get("id").getAsString(), () -> {
            // Inside the held chat the student signs in to ask, and signIn("2") at the end hands
            // back to the teacher so the chat can be ended.
            signIn("1");
            // The button takes one tap in 500 ms (by the clock): the user taps again after a moment.
            Thread.sleep(550);
            // The 550 ms sleep is real time and clears the 500 ms window by 50 ms.
            DaYiChatActivity again = askFromTheCentre(centre);
            waitFor(again.binding.imgSend::hasOnClickListeners);
            again.binding.editText.setText("函证回函不符要怎么处理？");
            again.binding.imgSend.performClick();
            // The existing row gaining messages shows the question went into the chat already
            // connected, not a new one.
            waitFor(() -> row.has("messages"));
            signIn("2");
        });
        // No other chat was started; the question is in the connected chat's record.
        assertEquals(1, server.store.where("solutions", "user_id", "1").size());
        open(r -> r.launchDaYiCenterActivity(1));
        waitText("已解答");
        tap("函证回函不符要怎么处理？");
        Robolectric.buildActivity(DaYiChatHistoryActivity.class, started()).setup();
        waitText("同学你好，我是周老师，请描述你的问题。");
        waitText("函证回函不符要怎么处理？");
    }

    @Test
    public void queueChatOutOfHoursOffersTheClassTeacher() throws Exception {
        // Today's one shift is at another hour of the day; the student is in class 11, whose teacher is user 2.
        String[] hours = java.time.LocalTime.now().getHour() < 12 ? new String[]{"23:00", "23:30"} : new String[]{"00:00", "00:30"};
        // The shift never covers the current hour: before noon it is 23:00–23:30, and from noon on
        // it is 00:00–00:30. At 09:15 the screen must show 23:00 ~ 23:30.
        shift(hours[0], hours[1]);
        SolutionQuestionReq req = new SolutionQuestionReq();
        req.setFrom("other");
        // from is other, as for a question asked from no page, and the result callback does
        // nothing.
        DaYiChatActivity chat = open(r -> r.launchDaYiChatActivity(req, "", (code, data) -> { }));
        // Only the out-of-hours 联系老师 shows, once the chat's state has come.
        waitFor(() -> chat.binding.layoutNotInTime.isShown());
        // The no-teacher layout must stay hidden while the out-of-hours one shows.
        assertFalse(chat.binding.layoutNoTeacher.isShown());
        waitText(hours[0] + " ~ " + hours[1]);
        tap("联系老师");
        waitText("周明");
        waitText("审计理论与实务 · 审计相关基础知识");
    }

    @Test
    public void teacherAnswersTheWaitingThreadAndTheStudentMarksItSolved() throws Exception {
        DaYiCreateSolutionReq req = new DaYiCreateSolutionReq();
        req.setQuestionContent("函证程序什么时候必须执行？");
        req.setProfessionId(4);
        req.setSubjectId(41);
        req.setQuestionType(1);
        // Without the queue call that queued() makes, this question stays a thread for the waiting
        // list, not a live chat.
        String id = App.getRetrofit(HttpCommonApi.class).createSolutionService(req).blockingFirst().getData().getObjectId();
        // The teacher finds the thread in the workspace's waiting list and answers it.
        asTeacher();
        teacherTab("答疑");
        tap("学员小林");
        DaYiAskTieZiDetailAt answer = Robolectric.buildActivity(DaYiAskTieZiDetailAt.class, started()).setup().get();
        waitText("函证程序什么时候必须执行？");
        waitFor(() -> answer.binding.tvAnswerNow.getVisibility() == View.VISIBLE);
        answer.binding.tvAnswerNow.performClick();
        answer.binding.etQuestionOrAnswer.setText("应收账款通常必须函证，除非不重要或函证无效。");
        answer.binding.tvSubmitBtn.performClick();
        JsonObject row = server.store.find("solutions", "id", id);
        // Submitting the answer moves status to 1; the student's solve later moves it to 2.
        waitFor(() -> row.get("status").getAsInt() == 1);
        // The student sees the answer under the question and marks the thread solved.
        signIn("1");
        // Opened after signIn("1"), so the page is fetched as the student.
        DaYiAskTieZiDetailAt thread = open(r -> r.launchDaYiDetailActivity(16, id, 0, 1));
        // The student's own page (the teacher's is still open below it) shows the answer.
        waitFor(() -> findText(thread.getWindow().getDecorView(), "应收账款通常必须函证，除非不重要或函证无效。") != null);
        waitFor(() -> thread.binding.llProgressing.getVisibility() == View.VISIBLE);
        // A tap within 200 ms of the screen's start is dropped (the row's click throttle): the user taps after a moment.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        thread.binding.rlResolved.performClick();
        waitFor(() -> row.get("status").getAsInt() == 2);
        waitText("请对周明老师的答疑服务进行评价");
    }

    @Test
    public void finishedQueueChatIsRecordedUnderThePageItWasAskedFrom() throws Exception {
        shift("00:00", "24:00");
        // One chat asked from a paper, one from no page (it holds no attachment).
        for (String attach : new String[]{"{\"exam_id\": 31, \"catalog_name\": \"第二章 审计计划\", \"exam_name\": \"重要性水平练习\"}", ""}) {
            // The first pass sends the exam 31 attachment with from set to exam, and the second an
            // empty attachment with from set to other; each chat is taken and ended at once.
            SolutionQuestionReq req = new SolutionQuestionReq();
            req.setFrom(attach.isEmpty() ? "other" : "exam");
            req.setFromAttach(attach);
            String id = App.getRetrofit(HttpCommonApi.class).solutionQuestion(req).blockingFirst().getData().getObjectId();
            teacherTakesAndEnds(id);
        }
        open(r -> r.launchDaYiRecordActivity());
        tap("题目类");
        // Under 题目类 the paper chat is listed by the exam_name from its attachment, with its
        // length.
        waitText("重要性水平练习");
        waitText("答疑时长1分钟");
        // 我的答疑 lists the chat asked from the paper under the paper's name, not its raw attachment.
        Activity centre = open(r -> r.launchDaYiCenterActivity(1));
        waitText("已解答");
        // No text may contain exam_id, which would mean the raw attachment JSON was shown.
        assertEquals(null, findContaining(centre.getWindow().getDecorView(), "exam_id"));
        assertNotNull(findText(centre.getWindow().getDecorView(), "重要性水平练习"));
    }

    @Test
    public void workspaceShowsTheTeacherAndTheSchedule() throws Exception {
        // Another day of this month is on leave all day.
        java.time.LocalDate today = java.time.LocalDate.now(), off = today.plusDays(today.getDayOfMonth() == today.lengthOfMonth() ? -1 : 1);
        // off is tomorrow, or yesterday when today is the month's last day, so it stays in the
        // current month; on the 31st of a 31-day month it is the 30th. Leave is added for both
        // period 1 and period 2 of that day.
        for (int period = 1; period <= 2; period++) {
            server.store.find("teachers", "user_id", "2").getAsJsonArray("leave").add(J.obj("day", off.toString(), "time_slot", J.obj("period", period)));
        }
        asTeacher();
        Activity a = teacherTab("我的");
        waitText("审计理论与实务 · 审计相关基础知识");
        waitText("周明");
        a.findViewById(R.id.ll_paiban).performClick();
        // The schedule screen is built from the intent the ll_paiban tap started.
        Activity paiban = Robolectric.buildActivity(TeacherPaibanActivity.class, started()).setup().get();
        waitText("当日有排班");
        assertNotNull(findText(paiban.getWindow().getDecorView(), "09:00 - 12:00"));
        // A tap on the day of leave: no shifts are listed for it.
        tapDay(paiban.findViewById(R.id.calendarView), off);
        waitText("当日无排班");
        // Neither the shift times nor the 排班时间 label may remain for the day of leave.
        assertEquals(null, findText(paiban.getWindow().getDecorView(), "09:00 - 12:00"));
        assertEquals(null, findText(paiban.getWindow().getDecorView(), "排班时间"));
    }
}

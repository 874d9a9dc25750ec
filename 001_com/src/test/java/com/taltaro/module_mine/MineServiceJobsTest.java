/*
 * Drives the mine screens end to end under Robolectric against the stub backend. Each test
 * launches a screen, presses its buttons by their visible text, and then checks the toasts, the
 * texts shown and the rows the screens wrote to server.store. Writes reach the store
 * asynchronously, so each store check comes after a waitFor poll. All store lookups use user_id 1.
 * Screen turns are tested by recreating an ActivityController and checking the dialog that is
 * shown after it.
 */
package com.taltaro.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.ui.answer_question.QuestionActivity;
import com.taltaro.module_mine.ui.answer_question.SolutionActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeCashActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeRecordActivity;
import com.taltaro.module_mine.ui.material.MaterialManagerActivity;
import com.taltaro.module_mine.ui.my_info.UserInfoActivity;
import com.taltaro.module_mine.ui.quick_reply.ui.QuickReplyAt;
import com.taltaro.module_mine.ui.study_apply.StudyApplyScreenShotActivity;
import com.taltaro.stubserver.J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Mine jobs: Q&A, quick replies, promotion, materials, personal info, study application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineServiceJobsTest extends MineTestBase {

    @Test
    public void questionIsCheckedAskedAndListedUnanswered() throws Exception {
        // The subjects are loaded from the backend and profession 4 is saved before launch, so the
        // question screen has subjects to offer.
        ProfessionUtils.saveProfessionDatas(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(1, "0").blockingFirst().getData());
        KVUtils.put("key_user_select_profession_id", 4);
        QuestionActivity a = launch(QuestionActivity.class, null);
        EditText content = views(a.getWindow().getDecorView(), EditText.class).get(0);
        // The three toasts come in the order the screen checks: empty content, then too few
        // characters, then no subject chosen.
        press(a, "提交");
        assertEquals("提问内容不能为空", toast());
        content.setText("审计抽样");
        press(a, "提交");
        assertEquals("您输入的字数太少啦~", toast());
        content.setText("审计抽样的样本量应该如何确定？");
        press(a, "提交");
        assertEquals("请选择问题科目", toast());
        tap(a, "审计理论与实务");
        press(a, "提交");
        waitFor(() -> !server.store.table("mine_questions").isEmpty());
        // Tapping that subject name must send subject_id 41 from the stub's subject data.
        assertEquals(41, J.num(server.store.table("mine_questions").get(0), "subject_id"));

        Bundle from = new Bundle();
        from.putString("from", "UserMainVM");
        // Opened with the same from extra as the other list tests; page 1 of the pager is where
        // the new, still unanswered question appears.
        Activity list = launch(SolutionActivity.class, from);
        ((ViewPager) list.findViewById(R.id.view_page)).setCurrentItem(1);
        waitFor(() -> shows(list, "审计抽样的样本量应该如何确定？"));
    }

    @Test
    public void answeredQuestionShowsTheReplyAndIsFollowedUp() throws Exception {
        Bundle from = new Bundle();
        from.putString("from", "UserMainVM");
        Activity list = launch(SolutionActivity.class, from);
        // The stub data already holds an answered question whose reply is shown here.
        waitFor(() -> shows(list, "周老师") && shows(list, "充分性是数量上的要求，适当性是质量上的要求，包括相关性和可靠性。"));
        press(list, "去追问");
        // The follow-up form is a PopupWindow, so it is found through the application shadow
        // rather than among the dialogs.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        views(sheet, EditText.class).get(0).setText("那审计证据的可靠性受哪些因素影响？");
        findText(sheet, "提交").performClick();
        // The link to more follow-ups appears only once a follow-up exists, and its screen lists
        // the text that was sent.
        waitFor(() -> shows(list, "查看更多追问"));
        press(list, "查看更多追问");
        Activity more = next();
        waitFor(() -> shows(more, "那审计证据的可靠性受哪些因素影响？"));
    }

    @Test
    public void secondRatingOfAQuestionWithoutFollowUpAsksForOneFirst() throws Exception {
        // Adding a comment object to the first stored question makes it already rated before the
        // list loads.
        server.store.table("mine_questions").get(0).add("comment", J.obj("comment_score", 5, "comment_content", "讲得很清楚",
                "comment_types", "", "comment_time", "2026-11-21 09:00:00"));
        Bundle from = new Bundle();
        from.putString("from", "UserMainVM");
        Activity list = launch(SolutionActivity.class, from);
        waitFor(() -> shows(list, "追加评价"));
        press(list, "追加评价");
        Activity rated = next();
        waitFor(() -> shows(rated, "追加评价"));
        press(rated, "追加评价");
        // A further rating without any follow-up is refused with this toast.
        assertEquals("需要追问之后才能评价", toast());
    }

    @Test
    public void teacherAddsAQuickReply() throws Exception {
        Activity a = launch(QuickReplyAt.class, null);
        waitFor(() -> shows(a, "同学你好，这个问题我来解答。"));
        press(a, "我的回复语");
        // The teacher has none yet: the backend answers no group at all.
        press(a, "添加快捷回复");
        press(a, "确定");
        // Confirming with empty text is refused before anything is stored.
        assertEquals("请输入回复语", toast());
        views(a.getWindow().getDecorView(), EditText.class).get(0).setText("稍等，我看一下题目");
        // The button takes one tap per 200 ms of uptime.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Advancing the main looper clock by 300 ms first puts this tap past the gap after the
        // earlier one, so it counts.
        press(a, "确定");
        // Exactly one reply row for the user shows that one submission went through.
        waitFor(() -> server.store.where("quick_replies", "user_id", "1").size() == 1);
        waitFor(() -> shows(a, "稍等，我看一下题目"));
    }

    @Test
    public void promotionRewardIsCashedOut() throws Exception {
        Bundle none = new Bundle();
        none.putInt("cash", 0);
        // With a cash extra of 0, the screen answers with the no-amount toast.
        Activity zero = launch(GeneralizeCashActivity.class, none);
        press(zero, "提现");
        assertEquals("暂无可提现金额", toast());
        // A friend the user invited bought 审计师精讲班 within 30 days: its 30.00 rebate can be cashed.
        Activity a = launch(GeneralizeActivity.class, null);
        waitFor(() -> shows(a, "审计师精讲班") && shows(a, "30.00元"));
        press(a, "立即提现");
        // The cash screen is built from the extras the promotion screen started it with, inside a
        // controller so that it can be recreated below.
        ActivityController<? extends Activity> cashScreen = screen(GeneralizeCashActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        press(cashScreen.get(), "提现");
        waitFor(() -> server.store.where("withdrawals", "user_id", "1").size() == 1);
        // tx_cash is stored in hundredths, so the 30.00 rebate becomes 3000.
        assertEquals(3000, J.num(server.store.where("withdrawals", "user_id", "1").get(0), "tx_cash"));
        // The success popup is still there, and says the same, when the screen turns.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现成功！") != null);
        // Recreating the screen models a rotation; the success dialog must then be shown again
        // with the same text.
        cashScreen.recreate();
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现成功！"));
        Activity after = launch(GeneralizeActivity.class, null);
        // Reopening the promotion screen shows the balance at 0.00 after the cash-out, with the
        // other course still listed.
        waitFor(() -> shows(after, "0.00元") && shows(after, "审计相关基础知识·基础班"));
        // 去推广 of a course opens its own share poster.
        row(after, "审计相关基础知识·基础班").findViewById(R.id.layout_3).performClick();
        Activity share = next();
        waitFor(() -> shows(share, "和我一起学审计相关基础知识·基础班"));
    }

    @Test
    public void promotionRecordShowsThePurchaseBehindItAlsoWhenTheScreenTurns() throws Exception {
        // The records screen runs in a controller so it can be recreated while its detail dialog
        // is open.
        ActivityController<? extends Activity> records = screen(GeneralizeRecordActivity.class, null);
        waitFor(() -> shows(records.get(), "查看详情"));
        press(records.get(), "查看详情");
        // The detail dialog names the course bought behind the record.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "审计师精讲班") != null);
        records.recreate();
        idle();
        // After recreation the dialog is looked up again and must still name that course.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "审计师精讲班"));
    }

    @Test
    public void materialsListAndAreClaimedByCode() throws Exception {
        Activity a = launch(MaterialManagerActivity.class, null);
        waitFor(() -> shows(a, "审计师考点速记") && shows(a, "审计案例精选"));
        // 审计案例精选 is had for 2 shares; a share to WeChat counts one.
        row(a, "审计案例精选").findViewById(R.id.tv_btn).performClick();
        // The first tap shows the invite progress instead of claiming: 0 of the 2 shares needed.
        waitFor(() -> shows(a, "邀请2人可拥有，目前已邀请0人"));
        press(a, "微信");
        row(a, "审计案例精选").findViewById(R.id.tv_btn).performClick();
        // After one WeChat share the count reads 1, still short of 2.
        waitFor(() -> shows(a, "邀请2人可拥有，目前已邀请1人"));
        EditText code = a.findViewById(R.id.et_code);
        code.setText("NOPE");
        a.findViewById(R.id.tv_activate).performClick();
        // A wrong code shows the error tips view rather than claiming the material.
        waitFor(() -> a.findViewById(R.id.tv_error_tips).getVisibility() == View.VISIBLE);
        code.setText("ZT2026");
        // The button takes one tap per 500 ms.
        Thread.sleep(600);
        // The real 600 ms sleep clears the 500 ms gap before this second tap.
        a.findViewById(R.id.tv_activate).performClick();
        // A correct code gives a material_owned row for m2, the material being claimed.
        waitFor(() -> !server.store.where("material_owned", "material_id", "m2").isEmpty());
    }

    @Test
    public void personalInfoWithAPickedAvatarIsSaved() throws Exception {
        // The permissions are granted up front, so the avatar flow below doesn't wait on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity a = launch(UserInfoActivity.class, null);
        waitFor(() -> shows(a, "点击编辑个人资料"));
        press(a, "点击编辑个人资料");
        press(a, "保 存");
        // Saving before every field is filled is refused with this toast.
        assertEquals("请全部填写完成后保存", toast());
        // The avatar: 相册 in the popup, the gallery hands back a picture, the page uploads it.
        row(a, "头像").findViewById(R.id.layout_main).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photo).performClick();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is faked: the intent the popup started gets RESULT_OK with the 64 x
        // 64 PNG written above.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // The upload is done once the dialog showing 上传中 has appeared and is no longer showing.
        waitFor(() -> {
            android.app.Dialog uploading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return uploading != null && findAnyText(uploading.getWindow().getDecorView(), "上传中") != null && !uploading.isShowing();
        });
        // Each of these rows opens a picker in place, and confirming takes whatever value it
        // offers.
        for (String pick : new String[]{"性别", "生日", "身份", "学历"}) {
            row(a, pick).findViewById(R.id.layout_main).performClick();
            idle();
            press(a, "确定");
        }
        // These two rows open a separate chooser screen, where the given option is tapped and
        // confirmed.
        for (String[] choice : new String[][]{{"学习目标", "初级审计师"}, {"已报考", "审计理论与实务"}}) {
            row(a, choice[0]).findViewById(R.id.layout_main).performClick();
            Activity choose = next();
            waitFor(() -> shows(choose, choice[1]));
            row(choose, choice[1]).findViewById(R.id.layout_main).performClick();
            idle();
            press(choose, "确定");
        }
        row(a, "学校").findViewById(R.id.layout_main).performClick();
        idle();
        // The school is typed into the dialog that the row opens.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(dialog, EditText.class).get(0).setText("江南大学");
        findText(dialog, "确定").performClick();
        idle();
        press(a, "保 存");
        waitFor(() -> !server.store.where("user_infos", "user_id", "1").isEmpty());
        com.google.gson.JsonObject info = server.store.where("user_infos", "user_id", "1").get(0).getAsJsonObject("user_info");
        // The saved avatar URL must carry the upload path prefix for user 1; the message shows the
        // actual URL when the check fails.
        assertTrue(J.str(info, "headimgurl"), J.str(info, "headimgurl").contains("/static/upload/1_"));
        assertEquals("江南大学", J.str(info, "graduate_school"));
        // Its points (30) are claimed once, in the newbie task the saved popup leads to.
        waitFor(() -> findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "做任务挣积分") != null);
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "做任务挣积分").performClick();
        Activity tasks = next();
        waitFor(() -> row(tasks, "完善资料") != null);
        row(tasks, "完善资料").findViewById(R.id.text_btn).performClick();
        waitFor(() -> shows(tasks, "+30"));
        // 150 is the number of points stored for the user after the +30 claim shown above.
        assertEquals(150, J.num(server.store.find("mine_state", "user_id", "1"), "integral"));
    }

    @Test
    public void studyApplicationUploadsTheScreenshotAndApplies() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "score.png");
        // Four bytes are enough, since only the upload and the stored image name are checked,
        // never the image itself.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Bundle b = new Bundle();
        b.putString("imgPath", shot.getPath());
        b.putString("tradeNo", "T1001");
        b.putInt("courseId", 101);
        b.putString("grabScore", "[{\"subject\":\"41\",\"score\":\"66\"}]");
        Activity a = launch(StudyApplyScreenShotActivity.class, b);
        // Tapping the screenshot area submits with the extras above; no other input is needed.
        a.findViewById(R.id.layout_screenshot).performClick();
        waitFor(() -> server.store.where("study_applications", "user_id", "1").size() == 1);
        assertEquals("T1001", J.str(server.store.where("study_applications", "user_id", "1").get(0), "trade_no"));
        // The screen finishes after applying, and the stored row then carries a non-empty
        // score_img.
        waitFor(a::isFinishing);
        assertFalse(J.str(server.store.where("study_applications", "user_id", "1").get(0), "score_img").isEmpty());
    }
}

/*
 * Drives the class module's screens under Robolectric against a local test backend. Each test
 * opens an activity or fragment with the extras the app would pass, waits for backend data to
 * reach its views, acts on a view, and then checks the UI, the next started intent, or rows that
 * server.store recorded. The shared helpers host a fragment, open ChatActivity for one
 * conversation, and read message texts in adapter order. The IM SDK is set up before every test
 * because the chat and settings screens depend on it.
 */
package com.taltaro.module_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.Permission;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.StudyVideoData;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.player.VideoPlayer2View;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_class.file.FilePreviewActivity;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.im.ChatActivity;
import com.taltaro.module_class.im.ChatSelectMemberActivity;
import com.taltaro.module_class.im.ChatSettingActivity;
import com.taltaro.module_class.main.ClassMainFragment;
import com.taltaro.module_class.main_study.StudyMainActivity;
import com.taltaro.module_class.main_study.StudyVideoActivity;
import com.taltaro.stubserver.J;
import com.taltaro.testing.BackendTest;
import com.taltaro.testing.LocalHostsApp;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** One short test per class job against the backend stand-in, and the one-to-one recall rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ClassJobsTest extends BackendTest {
    /**
     * Runs before each test, so every chat or settings screen finds the IM SDK initialised with
     * the app's SDK app id.
     */
    @Before
    public void start() throws Exception {
        // As the app does once the user has consented: the IM SDK is initialised.
        GlobalInit.initTxIm(RuntimeEnvironment.getApplication(), ImCore.SDK_APP_ID);
    }

    /**
     * Each call builds a new FragmentActivity, so two fragments hosted in one test never share an
     * activity or a fragment manager.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view and binding exist when
        // host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Opens ChatActivity through create, start and resume with the extras it reads. banId is
     * always "11" for chats opened through this helper.
     */
    private static ChatActivity chat(String id, boolean isGroup) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", id).putExtra("isGroup", isGroup).putExtra("banId", "11");
        return Robolectric.buildActivity(ChatActivity.class, i).setup().get();
    }

    /**
     * Returns each shown message's extra as a string, in adapter order. Positions in this list
     * therefore match positions in getData(). String.valueOf turns a null extra into "null"
     * instead of throwing.
     */
    private static List<String> texts(ChatActivity a) {
        List<String> out = new ArrayList<>();
        for (MessageInfo m : ((MessageListAdapter) a.binding.chatLayout.getMessageLayout().getAdapter()).getData()) {
            out.add(String.valueOf(m.getExtra()));
        }
        return out;
    }

    @Test
    public void classTabShowsOneTabPerClassForStudentsAndTwoTabsForTeachers() throws Exception {
        ClassMainFragment student = host(new ClassMainFragment());
        // ClassMainFragment.type is static, so it holds whatever the last loaded fragment set; it
        // is asserted right after each fragment's pager is filled.
        waitFor(() -> student.binding.vpContainer.getAdapter() != null && student.binding.vpContainer.getAdapter().getCount() == 2);
        assertEquals(ClassMainFragment.TYPE_STUDENT, ClassMainFragment.type);
        waitFor(() -> findText(student.getView(), "一级建造师冲刺1班") != null);

        // Signs in as user 2 before the second fragment is created, so the teacher fragment loads
        // its data as that user while the student fragment stays in its own activity.
        LocalHostsApp.signIn(server, "2");
        ClassMainFragment teacher = host(new ClassMainFragment());
        waitFor(() -> teacher.binding.layoutBarTeacher.getVisibility() == View.VISIBLE
                && teacher.binding.vpContainer.getAdapter() != null && teacher.binding.vpContainer.getAdapter().getCount() == 2);
        assertEquals(ClassMainFragment.TYPE_TEACHER, ClassMainFragment.type);
    }

    @Test
    public void groupChatLoadsHistoryFromTheBackendAndSendsText() throws Exception {
        ChatActivity a = chat("G1001", true);
        waitFor(() -> texts(a).contains("欢迎大家加入本班"));
        // The text is put into the input field directly, and the input layout's second child is
        // clicked as the send button. The other send steps use the same child index, so reordering
        // the input layout's children breaks all of them.
        a.binding.chatLayout.getInputLayout().getInputText().setText("收到");
        ((ViewGroup) a.binding.chatLayout.getInputLayout()).getChildAt(1).performClick();
        waitFor(() -> texts(a).contains("收到"));
    }

    @Test
    public void oneToOneRecallReachesTheOneToOneEndpoint() throws Exception {
        ChatActivity a = chat("user_2", false);
        waitFor(() -> texts(a).contains("老师，第二章的作业在哪里提交？"));
        a.binding.chatLayout.getInputLayout().getInputText().setText("第二条");
        ((ViewGroup) a.binding.chatLayout.getInputLayout()).getChildAt(1).performClick();
        waitFor(() -> texts(a).contains("第二条"));
        MessageLayout layout = a.binding.chatLayout.getMessageLayout();
        List<MessageInfo> data = ((MessageListAdapter) layout.getAdapter()).getData();
        // texts() and getData() share their order, so the index of "第二条" among the texts is also
        // the sent message's index in data.
        MessageInfo sent = data.get(texts(a).indexOf("第二条"));
        // The long press waits until the message is marked as the user's own and as sent
        // successfully.
        waitFor(() -> sent.isSelf() && sent.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS);
        // The listener is given the data index plus one as the position, together with the
        // MessageInfo itself.
        layout.getOnItemClickListener().onMessageLongClick(layout, data.indexOf(sent) + 1, sent);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        // Item 1 of the popup must be the recall entry. The click below targets the same index, so
        // the assertion protects that click from hitting another action.
        assertEquals("撤回", menu.getMenu().getItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        // The backend records each recall in im_recalls with a kind. A one-to-one recall must
        // appear as ctoc_self and must leave no group_self row.
        waitFor(() -> !server.store.where("im_recalls", "kind", "ctoc_self").isEmpty());
        assertTrue(server.store.where("im_recalls", "kind", "group_self").isEmpty());
    }

    @Test
    public void chatSettingsDoNotDisturbIsStoredAndReadBack() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("userId", "user_2");
        ChatSettingActivity a = Robolectric.buildActivity(ChatSettingActivity.class, i).setup().get();
        waitFor(() -> findText(a.getWindow().getDecorView(), "消息免打扰") != null);
        // Calls setRecvOpt directly instead of tapping the switch, so the test checks the
        // store-and-read path and not the switch.
        a.setRecvOpt(true);
        // Reads the setting back through the app's own ClassApi with blockingFirst. The prefix
        // check accepts "1" as well as a "1.0" rendering of the value.
        waitFor(() -> App.getRetrofit(ClassApi.class).getUserMuted(2, "user_2").blockingFirst().getData().get("is_open").toString().startsWith("1"));
    }

    @Test
    public void memberSelectListsTheClassByNameAndReturnsThePick() throws Exception {
        ChatActivity chat = chat("G1001", true);
        // The class group as the IM keeps it, named after the class.
        waitFor(() -> findContaining(chat.getWindow().getDecorView(), "一级建造师冲刺1班(") != null);
        // Typing "@" in a group chat opens the member picker for that group; a student may not @ everyone.
        chat.binding.chatLayout.getInputLayout().getInputText().append("@");
        // Idling the main looper lets the reaction to the typed "@" run and start the picker
        // before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(ChatSelectMemberActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("G1001", i.getStringExtra("id"));
        // The default passed is true, so the assertion fails when the extra is missing as well as
        // when it is true.
        assertFalse(i.getBooleanExtra("isAdmin", true));
        // The picker is built from the captured intent itself, so it receives exactly the extras
        // the chat sent.
        Activity a = Robolectric.buildActivity(ChatSelectMemberActivity.class, i).setup().get();
        waitFor(() -> findText(a.getWindow().getDecorView(), "周老师") != null);
        assertNotNull(findText(a.getWindow().getDecorView(), "学员小林"));
        // With isAdmin false, the picker must not offer the everyone entry.
        assertNull(findText(a.getWindow().getDecorView(), "全体成员"));
        ((View) findText(a.getWindow().getDecorView(), "周老师").getParent()).performClick();
        // Picking a member finishes the picker. The typed "@" is then replaced by the mention plus
        // a trailing space, not kept beside it.
        waitFor(a::isFinishing);
        assertEquals("@周老师 ", chat.binding.chatLayout.getInputLayout().getInputText().getText().toString());
    }

    @Test
    public void studyCentreOpensTheLearningCentreOfTheChosenProfession() throws Exception {
        // Profession 8 is stored under the key the study screen reads, and the web view's URL must
        // carry the same id.
        KVUtils.put("key_user_select_profession_id", 8);
        Activity a = Robolectric.buildActivity(StudyMainActivity.class).setup().get();
        WebView web = webView(a.findViewById(R.id.layout_web));
        assertNotNull(web);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/public/wxpub/page/zl_study/learning_center.html?profession_id=8"));
    }

    @Test
    public void studyVideosFollowTheClassSettingsAndResumeWhereLeft() throws Exception {
        // Storage is granted beforehand so the video screen does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        // Where the user left the first video last time.
        server.store.insert("progress", "id", J.obj("user_id", "1", "video_id", 701, "course_id", 0, "progress_second", 95, "play_second", 95));
        StudyVideoData data = new StudyVideoData();
        data.taskId = 7;
        data.banId = 11;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StudyVideoActivity.class).putExtra("data", data);
        Activity a = Robolectric.buildActivity(StudyVideoActivity.class, i).setup().get();
        // The section title marks that the class settings and the video list have loaded.
        waitFor(() -> findText(a.getWindow().getDecorView(), "1.2 精讲") != null);
        // Class 11 plays with audio and in a small window.
        assertEquals(View.VISIBLE, findAnyText(a.getWindow().getDecorView(), "音频").getVisibility());
        assertEquals(View.VISIBLE, findAnyText(a.getWindow().getDecorView(), "小窗").getVisibility());
        VideoPlayer2View player = a.findViewById(R.id.player_view);
        // progress_second is 95 seconds and the player reports milliseconds, so reaching 95000
        // means playback resumed at the stored point or later.
        waitFor(() -> player.getPlayProgress() >= 95000);
    }

    @Test
    public void filePreviewSendsTheFileToAChooser() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        // The file begins with a PDF header, so the preview screen gets a non-empty file with a
        // .pdf name.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class)
                .putExtra("file_name", "notes.pdf").putExtra("file_size", "8B").putExtra("file_path", file.getPath());
        Activity a = Robolectric.buildActivity(FilePreviewActivity.class, i).setup().get();
        a.findViewById(R.id.tv_open).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // The open button hands the file to a system chooser instead of a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }
}

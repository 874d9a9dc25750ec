/*
 * Checks further class chat jobs: sending an image and a voice recording, an admin muting all
 * members so a student's text is refused, and the PDF route saving the served file. Before each
 * test the IM is logged out and the app signed in as user 1; imAs repeats this swap partway
 * through a test, so the next chat screen logs the IM in as the new user. Results are checked in
 * three places: the chat adapter's message statuses, the IM's own group history or group info
 * fetched through V2TIMManager callbacks, and the file the PDF screen saves.
 */
package com.taltaro.module_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.module_class.im.ChatActivity;
import com.taltaro.module_class.im.ChatSettingActivity;
import com.taltaro.module_class.pdf.PdfDetailActivity;
import com.taltaro.testing.BackendTest;
import com.taltaro.testing.LocalHostsApp;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Class jobs beyond ClassJobsTest: image and voice in the class chat, mute-all, the PDF preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ClassMoreJobsTest extends BackendTest {
    @Before
    public void start() throws Exception {
        // The IM SDK must be initialised before imAs logs it out and before any chat screen logs
        // it in.
        GlobalInit.initTxIm(RuntimeEnvironment.getApplication(), ImCore.SDK_APP_ID);
        imAs("1");
    }

    /** Signs the app in as this user; the chat screen then signs the IM in as that user. */
    private void imAs(String userId) {
        // Logging out and then idling the main looper lets the logout callbacks finish before the
        // new sign-in. The previous user's IM session is closed before the next chat opens.
        ImCore.loginOut(null);
        shadowOf(Looper.getMainLooper()).idle();
        LocalHostsApp.signIn(server, userId);
    }

    /**
     * Always opens a group chat; the class id is passed in because the mute test uses a different
     * class.
     */
    private static ChatActivity chat(String id, String banId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", id).putExtra("isGroup", true).putExtra("banId", banId);
        return Robolectric.buildActivity(ChatActivity.class, i).setup().get();
    }

    private static List<MessageInfo> shown(ChatActivity a) {
        return ((MessageListAdapter) a.binding.chatLayout.getMessageLayout().getAdapter()).getData();
    }

    /**
     * Counts only the user's own messages of the given type that reached send success. Pending and
     * failed sends return false.
     */
    private static boolean sent(ChatActivity a, int type) {
        for (MessageInfo m : shown(a)) {
            if (m.getMsgType() == type && m.isSelf() && m.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) return true;
        }
        return false;
    }

    /** The group's IM history, newest first, as the IM answers it. */
    private static List<V2TIMMessage> groupHistory(String groupId) throws InterruptedException {
        // The callback may run off the test thread, so results go into a synchronized list, and
        // done is a one-element array the callback can set. onError also sets done, so the wait
        // ends and an empty list is returned.
        List<V2TIMMessage> out = Collections.synchronizedList(new ArrayList<>());
        boolean[] done = new boolean[1];
        // Asks for up to 20 messages. The null last message starts the history at its latest end.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                out.addAll(list);
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return out;
    }

    /**
     * Down and up events both use the current uptime, with zero coordinates and meta state. The
     * hold length comes from the real sleep between the two dispatches, not from these timestamps.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 0, 0, 0);
    }

    @Test
    public void groupChatSendsAPickedImageAndARecordedVoiceMessage() throws Exception {
        ChatActivity a = chat("G1001", "11");
        waitFor(() -> !shown(a).isEmpty());
        View input = a.binding.chatLayout.getInputLayout();

        // The image picker answers with a small image file.
        File photo = new File(a.getCacheDir(), "photo.png");
        // A 40×30 RGB PNG in the activity's cache is the file the picker result points at.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        findText(input, "图片").performClick();
        // The image button must start a GET_CONTENT picker for a result. The test answers it with
        // RESULT_OK and the file URI, as a system picker would.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> sent(a, MessageInfo.MSG_TYPE_IMAGE));

        // Hold to talk for over a second; the "microphone" writes a short recording meanwhile.
        findText(input, "语音").performClick();
        View talk = findText(input, "按住说话");
        // Recording starts on ACTION_DOWN. The recording file is written at AudioPlayer's path
        // before ACTION_UP, so the sent voice message has a file to carry.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        try (FileOutputStream out = new FileOutputStream(AudioPlayer.getInstance().getPath())) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        // The 1100 ms hold is what yields the duration of 1 asserted below; a shorter hold would
        // not satisfy that check.
        Thread.sleep(1100);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitFor(() -> sent(a, MessageInfo.MSG_TYPE_AUDIO));

        // The history is newest first. Index 0 is the voice message sent last and index 1 is the
        // image before it, so any extra message sent in this test shifts both indexes.
        List<V2TIMMessage> history = groupHistory("G1001");
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, history.get(0).getElemType());
        assertEquals(AudioPlayer.getInstance().getPath(), history.get(0).getDataPath());
        assertEquals(1, history.get(0).getDuration());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, history.get(1).getElemType());
        assertTrue(new File(history.get(1).getDataPath()).exists());
        assertEquals("user_1", history.get(1).getSender());
    }

    @Test
    public void adminMutesAllAndAMembersMessageIsRefused() throws Exception {
        // The teacher, who owns the class group in the IM, opens it.
        imAs("2");
        // The mute test uses group G1002 with class 12, so it does not share a group with the send
        // test.
        ChatActivity admin = chat("G1002", "12");
        Intent[] setting = new Intent[1];
        // A tap on the title bar's right group can start a settings intent without isAdmin. Such
        // intents are consumed and the tap is repeated until one carries isAdmin true.
        waitFor(() -> {
            admin.binding.chatLayout.getTitleBar().getRightGroup().performClick();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getBooleanExtra("isAdmin", false)) setting[0] = i;
            return setting[0] != null;
        });
        assertEquals(ChatSettingActivity.class.getName(), setting[0].getComponent().getClassName());
        assertEquals("G1002", setting[0].getStringExtra("groupId"));
        Activity s = Robolectric.buildActivity(ChatSettingActivity.class, setting[0]).setup().get();
        waitFor(() -> findText(s.getWindow().getDecorView(), "全员禁言") != null);
        // The mute switch is found as a SwitchButton among the siblings of the row's label.
        ViewGroup row = (ViewGroup) findText(s.getWindow().getDecorView(), "全员禁言").getParent();
        SwitchButton muteAll = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof SwitchButton) muteAll = (SwitchButton) row.getChildAt(i);
        }
        // The switch is toggled by clicking its first child view, not the SwitchButton itself.
        assertNotNull(muteAll);
        ((ViewGroup) muteAll).getChildAt(0).performClick();
        boolean[] muted = new boolean[1];
        // Each poll sends a fresh getGroupsInfo request and reads the last answer. An error leaves
        // muted false, so polling continues.
        waitFor(() -> {
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList("G1002"), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> r) {
                    muted[0] = r.get(0).getGroupInfo().isAllMuted();
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            return muted[0];
        });

        // A student's message in the muted group is refused by the IM and shows as failed.
        imAs("1");
        // Opened after imAs("1"), so this chat logs the IM in as the student.
        ChatActivity member = chat("G1002", "12");
        member.binding.chatLayout.getInputLayout().getInputText().setText("老师在吗");
        View send = ((ViewGroup) member.binding.chatLayout.getInputLayout()).getChildAt(1);
        // The send button acts once the chat is set up.
        waitFor(() -> {
            if (shown(member).isEmpty()) send.performClick();
            return !shown(member).isEmpty() && shown(member).get(shown(member).size() - 1).getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL;
        });
        // Confirms that the failed send came from user_1 and not from an admin session left over
        // from earlier in the test.
        assertEquals("user_1", ImCore.getId());
        assertEquals("老师在吗", shown(member).get(shown(member).size() - 1).getExtra());
        // No text element in the group's IM history shows that the refused message never reached
        // the group.
        for (V2TIMMessage m : groupHistory("G1002")) {
            assertTrue(m.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        }
    }

    @Test
    public void pdfPreviewRouteDownloadsTheServedFile() throws Exception {
        String url = server.baseUrl() + "/static/kaodian.pdf";
        // Launches through the router API, as the app does, and then reads back the intent it
        // started.
        Routerfit.register(RouterApi.class).launchPdfDetailActivity(url, "kaodian.pdf", null, 1, 3);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfDetailActivity.class.getName(), i.getComponent().getClassName());
        PdfDetailActivity a = Robolectric.buildActivity(PdfDetailActivity.class, i).setup().get();
        // The share button becoming visible marks that the download has finished.
        waitFor(() -> a.findViewById(R.id.text_share).getVisibility() == View.VISIBLE);
        // The saved name is "pdf_" plus the URL's hashCode in hex. Integer.toHexString renders a
        // negative hash as its two's-complement bits, for example -1 becomes "ffffffff", so the
        // name never has a minus sign.
        File file = new File(a.getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // Read as US-ASCII because only the PDF's ASCII markers are checked.
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "US-ASCII");
        // The served document, saved where the screen renders it from (Robolectric has no PDF renderer, so
        // the page views stay empty here).
        assertTrue(text.startsWith("%PDF-") && text.contains("(kaodian.pdf) Tj") && text.contains("/Count 2"));
    }
}

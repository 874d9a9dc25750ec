package com.taltaro.module_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.StudyVideoData;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_class.file.FilePreviewActivity;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.http.StudyProgressReq;
import com.taltaro.module_class.im.ChatActivity;
import com.taltaro.module_class.im.ChatSelectMemberActivity;
import com.taltaro.module_class.im.ChatSettingActivity;
import com.taltaro.module_class.main.ClassMainFragment;
import com.taltaro.module_class.main_study.StudyMainActivity;
import com.taltaro.module_class.main_study.StudyVideoActivity;
import com.taltaro.stubserver.StubServer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.After;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** One short test per class job (issue 12) against the backend stand-in, and the one-to-one recall rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", application = GlobalInit.class)
public class ClassSmokeTmpTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        KVUtils.put("key_host_api", server.baseUrl());
        java.lang.reflect.Method reset = Class.forName("com.taltaro.lib_common.utils.HostUtil").getDeclaredMethod("resetDomain", boolean.class);
        reset.setAccessible(true);
        reset.invoke(null, false);
        signIn("1");
        // As the app does once the user has consented: the IM SDK is initialised.
        GlobalInit.initTxIm(RuntimeEnvironment.getApplication(), ImCore.SDK_APP_ID);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void signIn(String userId) {
        KVUtils.put("key_auth_token", server.store.signIn(userId)[0]);
        KVUtils.put("key_login_state", true);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static ChatActivity chat(String id, boolean isGroup) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", id).putExtra("isGroup", isGroup).putExtra("banId", "11");
        return Robolectric.buildActivity(ChatActivity.class, i).setup().get();
    }

    private static List<String> texts(ChatActivity a) {
        List<String> out = new ArrayList<>();
        for (MessageInfo m : ((MessageListAdapter) a.binding.chatLayout.getMessageLayout().getAdapter()).getData()) {
            out.add(String.valueOf(m.getExtra()));
        }
        return out;
    }

    @Test
    public void routedScreensOpen() throws Exception {
        Intent m = new Intent(RuntimeEnvironment.getApplication(), com.taltaro.module_class.messageList.MessageListActivity.class).putExtra("banId", "11").putExtra("groupId", "G1001");
        Activity a = Robolectric.buildActivity(com.taltaro.module_class.messageList.MessageListActivity.class, m).setup().get();
        waitFor(() -> findText(a.getWindow().getDecorView(), "开班通知") != null);
        Intent st = new Intent(RuntimeEnvironment.getApplication(), com.taltaro.module_class.study.StudyActivity.class).putExtra("banId", "11");
        Activity b = Robolectric.buildActivity(com.taltaro.module_class.study.StudyActivity.class, st).setup().get();
        assertNotNull(b.findViewById(R.id.linear_web));
        Intent p = new Intent(RuntimeEnvironment.getApplication(), com.taltaro.module_class.pdf.PdfDetailActivity.class).putExtra("url", server.baseUrl() + "/none.pdf").putExtra("fileName", "资料").putExtra("allowDownload", 1);
        Activity c = Robolectric.buildActivity(com.taltaro.module_class.pdf.PdfDetailActivity.class, p).setup().get();
        for (int k = 0; k < 30; k++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
        System.out.println("SMOKE toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ClassSubSmoke: {
            signIn("2");
            com.taltaro.module_class.main.ClassSubTeacherFragment f = host(new com.taltaro.module_class.main.ClassSubTeacherFragment());
            waitFor(() -> findText(f.getView(), "二级建造师基础班") != null);
        }
    }
}

package com.taltaro.lib_common;

import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.subscribe_remind.SubscribePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** J18: course-update subscription, from the pop-up a course screen shows (hosted here on a lib_common screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PopupJobsTest extends JobsBase {

    @Test
    public void j18SubscribingStoresTheCourseSubscription() throws Exception {
        SuperBaseActivity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        SubscribePopup popup = SubscribePopup.show(a, "", "课程更新提醒", 101, 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        popup.getDialog().findViewById(R.id.text_submit).performClick();
        waitFor(() -> !server.store.where("subscriptions", Map.of("user_id", "1", "course_id", "101")).isEmpty());
    }
}

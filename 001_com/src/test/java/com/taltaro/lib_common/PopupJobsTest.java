/*
 * Opens course 102's detail screen, turns on app push in its reminder popup, and polls the
 * server's store until a subscription of user 1 to course 102 is recorded.
 */
package com.taltaro.lib_common;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Course-update subscription, from the course screen's 提醒. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PopupJobsTest extends JobsBase {

    @Test
    public void coursesReminderStoresTheCourseSubscription() throws Exception {
        open(r -> r.launchCourse1DetailActivity(102, 0, null));
        // 评价 appearing shows the detail screen has loaded before 提醒 is tapped.
        waitText("评价");
        tap("提醒");
        waitText("APP通知推送");
        // The switch of the app's push: the user turns it on.
        ((ViewGroup) find("APP通知推送").getRootView().findViewById(R.id.switch_push_app)).getChildAt(0).performClick();
        waitFor(() -> !server.store.where("subscriptions", Map.of("user_id", "1", "course_id", "102")).isEmpty());
    }
}

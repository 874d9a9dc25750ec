/*
 * Expires the signed-in user's token in the backend store. It then shows the user-main fragment,
 * obtained through the router, in a bare activity and waits for the profile name to appear.
 * Finally it checks that the stored auth token has changed.
 */
package com.taltaro.lib_common.interceptor;

import static org.junit.Assert.assertNotEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A signed-in user whose token has expired (1001) keeps using the app: the token is refreshed and the call retried. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TokenRefreshTest extends BackendTest {

    @Test
    public void anExpiredTokenIsRefreshedAndTheProfileStillShows() throws Exception {
        // token is the signed-in user's token that this test inherits.
        server.store.expire(token);
        Fragment f = Routerfit.register(ServiceApi.class).getUserMainFragmentProvider().newFragment(state -> { });
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> findText(a.getWindow().getDecorView(), "学员小林") != null);
        // A value different from the expired token shows that a refreshed token was saved under
        // this key.
        assertNotEquals(token, KVUtils.get("key_auth_token", ""));
    }
}

package com.selnotro.yifei.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_core.utils.KVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Router jobs, for a signed-in user, on a test-local table: a @Go call starts the
 * registered Activity with its extras, a provider path gives a new instance of its class, and
 * setResult carries a result back to the caller's ActivityCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterfitTest {
    private Application app;
    private TestRouteInject.TestApi api;

    @Before
    public void setUp() {
        // The Application (GlobalInit) has run Routerfit.init, as at the program's start.
        app = RuntimeEnvironment.getApplication();
        KVUtils.put("key_login_state", true);
        KVUtils.put("key_bind_phone_state", true);
        KVUtils.put("key_bind_weixin_state", true);
        api = Routerfit.register(TestRouteInject.TestApi.class);
    }

    @Test
    public void goStartsRegisteredActivityWithExtras() {
        assertTrue(api.open(42, "hello", true));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TestRouteInject.TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra("id", 0));
        assertEquals("hello", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("flag", false));

        assertFalse(api.missing());
    }

    @Test
    public void providerPathGivesNewInstance() {
        TestRouteInject.TestProvider provider = api.provider();
        assertEquals(TestRouteInject.TestProviderImpl.class, provider.getClass());
        assertEquals("provider", provider.name());
        assertNotSame(provider, api.provider());
    }

    @Test
    public void setResultReachesCallback() {
        Object[] result = new Object[2];
        assertTrue(api.openForResult(7, (code, data) -> {
            result[0] = code;
            result[1] = data;
        }));
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<TestRouteInject.TargetActivity> target =
                Robolectric.buildActivity(TestRouteInject.TargetActivity.class, started).setup();
        assertEquals(7, target.get().getIntent().getIntExtra("id", 0));

        Routerfit.setResult(Activity.RESULT_OK, "picked");
        assertTrue(target.get().isFinishing());
        assertEquals(Activity.RESULT_OK, result[0]);
        assertEquals("picked", result[1]);
    }
}

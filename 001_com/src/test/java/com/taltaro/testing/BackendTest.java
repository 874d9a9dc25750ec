package com.taltaro.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltaro.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A job test against a backend stand-in of its own: the app's hosts point at it and user 1 is signed in. */
public abstract class BackendTest {
    protected StubServer server;
    protected String token;

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0);
        LocalHostsApp.pointHostsAt(server);
        token = LocalHostsApp.signIn(server, "1");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Lets the main looper and the network threads run until the condition holds; fails after 5 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}

package com.taltaro.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaro.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A job test against a backend stand-in of its own: the app's hosts point at it and user 1 is signed in. */
public abstract class BackendTest {
    /**
     * A new server for each test; port 0 takes any free port.
     */
    protected StubServer server;
    protected String token;

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0);
        LocalHostsApp.pointHostsAt(server);
        token = LocalHostsApp.signIn(server, "1");
    }

    /**
     * Lets the calls still under way answer while the stand-in is up, and their results reach the screens in this
     * test (a result delivered during the next test's start finds no Application), then stops the stand-in. Image
     * loads under way (Glide's threads) are waited for the same way, and a result still on its way to the main
     * thread after its call ended: the stand-in stops once all has been quiet for 100 ms.
     */
    @After
    public void stopBackend() throws InterruptedException {
        okhttp3.Dispatcher calls = com.taltaro.lib_core.base.App.getOkHttpClient().dispatcher();
        // Steps of 20 ms, at most 200 (4 s); quiet counts checks in a row with nothing busy, so 5
        // of them make the 100 ms.
        for (int i = 0, quiet = 0; i < 200 && quiet < 5; i++) {
            Thread.sleep(20);
            // busy is read before idle(), so work that idle() runs still counts as busy in this
            // round.
            boolean busy = calls.runningCallsCount() > 0 || imagesLoading() || !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
        }
        server.stop();
    }

    private static boolean imagesLoading() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("glide-") && t.getState() == Thread.State.RUNNABLE) return true;
        return false;
    }

    /** A finger put down at (x0, y0) of v's own and lifted at (x1, y1). */
    protected static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = android.os.SystemClock.uptimeMillis();
        // Both events share the down time t; the lift comes 50 ms later.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag over the calendar's month grid; the grid is drawn first, as on screen. */
    protected static void swipe(com.haibin.calendarview.CalendarView calendar, float x0, float y0, float x1, float y1) {
        View grid = calendar.getChildAt(1);
        // The grid must be laid out: a zero width or height makes createBitmap throw.
        grid.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        drag(grid, x0, y0, x1, y1);
    }

    /** Taps the day's cell in the calendar's month grid (six weeks from the Sunday on or before the 1st). */
    protected static void tapDay(com.haibin.calendarview.CalendarView calendar, java.time.LocalDate day) {
        View grid = calendar.getChildAt(1);
        // getValue gives Monday 1 to Sunday 7, and % 7 makes Sunday 0. If the 1st is a Wednesday
        // (3), the 10th is cell 3 + 9 = 12: row 1, column 5.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The centre of the cell in a grid of 7 columns and 6 rows.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        // A drag that ends where it starts is a tap.
        swipe(calendar, x, y, x, y);
    }

    /** Lets the main looper and the network threads run until the condition holds; fails after 5 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The latest toast goes into the failure message, to show what the screen reported.
        assertTrue("timed out; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** The screen's whole view tree. */
    protected static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list row (a RecyclerView's child) that holds v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The first web view under v, or null. */
    protected static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The shown text view under v whose text is text, or null. */
    protected static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The shown text view under v whose text contains text, or null. */
    protected static TextView findContaining(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView r = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The text view under v whose text is text, shown or not, or null. */
    protected static View findAnyText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findAnyText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}

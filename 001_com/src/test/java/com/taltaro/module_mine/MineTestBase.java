package com.taltaro.module_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaro.testing.BackendTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mine tests' setup: the backend stand-in, the app pointed at it, user 1 signed in. */
public abstract class MineTestBase extends BackendTest {
    /**
     * Lets the calls still under way come back while the server is up, then closes the screens, so
     * nothing of this test answers in the next one.
     */
    @After
    public void stop() throws InterruptedException {
        // Real sleeps let background calls finish while the main looper is idled between them, so
        // their callbacks run before teardown.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        for (ActivityController<?> c : screens) {
            // Screens the app already destroyed are skipped.
            if (c.get().isDestroyed()) continue;
            try {
                c.pause();
            } catch (RuntimeException e) {
                // paused by the test
            }
            // Every screen left open is stopped and destroyed, so none outlives its test.
            c.stop().destroy();
        }
        idle();
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    protected static void idle() {
        // Advances the main looper 100 ms of virtual time, running anything posted within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static boolean shows(Activity a, String text) {
        return findContaining(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the shown view whose text is exactly text: the tap goes to it or to the first clickable view holding it. */
    protected static void press(Activity a, String text) {
        // Fails with a NullPointerException if no shown view has exactly this text.
        View v = findText(a.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    protected static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    private static View row(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            View r = v;
            while (r.getParent() instanceof View && !(r.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) r = (View) r.getParent();
            // Only a view that sits directly under a RecyclerView counts as a row. Otherwise the
            // search goes on into the children, and the first match in layout order wins.
            if (r.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return r;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the middle of a list row, as BRVAH item clicks come from touches. */
    protected static void tap(Activity a, String text) {
        View r = row(a, text);
        ViewGroup rv = (ViewGroup) r.getParent();
        // The row's position is relative to the RecyclerView, so the touch is sent to the
        // RecyclerView at the row's centre.
        touch(rv, r.getLeft() + r.getWidth() / 2f, r.getTop() + r.getHeight() / 2f);
    }

    protected static void clickRow(Activity a, String text) {
        row(a, text).performClick();
        idle();
    }

    /** Taps a view at (x, y) of its own, as a finger does. */
    protected static void touch(View v, float x, float y) {
        drag(v, x, y, x, y);
        idle();
    }

    /** The views of a class under v, in layout order. */
    protected static <V extends View> List<V> views(View v, Class<V> cls) {
        List<V> out = new ArrayList<>();
        // v itself is included, before its children.
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), cls));
        return out;
    }

    /** Opens the screen the app started last (Robolectric only records it). */
    protected Activity next() {
        // Taking the intent consumes it, so each started screen can be opened only once. This
        // fails if nothing was started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return screen(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i.getExtras()).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A launch(Class<A> cls, android.os.Bundle extras) {
        return screen(cls, extras).get();
    }

    protected <A extends Activity> ActivityController<A> screen(Class<A> cls, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        // setup() runs the screen through create, start and resume before it is returned.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so stop() tears it down after the test.
        screens.add(c);
        return c;
    }

    protected static String toast() {
        // Null when no toast was shown. The toast's view is assumed to be a TextView.
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }
}

package com.taltaro.lib_common;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOffDayiReq;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOnDayiReq;
import com.taltaro.lib_core.base.App;
import com.taltaro.testing.BackendTest;
import com.taltaro.testing.LocalHostsApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

/** Shared set-up for lib_common's job tests: the backend stand-in, a signed-in user, screens opened by their routes. */
public abstract class JobsBase extends BackendTest {
    protected void signIn(String userId) {
        LocalHostsApp.signIn(server, userId);
    }

    /** The teacher (user 2) takes the Q&A chat and ends it; user 1 is signed in again. */
    protected void teacherTakesAndEnds(String objectId) throws Exception {
        // The empty lambda ends the chat right after taking it.
        teacherTakesAndEnds(objectId, () -> { });
    }

    /** What happens in a chat the teacher has taken (the teacher signed in). */
    protected interface InChat {
        void run() throws Exception;
    }

    /** The same, with what inChat does between taking and ending the chat. */
    protected void teacherTakesAndEnds(String objectId, InChat inChat) throws Exception {
        TurnOnDayiReq on = new TurnOnDayiReq();
        on.setObjectId(objectId);
        TurnOffDayiReq off = new TurnOffDayiReq();
        off.setObjectId(objectId);
        // Taking and ending are done as the teacher. User 1 is signed in again only after the chat
        // ended.
        signIn("2");
        App.getRetrofit(TeacherApi.class).turnOnDayi(on).blockingFirst();
        inChat.run();
        App.getRetrofit(TeacherApi.class).turnOffDayi(off).blockingFirst();
        signIn("1");
    }

    /** The student's paid order for a product: made by the app's own call, marked paid as the payment service would. */
    protected String paidOrder(String productId) {
        com.taltaro.lib_common.entity.ShopInfo line = new com.taltaro.lib_common.entity.ShopInfo();
        line.setProductId(productId);
        line.setProductNum("1");
        com.taltaro.module_shop.http.request.OrderCreateReq req = new com.taltaro.module_shop.http.request.OrderCreateReq();
        req.setProducts(new java.util.ArrayList<>(List.of(line)));
        String pno = com.taltaro.lib_core.base.App.getRetrofit(com.taltaro.module_shop.http.ShopApi.class).createOrder(req).blockingFirst().getData().getTradePno();
        // Status 1 is written straight into the server store; no payment call is made.
        server.store.find("orders", "trade_pno", pno).addProperty("status", 1);
        return pno;
    }

    /** Calls a route of RouterApi as the app does and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Consumer<RouterApi> route) throws Exception {
        route.accept(Routerfit.register(RouterApi.class));
        // Idling runs what the route queued on the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = started();
        // Only the recorded start exists; it is built into a real activity here, its class taken
        // from the component name.
        return (A) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    protected static Intent started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call consumes one recorded start, so two calls read two different screens.
        assertNotNull("no screen started", i);
        return i;
    }

    /** The shown text view with this text (else one containing it) in the top window that has one. */
    protected static View find(String text) {
        List<View> roots = rootViews();
        // Windows are walked from the last added, so a dialog above the screen wins. An exact
        // match beats a containing one only within the same window.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), text);
            if (v == null) v = findContaining(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            // WindowManagerGlobal is not public API; reflection reads its private list of window
            // roots. The copy keeps the walk apart from later window changes.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((List<View>) f.get(global));
        } catch (Exception e) {
            // A reflection failure fails the test rather than passing as "no windows".
            throw new AssertionError(e);
        }
    }

    /** Waits until the text shows; on time-out tells what the screens show instead. */
    protected static void waitText(String text) throws InterruptedException {
        // The loop runs at most 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5
        // s of each.
        for (int i = 0; i < 100 && find(text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (find(text) == null) {
            StringBuilder shown = new StringBuilder();
            for (View root : rootViews()) texts(root, shown);
            throw new AssertionError("\"" + text + "\" not shown; shown:" + shown + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The topmost shown view under v that listens for clicks and covers the screen point (x, y), or null. */
    private static View under(View v, int x, int y) {
        if (!v.isShown()) return null;
        if (v instanceof ViewGroup) {
            // Children are walked last to first, because later children draw on top.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View r = under(((ViewGroup) v).getChildAt(i), x, y);
                if (r != null) return r;
            }
        }
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        // Right and bottom edges are exclusive. A view counts only if no child under the point
        // listens.
        return v.hasOnClickListeners() && x >= p[0] && x < p[0] + v.getWidth() && y >= p[1] && y < p[1] + v.getHeight() ? v : null;
    }

    private static View listening(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = listening(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown()) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Taps the text as a finger on it would: the nearest view holding it that listens for clicks, or, in a list row,
     * the row's view that does; a word drawn over a button (none holding it listens) taps the button under it.
     */
    protected static void tap(String text) throws InterruptedException {
        waitText(text);
        View v = find(text);
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        // Hit point: the centre of the text's own view, taken before the climb below replaces v. A
        // 200x60 view at (40, 100) gives (140, 130).
        View hit = under(v.getRootView(), p[0] + v.getWidth() / 2, p[1] + v.getHeight() / 2);
        // The climb stops below a RecyclerView, so a tap in a row never lands on the list itself.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View
                && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // Reaching the window root means no ancestor listens, so the view under the point is
        // tapped. A stop at a list row taps the row's first listening descendant instead.
        if (!v.hasOnClickListeners()) v = !(v.getParent() instanceof View) && hit != null ? hit : listening(v);
        v.performClick();
        // Idling runs what the click posted before the next step looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

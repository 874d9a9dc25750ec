package com.taltaro.shenji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.LocalHostsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app under Robolectric as a device does. The Application named in the manifest
 * starts, then the launcher Activity, then each Activity the app starts in turn. The backend stand-in runs on a
 * free local port (the test Application's, LocalHostsApp) and the app's host settings (KV key_host_api and the other host keys) point at it.
 * Each screen's visible text is printed and a PNG of it written to screens/ in the build folder (-Dshenji.screens=DIR).
 * Like a first-time user, the run accepts the consent dialogs ("同意") and pages through a pager to its end.
 * -Dshenji.signin=PHONE:PASSWORD starts as a returning user who consented and signed in (the stand-in's seeded
 * users, e.g. 13800000001:123456): the run signs in at the stand-in and stores the session as sign-in does.
 * -Dshenji.kv=key=value,... presets KV values (ints, booleans or strings) before the launch, for other start
 * states; -Dshenji.launches=N opens the app N times in a row (a later launch shows what the first one stored, such
 * as the launch ad); -Dshenji.steps=N caps the number of screens (default 20).
 * Run: mvn -o -pl 001_com test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRun {

    private static final String[] TAPS = {"同意"};

    private StubServer server;
    private File screens;
    private int shot;
    private final java.util.Set<View> tapped = new java.util.HashSet<>();

    @Test
    public void run() throws Exception {
        server = LocalHostsApp.server();
        // -Dshenji.screens wins; otherwise screens/ under app.build, or under "target" when that
        // is unset.
        screens = new File(System.getProperty("shenji.screens", System.getProperty("app.build", "target") + "/screens"));
        screens.mkdirs();
        for (File old : screens.listFiles((dir, name) -> name.endsWith(".png"))) old.delete(); // a new run's screens only
        Application app = RuntimeEnvironment.getApplication();
        LocalHostsApp.pointHostsAt(server);
        System.out.println("== backend stand-in at " + server.baseUrl());
        String signin = System.getProperty("shenji.signin", "");
        // Split at the first colon, so the password may itself hold colons; with no colon the run
        // starts signed out.
        if (signin.contains(":")) signIn(server.baseUrl(), signin.substring(0, signin.indexOf(':')), signin.substring(signin.indexOf(':') + 1));
        // Applied after sign-in, so a preset value replaces the one sign-in stored for the same
        // key.
        presetKv(System.getProperty("shenji.kv", ""));

        int launches = Integer.getInteger("shenji.launches", 1);
        int steps = Integer.getInteger("shenji.steps", 20);
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        for (int launch = 1; launch <= launches; launch++) {
            if (launch > 1) {
                // Gives the last launch time to finish storing what the next launch reads.
                settle(3000);
                System.out.println("== the user opens the app again (launch " + launch + ")");
                // Every screen of the last launch is destroyed, so the next launch starts from the
                // launcher screen again.
                for (ActivityController<? extends Activity> c : started) c.pause().stop().destroy();
                started.clear();
            }
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The step budget is shared by all launches, not reset per launch.
            steps = launch(app, next, steps, started);
        }
        System.out.println("== run ends; screens in " + screens.getAbsolutePath());
    }

    /** Starts the given Activity and then each one the app starts after it; returns the steps left. */
    private int launch(Application app, Intent next, int steps, List<ActivityController<? extends Activity>> started) throws Exception {
        // The post-decrement means a budget of 0 stops before any screen and leaves steps at -1,
        // which also stops later launches.
        while (next != null && steps-- > 0) {
            Class<? extends Activity> cls = activityClass(app, next);
            if (cls == null) {
                System.out.println("== leaves the app: " + next);
                break;
            }
            System.out.println("== start " + cls.getName() + " " + next);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            started.add(controller);
            settle(1500);
            Activity activity = controller.get();
            screen(activity);
            // Actions and screens draw on the same budget as started screens.
            while (act(activity) && steps-- > 0) {
                settle(1500);
                screen(activity);
            }
            next = shadowOf(app).getNextStartedActivity();
            // A screen that moves on by itself (a timed launch ad) is given time to.
            for (int i = 0; next == null && !activity.isFinishing() && i < 10; i++) {
                settle(500);
                next = shadowOf(app).getNextStartedActivity();
            }
            // A screen that closed itself goes, with its window, as on a device.
            for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    started.remove(c);
                }
            }
        }
        return steps;
    }

    /** Password sign-in at the stand-in (openid = md5(phone), password = md5(md5(password) + nonce)). */
    private void signIn(String base, String phone, String password) throws Exception {
        // The token from the first call is the nonce hashed into the password.
        String nonce = new org.json.JSONObject(http(base + "/app/login/token", null)).getJSONObject("data").getString("token");
        String body = "openid=" + md5(phone) + "&password=" + md5(md5(password) + nonce);
        org.json.JSONObject data = new org.json.JSONObject(http(base + "/app/login/login", body)).getJSONObject("data");
        // These keys mark consent and the first-launch screens as done, so the run opens as a
        // returning user.
        KVUtils.put("key_first_launch", false);
        KVUtils.put("key_welcome_launch", 1);
        KVUtils.put("key_show_private_policy", false);
        KVUtils.put("key_show_private_policy_update", false);
        KVUtils.put("key_auth_token", data.getString("auth_token"));
        KVUtils.put("key_refresh_token", data.getString("refresh_token"));
        KVUtils.put("key_login_user_open_id", data.optString("openid"));
        KVUtils.put("key_login_state", true);
        System.out.println("== signed in as " + phone);
    }

    private static String http(String url, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Setting doOutput makes the connection send the form as the body of the POST.
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // %032x restores leading zeros that BigInteger drops, so the hash is always 32 hex digits.
        return String.format("%032x", new java.math.BigInteger(1, d));
    }

    private void presetKv(String spec) {
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            // Skips the single empty entry from an empty spec, and pairs with no key such as "=1".
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1).trim();
            Object v = value;
            // Only lowercase true and false become booleans.
            if (value.equals("true") || value.equals("false")) v = Boolean.valueOf(value);
            else if (value.matches("-?\\d+")) v = Integer.valueOf(value);
            KVUtils.put(key, v);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Application app, Intent intent) throws ClassNotFoundException {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            // An implicit intent counts only when it resolves to this app's own package; otherwise
            // null ends the run.
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                name = info.activityInfo.name;
            }
        }
        return name == null ? null : (Class<? extends Activity>) Class.forName(name);
    }

    /** Lets the main looper run its posted and delayed work while background work (network, disk) completes. */
    private void settle(long millis) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances the looper 100 ms, e.g. settle(1500)
        // is 15 rounds, 300 ms real and 1.5 s on the looper.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** One user step: taps a consent button, or pages a pager on; false when there is nothing to do. */
    private boolean act(Activity activity) {
        List<View> roots = roots();
        // From the last window added down, so a dialog on top is tapped before the screen under
        // it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (String label : TAPS) {
                View v = find(roots.get(i), label);
                if (v != null) {
                    System.out.println("== tap \"" + label + "\"");
                    v.performClick();
                    return true;
                }
            }
        }
        if (activity.isFinishing()) return false;
        ViewPager pager = findPager(activity.getWindow().getDecorView());
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            System.out.println("== swipe to page " + (pager.getCurrentItem() + 2));
            // false skips the scroll animation, so the page changes without waiting.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            return true;
        }
        if (pager != null) {
            View button = findLastShownClickable(pager);
            // Each button is tapped once at most, so a button that leaves the screen unchanged
            // cannot loop forever.
            if (button != null && tapped.add(button)) {
                System.out.println("== tap \"" + text(button) + "\"");
                button.performClick();
                return true;
            }
        }
        return false;
    }

    private void screen(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The screen's own window first, then the windows over it (dialogs, pop-ups), not those of screens below.
        List<View> roots = new ArrayList<>();
        roots.add(decor);
        for (View root : roots()) {
            Activity owner = ownerOf(root);
            // Another screen's own window has a DecorContext (no owner): it stays out.
            boolean otherScreen = owner == null && root.getContext().getClass().getSimpleName().equals("DecorContext");
            if (root != decor && (owner == activity || owner == null && !otherScreen)) roots.add(root);
        }
        StringBuilder text = new StringBuilder();
        for (View root : roots) collectText(root, text);
        System.out.println("-- screen " + (shot + 1) + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println(text.length() == 0 ? "   (no text)" : text.toString());
        // At least 1 px each way, since a bitmap cannot be made with a zero size before layout.
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0 || !root.isShown()) continue;
            int save = canvas.save();
            if (root != decor) {
                // A window smaller than the screen gets a dim over what lies below it; 0x66 alpha,
                // as a dialog would.
                if (root.getWidth() < w || root.getHeight() < h) canvas.drawColor(0x66000000);
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The count is raised before naming, so files run 01, 02, and so on, e.g. the third is
        // "03_" plus the class name.
        File file = new File(screens, String.format("%02d_%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity ownerOf(View root) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Every window's root view (activities, dialogs, popups), in the order they were added. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            // Reads a private field of the platform's window list by reflection; the copy keeps
            // later window changes out of the caller's loop.
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collectText(View v, StringBuilder out) {
        if (!v.isShown()) return;
        // Skips text views scrolled out of sight or of zero size.
        if (v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            String s = text(v);
            if (!s.isEmpty()) out.append("   ").append(s.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), out);
        }
    }

    private static String text(View v) {
        return v instanceof TextView && ((TextView) v).getText() != null ? ((TextView) v).getText().toString().trim() : "";
    }

    private static View find(View v, String label) {
        if (!v.isShown()) return null;
        // The matching view must itself be clickable; a matching label inside a clickable parent
        // is not found.
        if (label.equals(text(v)) && v.isClickable()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), label);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager r = findPager(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The last shown clickable text view inside the pager's current page (for a guide, its closing button). */
    private static View findLastShownClickable(View v) {
        View found = null;
        if (!v.isShown()) return null;
        if (v instanceof TextView && v.isClickable()) found = v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findLastShownClickable(g.getChildAt(i));
                // Later views replace earlier ones, so the last shown match in child order wins.
                if (r != null) found = r;
            }
        }
        return found;
    }
}

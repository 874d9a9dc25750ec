// Stand-in for skin-support (skin.support): loads and drops skin packages, remembers the current one, makes
// layouts' views skinnable (through the added inflaters, installed on each activity's LayoutInflater) and,
// when the skin changes, asks every skinnable view of the open activities to apply it.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinAssetsLoader;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;

    private static final String PREFS = "meta-data";
    private static final String KEY_NAME = "skin-name";
    private static final String KEY_STRATEGY = "skin-strategy";

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public interface SkinLoaderStrategy {
        /** Loads the skin and returns its name, or null on failure. */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private static SkinCompatManager instance;

    private final Application application;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private final List<Activity> activities = new ArrayList<>();
    private boolean skinWindowBackgroundEnable;

    private SkinCompatManager(Application application) {
        this.application = application;
        // Only the assets strategy is registered, so other strategy numbers fail with "unknown
        // skin loader strategy"; skin-support also registers its built-in loaders.
        SkinLoaderStrategy assets = new SkinAssetsLoader();
        strategies.put(assets.getType(), assets);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                installFactory(activity);
                applyWindowBackground(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** Sets up skinning for the whole app from its Application (anew for another Application of the process). */
    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null || instance.application != application) instance = new SkinCompatManager(application);
        return instance;
    }

    /** Null until withoutActivity has run. */
    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    /** Whether a skin also replaces the window background of activities. */
    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        this.skinWindowBackgroundEnable = enable;
        return this;
    }

    /** The loaded skin's name; empty for the app's own look. */
    public String getCurSkinName() {
        return SkinCompatResources.getInstance().getSkinName();
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Loads the skin that was in use last time, if any. */
    public void loadSkin() {
        String name = prefs().getString(KEY_NAME, "");
        int strategy = prefs().getInt(KEY_STRATEGY, SKIN_LOADER_STRATEGY_NONE);
        if (!name.isEmpty() && strategy != SKIN_LOADER_STRATEGY_NONE) loadSkin(name, null, strategy);
    }

    /** Loads a skin by name with the given strategy, then re-skins the open activities. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        SkinLoaderStrategy loader = strategies.get(strategy);
        if (loader == null) {
            if (listener != null) listener.onFailed("unknown skin loader strategy " + strategy);
            return;
        }
        // The skin loads on the calling thread, and the listener is called there. skin-support
        // loads in a background task and calls the listener back on the main thread.
        String loaded = loader.loadSkinInBackground(application, skinName);
        if (loaded == null) {
            if (listener != null) listener.onFailed("skin package cannot be loaded: " + skinName);
            return;
        }
        prefs().edit().putString(KEY_NAME, loaded).putInt(KEY_STRATEGY, strategy).apply();
        notifyUpdateSkin();
        if (listener != null) listener.onSuccess();
    }

    /** Drops the skin: the app's own resources are used again. */
    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset();
        prefs().edit().remove(KEY_NAME).remove(KEY_STRATEGY).apply();
        notifyUpdateSkin();
    }

    private void notifyUpdateSkin() {
        for (Activity activity : new ArrayList<>(activities)) {
            applyWindowBackground(activity);
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
                applySkin(activity.getWindow().getDecorView());
            }
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }

    private void applyWindowBackground(Activity activity) {
        if (!skinWindowBackgroundEnable || activity.getWindow() == null) return;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        if (resId != 0) {
            activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, resId));
        }
    }

    /**
     * Puts a factory on the activity's LayoutInflater that makes the inflaters' skinnable views; views the
     * inflaters do not make fall through to the factory already there (AppCompat's).
     */
    private void installFactory(Activity activity) {
        if (inflaters.isEmpty()) return;
        LayoutInflater inflater = activity.getLayoutInflater();
        try {
            Field factorySet = LayoutInflater.class.getDeclaredField("mFactorySet");
            factorySet.setAccessible(true);
            factorySet.setBoolean(inflater, false);
        } catch (ReflectiveOperationException e) {
            if (inflater.getFactory() != null) return;
        }
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                for (SkinLayoutInflater skinInflater : inflaters) {
                    View view = skinInflater.createView(context, name, attrs);
                    if (view != null) return view;
                }
                return null;
            }
        });
    }
}

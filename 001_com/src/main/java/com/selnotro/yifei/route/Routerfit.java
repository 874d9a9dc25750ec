/*
 * Routes interface calls to screens or to service objects. init fills one shared path-to-class
 * table from every RouteInject table class it finds, loads interceptors through ServiceLoader and
 * registers a lifecycle monitor whose top and last Activity start and setResult read. register
 * returns a proxy whose @Go methods go through go: a provider class is built directly, while an
 * Activity is started after the interceptor chain, with @Extra arguments in a Bundle and an
 * ActivityCallback stored under an id carried in the Intent. deliverResult later takes that
 * callback back out by the id. Until init runs the table is empty, so every routed call resolves
 * as unregistered.
 */
package com.selnotro.yifei.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.selnotro.yifei.annotation.Extra;
import com.selnotro.yifei.annotation.Go;
import com.selnotro.yifei.ioc.RouteInject;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;
import timber.log.Timber;

/**
 * 路由：register(接口) 得到代理，接口上 @Go 方法打开路径对应的 Activity（@Extra 参数放进 Intent，
 * ActivityCallback 参数接收结果），或返回路径对应 provider 的新实例。
 * 路径表来自 com.selnotro.yifei 下所有名字以 RouteInject 结尾的 RouteInject 实现。
 */
public class Routerfit {
    private static final String TABLE_PACKAGE = "com.selnotro.yifei";
    /**
     * Intent extra holding the callback id; deliverResult needs it to find which callback belongs
     * to the finishing page.
     */
    private static final String KEY_CALLBACK = "routerfit_callback_id";

    private static Application application;
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static final List<AInterceptor> interceptors = new ArrayList<>();
    /**
     * Callbacks wait here under their id; an entry is removed only when deliverResult finds it.
     */
    private static final Map<Integer, ActivityCallback> callbacks = new HashMap<>();
    /**
     * Ids start at 1 and grow by one for each routed start that carries a callback.
     */
    private static int nextCallbackId = 1;

    public static void init(Application app) {
        application = app;
        // start reads getTopActivity and setResult reads getLastActivity from this monitor.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor());
        synchronized (routes) {
            // Clearing first lets a repeated init rebuild the table instead of adding to it. The
            // whole rebuild runs under the lock getRoute takes, so a lookup waits until the table
            // is complete.
            routes.clear();
            for (String name : findTableClasses(app)) {
                try {
                    Class<?> cls = Class.forName(name, true, Routerfit.class.getClassLoader());
                    // The name filter also matches the interface
                    // com.selnotro.yifei.ioc.RouteInject itself, so only concrete implementations
                    // are built, each through a no-argument constructor.
                    if (RouteInject.class.isAssignableFrom(cls) && !cls.isInterface() && !Modifier.isAbstract(cls.getModifiers())) {
                        routes.putAll(((RouteInject) cls.getDeclaredConstructor().newInstance()).getRouteMap());
                    }
                } catch (Throwable e) {
                    // A table that fails to load or to construct is logged and skipped; the other
                    // tables still load.
                    Timber.e(e, "路由表加载失败 %s", name);
                }
            }
        }
        // The interceptor list is rebuilt on each init, in the order ServiceLoader yields the
        // entries, and the chain runs them in that order.
        interceptors.clear();
        for (AInterceptor interceptor : ServiceLoader.load(AInterceptor.class, Routerfit.class.getClassLoader())) {
            interceptors.add(interceptor);
        }
        Timber.i("路由表 %d 条，拦截器 %d 个", routes.size(), interceptors.size());
    }

    /**
     * 路径对应的类，未登记时为 null
     */
    private static Class<?> getRoute(String path) {
        synchronized (routes) {
            return routes.get(path);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T register(Class<T> api) {
        // Methods declared by Object are answered locally: equals compares identity, hashCode is
        // the identity hash, and toString gives the interface name plus " router". Every other
        // call is routed.
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return api.getName() + " router";
                }
            }
            // args is null for a method without parameters; the empty array lets go loop without a
            // null check.
            return go(method, args == null ? new Object[0] : args);
        });
    }

    /**
     * 把结果交给最上层页面（调用者自己，可能已在关闭）打开时给的 ActivityCallback；页面由调用者自己关闭
     */
    public static void setResult(int resultCode, Object data) {
        // The last Activity is the caller itself, which may already be finishing.
        Activity activity = ActivityLifecycleMonitor.getLastActivity();
        if (activity == null) {
            Timber.w("setResult: 没有打开的页面");
            return;
        }
        // The Activity result reaches the opener's onActivityResult only when the page finishes,
        // but the callback is called at once, before the page closes.
        activity.setResult(resultCode);
        deliverResult(activity, resultCode, data);
    }

    /**
     * 把结果交给打开 activity 时登记的回调（每个页面只交一次）
     */
    static void deliverResult(Activity activity, int resultCode, Object data) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(KEY_CALLBACK)) {
            return;
        }
        ActivityCallback callback;
        synchronized (callbacks) {
            // Removing the entry makes delivery happen once per id: a second setResult from the
            // same page finds nothing and calls nothing.
            callback = callbacks.remove(intent.getIntExtra(KEY_CALLBACK, 0));
        }
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    private static Object go(Method method, Object[] args) throws Exception {
        Go go = method.getAnnotation(Go.class);
        // An interface method without @Go cannot be routed, so the call fails with this unchecked
        // exception.
        if (go == null) {
            throw new IllegalStateException(method + " 没有 @Go");
        }
        String path = go.value();
        Class<?> target = getRoute(path);
        Class<?> returnType = method.getReturnType();
        if (target == null) {
            Timber.w("路由未登记: %s", path);
            // For an unregistered path, a boolean method gets false and any other return type gets
            // null.
            return returnType == boolean.class ? Boolean.FALSE : null;
        }
        // Any class that is not an Activity counts as a provider: a new instance on each call,
        // with no extras and no interceptors.
        if (!Activity.class.isAssignableFrom(target)) {
            return target.getDeclaredConstructor().newInstance();
        }
        Bundle extras = new Bundle();
        ActivityCallback callback = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            // A callback argument is taken whatever its annotation; when several are passed, the
            // last one wins.
            if (args[i] instanceof ActivityCallback) {
                callback = (ActivityCallback) args[i];
                continue;
            }
            // Only parameters marked @Extra reach the Bundle, keyed by the annotation value;
            // unannotated arguments are dropped.
            for (Annotation a : annotations[i]) {
                if (a instanceof Extra) {
                    putExtra(extras, ((Extra) a).value(), args[i]);
                }
            }
        }
        // The array lets the lambda record whether the final step ran. It is read right after
        // proceed returns, so an interceptor that stops the chain, throws, or calls proceed only
        // later leaves a boolean method returning false.
        boolean[] started = {false};
        ActivityCallback finalCallback = callback;
        new ChainImpl(path, 0, () -> {
            start(target, extras, finalCallback);
            started[0] = true;
        }).proceed();
        return returnType == boolean.class ? started[0] : null;
    }

    private static void start(Class<?> target, Bundle extras, ActivityCallback callback) {
        // Starting from the top Activity keeps the new page in its task; with none, the
        // Application starts it, which requires FLAG_ACTIVITY_NEW_TASK.
        Activity top = ActivityLifecycleMonitor.getTopActivity();
        Context context = top != null ? top : application;
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (callback == null) {
            context.startActivity(intent);
            return;
        }
        int id;
        synchronized (callbacks) {
            // The id is taken and stored under the same lock that deliverResult uses to remove it.
            id = nextCallbackId++;
            callbacks.put(id, callback);
        }
        intent.putExtra(KEY_CALLBACK, id);
        if (top != null) {
            // The request code is cut to 16 bits, e.g. id 65537 gives 1. The callback is still
            // found by the full id in the extra, so two request codes that clash do not mix up
            // callbacks.
            top.startActivityForResult(intent, id & 0xffff);
        } else {
            // Without an Activity to receive onActivityResult, the callback is still stored, and
            // only a setResult from the opened page reaches it.
            context.startActivity(intent);
        }
    }

    @SuppressWarnings("unchecked")
    private static void putExtra(Bundle b, String key, Object value) {
        // A null argument puts no key, so the target sees the key missing and uses its own
        // default.
        if (value == null) {
            return;
        }
        // Order matters: String is tested before CharSequence, Bundle before Parcelable since a
        // Bundle is Parcelable, and Parcelable collections before the Serializable branches.
        if (value instanceof Integer) b.putInt(key, (Integer) value);
        else if (value instanceof Long) b.putLong(key, (Long) value);
        else if (value instanceof Boolean) b.putBoolean(key, (Boolean) value);
        else if (value instanceof Double) b.putDouble(key, (Double) value);
        else if (value instanceof Float) b.putFloat(key, (Float) value);
        else if (value instanceof String) b.putString(key, (String) value);
        else if (value instanceof CharSequence) b.putCharSequence(key, (CharSequence) value);
        else if (value instanceof Bundle) b.putBundle(key, (Bundle) value);
        else if (value instanceof Parcelable) b.putParcelable(key, (Parcelable) value);
        else if (value instanceof Collection && !((Collection<?>) value).isEmpty() && allParcelable((Collection<?>) value)) {
            // A non-empty collection whose items are all Parcelable becomes a Parcelable
            // ArrayList, e.g. a List of two Parcelable items. An empty collection falls through to
            // the Serializable branches.
            b.putParcelableArrayList(key, new ArrayList<>((Collection<? extends Parcelable>) value));
        } else if (value instanceof Collection && !(value instanceof Serializable)) {
            // A collection that is not Serializable itself is copied into an ArrayList, which is;
            // its elements still have to serialize when the Intent is sent.
            b.putSerializable(key, new ArrayList<>((Collection<?>) value));
        } else if (value instanceof Serializable) b.putSerializable(key, (Serializable) value);
        else throw new IllegalArgumentException("路由参数 " + key + " 不能放进 Intent: " + value.getClass());
    }

    private static boolean allParcelable(Collection<?> c) {
        for (Object o : c) {
            if (!(o instanceof Parcelable)) return false;
        }
        return true;
    }

    /**
     * 类路径（目录或 jar）中 com/selnotro/yifei 下名字以 RouteInject 结尾的类；都没有时看应用的 dex
     */
    private static List<String> findTableClasses(Context context) {
        List<String> names = new ArrayList<>();
        // Resource directory "com/selnotro/yifei", under which table classes are searched on the
        // class path.
        String dir = TABLE_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = Routerfit.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // URL paths are percent-encoded (a space as %20), so the path is decoded
                    // before it is used as a File.
                    collect(new File(URLDecoder.decode(url.getPath(), "UTF-8")), TABLE_PACKAGE, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.endsWith("RouteInject.class")) {
                            // Drops ".class" (6 characters) and turns slashes into dots, e.g.
                            // "com/selnotro/yifei/login/LoginRouteInject.class" becomes
                            // "com.selnotro.yifei.login.LoginRouteInject".
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
            // The app's dex is read only when the class path search found no names at all.
            if (names.isEmpty()) {
                DexFile dex = new DexFile(context.getPackageCodePath());
                for (Enumeration<String> e = dex.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement();
                    // Dex entries are already dotted class names, so they only need the package
                    // prefix and the RouteInject suffix checked.
                    if (name.startsWith(TABLE_PACKAGE + ".") && name.endsWith("RouteInject")) {
                        names.add(name);
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the names found so far are still returned.
            Timber.e(e, "查找路由表失败");
        }
        return names;
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        // listFiles gives null for a path that is not a readable directory; such a path adds
        // nothing.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                // The package name grows by one segment per directory, so class names mirror the
                // folder path below the table package.
                collect(f, pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith("RouteInject.class")) {
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    /**
     * Each link holds a fixed index, and proceed builds the next link instead of moving a shared
     * cursor, so an interceptor may keep its chain and call proceed later.
     */
    private static class ChainImpl implements AInterceptor.Chain {
        private final String path;
        private final int index;
        private final Runnable last;

        ChainImpl(String path, int index, Runnable last) {
            this.path = path;
            this.index = index;
            this.last = last;
        }

        @Override
        public String path() {
            return path;
        }

        @Override
        public void proceed() {
            // Past the last interceptor the final Runnable starts the page; with no interceptors
            // it runs at once.
            if (index >= interceptors.size()) {
                last.run();
                return;
            }
            try {
                interceptors.get(index).intercept(new ChainImpl(path, index + 1, last));
            } catch (Exception e) {
                Timber.e(e, "路由拦截器出错 %s", path);
            }
        }
    }
}

/*
 * Checks network reachability either by running a single shell ping or by resolving a hostname.
 * Each check comes in a synchronous form and an asynchronous form. The asynchronous forms wrap the
 * check in a Task, run it on one shared cached thread pool and post the result to the Callback on
 * the main thread. An empty argument falls back to a built-in address or domain. A Task's volatile
 * state decides whether a finished result is still delivered, so calling cancel() before the work
 * ends drops the callback.
 */
package com.taltaro.module_mine.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;

/**
 * 网络相关工具类
 *
 */
public final class NetworkHelper {

    /**
     * Every asynchronous check in this class runs on this one shared pool.
     */
    private static final ExecutorService UTIL_POOL = ThreadUtils.getCachedPool();
    /**
     * Bound to the main looper, so each Callback.onCall runs on the UI thread.
     */
    private static final Handler UTIL_HANDLER = new Handler(Looper.getMainLooper());

    ///////////////////////////////////////////////////////////////////////////
    // ping
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 判断是否网络可用 - 异步
     * <p>默认使用阿里公共DNS  223.5.5.5</p>
     *
     * @param callback 在该回调方法中收到结果
     */
    public static void isAvailableByPingAsync(final Callback<Boolean> callback) {
        // The returned Task is discarded here, so this overload gives the caller no way to cancel.
        isAvailableByPingAsync("", callback);
    }

    /**
     * 判断是否网络可用 - 异步
     *
     * @param ip       ip地址
     * @param callback 在该回调方法中收到结果
     * @return 该异步任务的实例，可根据该实例取消任务
     */
    public static Task<Boolean> isAvailableByPingAsync(
            final String ip,
            final Callback<Boolean> callback
    ) {
        return doAsync(new Task<Boolean>(callback) {
            @Override
            public Boolean doInBackground() {
                return isAvailableByPing(ip);
            }
        });
    }

    /**
     * 判断是否网络可用 - 同步
     * <p>默认使用阿里公共DNS  223.5.5.5</p>
     *
     * @return 是否可用
     */
    public static boolean isAvailableByPing() {
        return isAvailableByPing("");
    }

    /**
     * 判断是否网络可用
     *
     * @param ip 传入ip地址 可为空
     * @return 是否可用
     */
    public static boolean isAvailableByPing(String ip) {
        // Null or empty input uses the default address.
        if (TextUtils.isEmpty(ip)) {
            ip = "223.5.5.5"; // default ping ip
        }
        // "-c 1" sends one echo request, so the call blocks only for that one attempt. Exit code 0
        // from ping means a reply came back, and that exit code is the only thing checked.
        final ShellUtils.CommandResult result = ShellUtils.execCmd(String.format("ping -c 1 %s", ip), false);
        return result.result == 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    // dns resolve
    // 解析域名
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 判断是否网络可用 解析域名
     *
     * @param callback 在该回调方法中收到结果
     */
    public static void isAvailableByDnsAsync(final Callback<Boolean> callback) {
        isAvailableByDnsAsync("", callback);
    }

    public static Task isAvailableByDnsAsync(
            final String domain,
            final Callback<Boolean> callback
    ) {
        // Same wrapping as the ping variant; the raw Task type is returned.
        return doAsync(new Task<Boolean>(callback) {
            @Override
            public Boolean doInBackground() {
                return isAvailableByDns(domain);
            }
        });
    }

    /**
     * 判断是否网络可用 解析域名
     *
     * @return 是否连接上网络
     */
    public static boolean isAvailableByDns() {
        return isAvailableByDns("");
    }

    /**
     * 判断是否网络可用 解析域名
     *
     * @param domain 域名 可为空，默认 www.baidu.com
     * @return 是否连接上网络
     */
    public static boolean isAvailableByDns(String domain) {
        if (TextUtils.isEmpty(domain)) {
            domain = "www.baidu.com";
        }
        boolean connected = false;
        try {
            // getByName throws UnknownHostException when the name cannot be resolved, so any
            // successful lookup counts as connected.
            connected = InetAddress.getByName(domain) != null;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return connected;
    }

    ///////////////////////////////////////////////////////////////////////////
    // util methods
    ///////////////////////////////////////////////////////////////////////////

    static <T> Task<T> doAsync(Task<T> task) {
        // execute returns at once; the same Task is handed back so the caller can cancel it or
        // poll isDone.
        UTIL_POOL.execute(task);
        return task;
    }

    public interface Callback<T> {
        void onCall(T data);
    }


    /**
     * State starts at NEW and leaves it once. run() moves it to COMPLETING on success or
     * EXCEPTIONAL on a throw, and cancel() sets CANCELLED.
     */
    public static abstract class Task<Result> implements Runnable {

        private static final int NEW = 0;
        private static final int COMPLETING = 1;
        private static final int CANCELLED = 2;
        private static final int EXCEPTIONAL = 3;

        private volatile int state;
        private Callback<Result> mCallback;

        public Task(Callback<Result> callback) {
            state = NEW;
            mCallback = callback;
        }

        @Override
        public void run() {
            try {
                final Result t = doInBackground();
                // If cancel() ran while doInBackground was working, the result is dropped here and
                // no callback is posted. Cancelling never stops the background work itself.
                if (state != NEW) return;
                state = COMPLETING;
                // t is captured as final so the posted Runnable hands the same value to the
                // callback on the main thread.
                UTIL_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onCall(t);
                    }
                });
            } catch (Throwable th) {
                // On a throw no callback is ever made. isDone becomes true while isCanceled stays
                // false.
                if (state != NEW) return;
                state = EXCEPTIONAL;
            }
        }

        abstract Result doInBackground();

        /**
         * Overwrites any state, so calling it after the result was posted still makes isCanceled
         * return true.
         */
        public void cancel() {
            state = CANCELLED;
        }

        /**
         * True once the task completed, failed or was cancelled.
         */
        public boolean isDone() {
            return state != NEW;
        }

        public boolean isCanceled() {
            return state == CANCELLED;
        }
    }
}

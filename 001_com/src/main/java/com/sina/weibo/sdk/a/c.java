/*
 * Runs a subclass's n() inside the Callable N, which first sets the calling thread's priority to
 * P, and delivers results to onPostExecute on the main thread through a Handler. The constructor
 * wires the handler, the worker and the future O together. Status M starts at b.V and moves to b.X
 * once a result is posted.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    Handler y;
    Params[] Q;
    /**
     * Volatile, so the write the handler makes on the main thread is visible to other threads that
     * read it.
     */
    volatile int M;
    int P;
    final d<Params, Result> N;
    final FutureTask<Result> O;

    // Task status constants
    public static final class b {
        public static final int X;
        public static final int V;
        public static final int W;
        private static final int[] Y;

        static {
            V = 1;
            W = 2;
            X = 3;
            Y = new int[]{V, W, X};
        }

        /**
         * Returns a copy, so callers cannot alter the shared Y array.
         */
        public static int[] o() {
            return (int[]) Y.clone();
        }

        protected b() {
        }
    }

    static abstract class d<Params, Result> implements Callable<Result> {
        Params[] Z;
        int priority;

        private d() {
            this.priority = 10;
        }
    }

    abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d workerCallable) {
            super(workerCallable);
            // Copied once at construction, so later changes to the worker's priority do not reach
            // this future.
            this.priority = workerCallable.priority;
        }
    }

    protected abstract Result n();

    public c() {
        this.M = b.V;
        this.P = 5;
        // Bound to the main looper, so onPostExecute runs on the main thread whatever thread
        // constructs the task.
        this.y = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                a taskResult = (a) message.obj;
                if (message.what == 1) {
                    // Only the first element of U is passed, so the message's a must hold at least
                    // one value.
                    taskResult.T.onPostExecute(taskResult.U[0]);
                    taskResult.T.M = b.X;
                    message.obj = null;
                }
            }
        };
        this.N = new d<Params, Result>() {
            @Override
            public final Result call() {
                Process.setThreadPriority(c.this.P);
                return c.this.n();
            }
        };
        this.O = new c$3(this, this.N);
    }

    static final class a<Data> {
        final c T;
        final Data[] U;

        a(c task, Data... dataArr) {
            this.T = task;
            this.U = dataArr;
        }
    }

    protected void onPostExecute(Result result) {
    }
}

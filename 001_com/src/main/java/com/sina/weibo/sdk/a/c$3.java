package com.sina.weibo.sdk.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The task's future: runs the worker, then hands its result to the task's main-thread handler
 * (message what = 1), which calls onPostExecute. A cancelled or failed run posts nothing.
 */
final class c$3<Result> extends FutureTask<Result> {
    private final c<?, ?, Result> task;

    c$3(c<?, ?, Result> task, c.d<?, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            // done() runs after completion, so get() does not block. Cancellation throws
            // CancellationException, and a failure in the worker throws ExecutionException.
            Result result = get();
            task.y.obtainMessage(1, new c.a<>(task, result)).sendToTarget();
        } catch (InterruptedException | ExecutionException | java.util.concurrent.CancellationException e) {
            // nothing to deliver
        }
    }
}

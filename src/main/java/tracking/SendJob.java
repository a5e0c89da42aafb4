package tracking;

import androidx.lifecycle.g0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import app.tracking2.Request;
import app.tracking2.Singular;
import app.tracking2.Utils;

/**
 * Sends one pending request of a flush (androidx.lifecycle.g0_2 kind 11, whose sender is
 * runner.c). A request the server accepts is completed by kind 10 on sendService, which counts it
 * and releases done; any other outcome releases done at once.
 */
public final class SendJob implements Runnable {
    public final g0_2 runner;
    public final Request request;
    public final String key;
    public final ExecutorService sendService;
    public final AtomicInteger successCount;
    public final Semaphore done;

    public SendJob(g0_2 runner, Request request, String key, ExecutorService sendService,
                   AtomicInteger successCount, Semaphore done) {
        this.runner = runner;
        this.request = request;
        this.key = key;
        this.sendService = sendService;
        this.successCount = successCount;
        this.done = done;
    }

    @Override
    public void run() {
        try {
            if (request.send(Singular.instance)) {
                sendService.execute(new g0_2(this, 10));
                return;
            }
        } catch (Throwable error) {
            Utils.reportError(error);
        }
        done.release();
    }
}

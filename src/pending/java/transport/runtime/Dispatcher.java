/*
 * Implements Backend by holding the executor, Uploader store, clock, scheduler and synchronizer
 * given to the constructor, plus one shared Logger named after Transport's class; it declares no
 * methods of its own.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import delivery.Transport;

import scheduling.Scheduler;

import sync.Synchronizer;

import app.network.Clock;

import upload.Uploader;

public final class Dispatcher implements Backend {
    public static final Logger logger = Logger.getLogger(Transport.class.getName());
    public final Executor executor;
    public final Uploader store;
    public final Clock clock;
    public final Scheduler scheduler;
    public final Synchronizer synchronizer;

    public Dispatcher(Executor executor, Uploader store, Clock clock, Scheduler scheduler, Synchronizer synchronizer) {
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.scheduler = scheduler;
        this.synchronizer = synchronizer;
    }
}

/*
 * Factory whose get() builds a new Dispatcher on every call, pulling the executor, store,
 * scheduler and synchronizer from their Providers and the clock from a ClockSource at that moment.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import delivery.ClockSource;

import factory.Factory;

import inject.Provider;

import scheduling.Scheduler;

import sync.Synchronizer;

import app.network.Clock;

import upload.Uploader;

public final class DispatcherFactory implements Factory {
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final ClockSource clock;
    public final Provider schedulerProvider;
    public final Provider synchronizerProvider;

    public DispatcherFactory(Provider executorProvider, Provider storeProvider, ClockSource clock, Provider schedulerProvider, Provider synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clock = clock;
        this.schedulerProvider = schedulerProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type Dispatcher expects, so a provider yielding another type
        // makes get() throw a ClassCastException.
        return new Dispatcher((Executor) this.executorProvider.get(), (Uploader) this.storeProvider.get(), (Clock) this.clock.get(), (Scheduler) this.schedulerProvider.get(), (Synchronizer) this.synchronizerProvider.get());
    }
}

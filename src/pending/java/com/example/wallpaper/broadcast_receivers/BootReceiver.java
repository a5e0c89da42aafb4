/*
 * Handles broadcasts by launching a BootJob through j_2.K on the IO dispatcher, but only when the
 * intent has a non-null action. The job receives the whole intent and this receiver. Six
 * dependencies are created eagerly as lazy holders in synchronized thread-safety mode, each
 * wrapping an InjectedValueProvider for this receiver. The injector comes from j_2.G().
 */
package com.example.wallpaper.broadcast_receivers;

import lazyinit.InjectedValueProvider;

import lazyutil.LazyFactory;

import threading.ThreadSafetyMode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.ab_2;

import injection.InjectionComponent;

import dispatch.DispatcherHolder;

import receiverjobs.BootJob;

import scheduling.IoDispatcher;
import scheduling.SchedulerDispatcher;

public final class BootReceiver extends BroadcastReceiver implements InjectionComponent {

    /**
     * The six fields differ only in the index given to their provider, which runs from 6 for the
     * first to 11 for the sixth.
     */
    public final Object firstDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 6));
    public final Object secondDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 7));
    public final Object thirdDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 8));
    public final Object fourthDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 9));
    public final Object fifthDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 10));
    public final Object sixthDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InjectedValueProvider(this, 11));

    @Override
    public final ab_2 getInjector() {
        return com.facebook.appevents.j_2.G();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent and an intent with no action both end the method here, so no job is
        // launched for either.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;

        // Loads the dispatcher holder before the job is launched
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The final argument is 1 here, while the two dismiss receivers pass 3. The job gets the
        // intent itself, not only its action.
        com.facebook.appevents.j_2.K(
                this,
                IoDispatcher.INSTANCE,
                new BootJob(intent, this, null),
                1
        );
    }
}

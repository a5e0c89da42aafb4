/*
 * On every broadcast, launches a DismissToolbarJob through j_2.K with null and 3 as the other
 * arguments. Unlike the push receiver, it passes this receiver to the job instead of the intent.
 * It also supplies an injector from j_2.G().
 */
package com.example.wallpaper.broadcast_receivers;

import receiverjobs.DismissToolbarJob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.j_2;
import com.google.android.gms.internal.ads.ab_2;

import injection.InjectionComponent;

public final class DismissToolbarNotificationReceiver extends BroadcastReceiver implements InjectionComponent {


    @Override
    public final ab_2 getInjector() {
        return j_2.G();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is never read, so every broadcast delivered here starts the same job.
        j_2.K(
                this,
                null,
                new DismissToolbarJob(this, null),
                3
        );
    }
}

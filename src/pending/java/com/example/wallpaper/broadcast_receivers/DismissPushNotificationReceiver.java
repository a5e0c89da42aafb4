/*
 * On every broadcast, passes a DismissPushJob built from the intent to j_2.K, with null as the
 * second argument and 3 as the last. Neither the intent nor its action is checked first.
 */
package com.example.wallpaper.broadcast_receivers;

import receiverjobs.DismissPushJob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.j_2;

public final class DismissPushNotificationReceiver extends
        BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        com.facebook.appevents.j_2.K(this, null,
                new DismissPushJob(intent, null), 3);
    }
}

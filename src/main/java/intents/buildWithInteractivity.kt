package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import wallpapers.fentanix.broadcast_receivers.FentanixAlarmReceiver

/** The broadcast that the auto-changer alarm fires to change the wallpaper (FentanixAlarmReceiver). */
val Context.buildWithInteractivity: PendingIntent
    get() {
        val intent = Intent(this, FentanixAlarmReceiver::class.java).setAction("action_update_wallpaper")
        // A fixed request code and action give the same PendingIntent, so a new alarm replaces the old one.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

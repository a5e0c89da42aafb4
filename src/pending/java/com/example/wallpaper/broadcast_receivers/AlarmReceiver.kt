/*
 * Receives alarm broadcasts and maps each of three action strings to a job: wallpaper update,
 * chest accrual or wheel-spin accrual. Each job is built with this receiver and the context, then
 * passed to j_2.K together with the background dispatcher. Injected dependencies are declared as
 * inject() delegates on this component, and getInjector supplies the injector it exposes.
 */
package com.example.wallpaper.broadcast_receivers

import alarm.OpenChestAccrual
import alarm.UpdateWallpaper
import alarm.WheelSpinAccrual

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.facebook.appevents.j_2

import com.google.android.gms.internal.ads.ab_2

import dispatch.BackgroundDispatcher

import injection.InjectionComponent
import injection.inject

class AlarmReceiver : BroadcastReceiver(), InjectionComponent {

    /**
     * A null action, or any action other than the three listed, matches no branch, so the
     * broadcast is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Each alarm action starts its own job on the background dispatcher
        when (intent.action) {
            "action_update_wallpaper" -> j_2.K(this, BackgroundDispatcher.instance, UpdateWallpaper(
                this,
                context,
                null
            ), 1)
            "action_open_chest_accrual" -> j_2.K(this, BackgroundDispatcher.instance, OpenChestAccrual(
                this,
                context,
                null
            ), 1)
            "action_wheel_spin_accrual" -> j_2.K(this, BackgroundDispatcher.instance, WheelSpinAccrual(
                this,
                context,
                null
            ), 1)
        }
    }

    /**
     * Required by InjectionComponent; this returns the value of j_2.G().
     */
    override fun getInjector(): ab_2 {
        return j_2.G()
    }

    private val alarmScheduler: AlarmScheduler by inject()

    private val wallpaperUpdater: WallpaperUpdater by inject()

    private val chestRewardManager: ChestRewardManager by inject()

    private val wheelSpinManager: WheelSpinManager by inject()
}

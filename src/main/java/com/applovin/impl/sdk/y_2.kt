package com.applovin.impl.sdk

import android.app.ActivityManager
import android.content.Context
import anr.AnrReporter
import com.facebook.FacebookSdk

/**
 * The periodic check of the ANR detector ([kind] 9): reports the process's ANR stack traces, if
 * the system has any, through [AnrReporter].
 */
class y_2(private val kind: Int) : Runnable {
    override fun run() {
        try {
            val manager = FacebookSdk.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AnrReporter.reportAnrStackTraces(manager)
        } catch (e: Exception) {
            // The check runs again at the next interval.
        }
    }
}

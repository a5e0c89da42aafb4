/*
 * Registers itself for activity lifecycle callbacks and uses MainActivity's resume and stop events
 * to run a session timeout. Resuming marks the app as foreground and starts timeout monitoring.
 * Stopping either schedules a delayed reset or, with a zero timeout, finishes the activity at once
 * and flags a restart. onCreate activates AppMetrica in every process, but the rest of startup,
 * including callback registration and Koin, runs only in the process whose name matches the
 * checked literal.
 */
package com.example.wallpaper.presentation

import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import com.example.wallpaper.domain.provider.ConfigProvider.ConfigKey
import com.example.wallpaper.presentation.features.main.MainActivity
import component.ScopedComponent
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationState
import org.koin.core.context.startKoin
import reporting.EventReporter
import session.ActivityTracker
import startup.ApplicationDependencyProvider

class WallpaperApplication : Application(), ScopedComponent, Application.ActivityLifecycleCallbacks {

    /**
     * Initialized once, under a lock, on the first read of value; lifecycleDependency below works
     * the same way with index 1.
     */
    val startupDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationDependencyProvider(this, 0))

    val lifecycleDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationDependencyProvider(this, 1))

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            ActivityTracker.isForeground = true
            // A new unscoped IO coroutine is launched on every resume of MainActivity, so
            // monitoring starts again each time the screen returns.
            CoroutineScope(Dispatchers.IO).launch {
                startTimeoutMonitoring(this@WallpaperApplication)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            val configChanging = activity.isChangingConfigurations
            val wasForeground = ActivityTracker.isForeground
            // Rotation and other configuration changes also stop the activity; skipping them keeps
            // a recreate from counting as leaving the app.
            if (!configChanging && wasForeground) {
                val timeoutMin = ActivityTracker.configReader.getConfig<Long>(ConfigKey.Reset_Session_Timeout_Minutes)
                when {
                    timeoutMin > 0 -> {
                        CoroutineScope(Dispatchers.IO).launch {
                            scheduleRandomDaysAfter(timeoutMin, activity)
                        }
                    }
                    // Zero means reset now: the pending route is cleared, the activity is
                    // finished, and scheduledDays is drawn uniformly from 0 to 30 inclusive.
                    // Negative values fall through and do nothing.
                    timeoutMin == 0L -> {
                        NavigationState.pendingRoute = null
                        activity.finish()
                        ActivityTracker.scheduledDays = (0..30).random()
                        ActivityTracker.restartRequested = true
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate() {
        super.onCreate()
        AppMetrica.activate(
            this,
            AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withAnrMonitoring(true)
                .withRevenueAutoTrackingEnabled(true)
                .build()
        )
        AppMetrica.enableActivityAutoTracking(this)
        // Any failure, including the reflective lookup below API 28, yields null, which never
        // equals the expected name, so initialization is skipped.
        val processName = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
            else Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        }.getOrNull()
        // Only the main process initializes the app
        if (processName != "com.hd.live.wallpaper.hd.parallax") return
        AppMetrica.reportEvent("App_Start_Initialization")
        EventReporter.getInstance().report(null, "App_Start_Initialization")
        registerActivityLifecycleCallbacks(this)
        startKoin { startInitKoin() }
        Analytics.logEvent(null, "App_End_Initialization", "App_End_Initialization")
    }

}

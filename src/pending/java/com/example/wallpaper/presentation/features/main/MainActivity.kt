/*
 * Hosts the Compose navigation and turns launch intents and new intents into a NotificationResult,
 * which is handled on a background coroutine. onCreate picks the splash style, registers this
 * activity as navigation owner before setting content, and handles the launch intent. onResume
 * reapplies the stored locale on older API levels and requests update info. Configuration changes
 * refresh the dark theme state.
 */
package com.example.wallpaper.presentation.features.main

import analytics.Analytics
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.example.wallpaper.domain.model.NotificationModel
import com.hd.live.wallpaper.hd.parallax.R
import data.NotificationHandler
import host.NavigationOwnerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.ModelNotification
import notification.NoNotification
import org.koin.android.ext.android.get
import result.NotificationResult
import screen.MainActivityDependencyProvider
import session.AppUpdateHolder
import splash.SplashConfig
import theme.ThemeStateHolder
import tracking.EventTracker

class MainActivity : AppCompatActivity() {

    /**
     * Read in onResume as an AppUpdateHolder, and index 3 is read as a ThemeStateHolder, so each
     * index must yield the type its use site casts to.
     */
    val appUpdateStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(this, 0))

    val navigationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(this, 1))

    val notificationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(this, 2))

    val themeStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainActivityDependencyProvider(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent(null, "Native_Splash_Show", "Native_Splash_Show")
        if (SplashConfig.useLegacyTheme) {
            setTheme(R.style.Theme_Wallpaper2)
        } else {
            val splashScreen = installSplashScreen()
            // A condition that is always false lets the system splash leave on the first frame,
            // and the exit listener removes its view without animation.
            splashScreen.setKeepOnScreenCondition { false }
            splashScreen.setOnExitAnimationListener { it.remove() }
        }
        CoroutineScope(Dispatchers.IO).launch {
            SplashConfig.preload()
        }
        get<NavigationOwnerHolder>().owner = this
        val notificationHandler = get<NotificationHandler>()
        // Null makes the lookup fall back to getIntent(), the intent that launched the activity.
        val result = resolveNotificationData(null)
        CoroutineScope(Dispatchers.IO).launch {
            result.handleNotification(notificationHandler)
        }
        setContent {
            AppNavigation()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notificationHandler = get<NotificationHandler>()
        // The new intent is passed explicitly because getIntent() keeps returning the original one
        // unless setIntent is called.
        val result = resolveNotificationData(intent)
        CoroutineScope(Dispatchers.IO).launch {
            result.handleNotification(notificationHandler)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val themeState = themeStateLazy.value as ThemeStateHolder
        // Writing the recomputed value lets observers of darkThemeState pick up a system theme
        // switch.
        themeState.darkThemeState.value = themeState.isDarkTheme()
    }

    override fun onResume() {
        super.onResume()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 33) {
            // runBlocking holds the main thread until the saved locale is read, so the
            // configuration is updated before onResume continues.
            val locale = runBlocking { readAppLocale(this@MainActivity) }
            resources.configuration.setLocale(locale)
            if (sdkInt >= 24) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                resources.configuration.setLocales(localeList)
            }
        }
        val appUpdateHolder = appUpdateStateLazy.value as AppUpdateHolder
        val appUpdateManager = appUpdateHolder.appUpdateManager
        if (appUpdateManager != null) {
            val task = appUpdateManager.appUpdateInfo
            if (task != null) {
                // A null task is skipped; only a successful result is forwarded, and failures have
                // no listener.
                task.addOnSuccessListener { info -> appUpdateHolder.onUpdateInfo(info) }
            }
        }
    }

    fun resolveNotificationData(intent: Intent?): NotificationResult {

        val finalIntent = intent ?: getIntent()
        // Any exception while reading the extra, or an extra of another type on older APIs, leaves
        // the model null instead of crashing.
        val notificationModel = kotlin.runCatching {
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                finalIntent.getParcelableExtra("NotificationModel", NotificationModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                (finalIntent.getParcelableExtra("NotificationModel") as? NotificationModel)
            }
        }.getOrNull()

        // Returning early here means the click event is not logged and the history check below
        // does not run.
        if (notificationModel != null) return ModelNotification(notificationModel)

        kotlin.runCatching {
            val event = (intent ?: getIntent()).getStringExtra("event") ?: return@runCatching
            EventTracker.logEvent("Click_NotificationBar", "event" to event)
        }

        // Relaunched from recents: drop the stale intent data
        if ((getIntent().flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) getIntent()?.data =
            null

        // Reached when no model was found, whether or not an event extra was logged.
        return NoNotification
    }
}

/*
 * Sets up the application process. It supplies a TopicOperationQueue whose caches are built
 * lazily, and it starts AppMetrica in every process. It then branches on the process name: the
 * main process registers lifecycle tracking and runs its startup, the wallpaper service process
 * runs its own startup, and any other process stops after the analytics setup.
 */
package wallpapers.app

import android.app.Application
import android.content.Context
import ads5.AdsManager
import app.analytics2.AnalyticsReporter
import coroutines2.Bootstrap
import app.core.CacheFactory
import common.MainProcessStartup
import app.media.v_2
import helpers.CommonUtilsHolder
import helpers.m
import lifecycle.FentaNixLifecycle
import messaging.TopicOperationQueue
import service.WallpaperServiceStartup
import app.preview.SystemUtils
import app.ads4.ActivityTracker

class MainApplication : Application(), v_2 {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Each CacheFactory is wrapped in lazy, so the disk cache (1) and memory cache (0) are created
     * only when first accessed.
     */
    override fun a(context: Context) =
        TopicOperationQueue(context).apply {
            //lazy initialization
            diskCache = lazy(CacheFactory(context, 1))
            memoryCache = lazy(CacheFactory(context, 0))
        }.build()

    override fun onCreate() {
        super.onCreate()

        AnalyticsReporter.initAppMetrica(this)

        // The name can be null; the service check uses a safe call compared with true, so a null
        // name falls through both branches.
        val processName = SystemUtils.currentProcessName(this)
        if (processName == "com.hd.live.wallpaper.hd.parallax") {
            AnalyticsReporter.reportEventWithParams(
                "App_Entry_Point_Init",
                "EntryPoint" to "App"
            )
            m.L("App_Entry_Point_Init", "EntryPoint" to "App")

            AdsManager.appContext = applicationContext

            registerActivityLifecycleCallbacks(ActivityTracker)

            // The application is stored in Bootstrap first, and the same callbacks instance is
            // registered and kept in Bootstrap.
            Bootstrap.application = this
            val callbacks = FentaNixLifecycle(1)
            registerActivityLifecycleCallbacks(callbacks)
            Bootstrap.lifecycleCallbacks = callbacks

            jp.a_2.y0(MainProcessStartup(this, 12))
        } else if (
            processName?.contains("com.hd.live.wallpaper.hd.parallax:wallpaperService", false) == true) {
            CommonUtilsHolder.setUp(this)
            jp.a_2.y0(WallpaperServiceStartup(this, 24))
        }
    }
}

/*
 * Wallpaper service that logs an entry-point event when constructed and answers each engine
 * request with a new ParallaxWallpaperEngine bound to itself.
 */
package wallpapers.parallax

import app.analytics2.AnalyticsReporter
import android.service.wallpaper.WallpaperService
import app.parallax.ParallaxWallpaperEngine
import app.parallax.ServiceLookup
import app.wallpaper10.WallpaperServiceBase

open class ParallaxWallpaperService : WallpaperServiceBase() {
    private val serviceLookup by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookup(this, 0) }

    /**
     * Runs once per service instance, before any engine is created.
     */
    init {
        val params = arrayOf("EntryPoint" to "ParallaxWallpaperService")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *params)
        helpers.m.L("App_Entry_Point_Init", *params)
    }

    override fun onCreateEngine(): WallpaperService.Engine = ParallaxWallpaperEngine(this)
}

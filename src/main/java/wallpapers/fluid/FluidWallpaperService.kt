package wallpapers.fluid

import android.service.wallpaper.WallpaperService
import app.ads3.StateCollector
import app.analytics2.AnalyticsReporter
import app.inputs.FluidWallpaperEngine
import app.parallax.ServiceLookup
import app.settings2.LayoutFileSource
import app.wallpaper10.WallpaperServiceBase

/** The fluid live wallpaper: each engine plays the preset of the installed fluid layout. */
class FluidWallpaperService : WallpaperServiceBase() {
    /** The installed layouts (home and preview), looked up once. */
    val layoutRepository: LayoutFileSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLookup(this, 22).invoke() as LayoutFileSource
    }

    init {
        val params = arrayOf("EntryPoint" to "FluidWallpaperService")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *params)
        helpers.m.L("App_Entry_Point_Init", *params)
    }

    override fun onCreateEngine(): WallpaperService.Engine = FluidWallpaperEngine(this)

    /** Opens the preset of each fluid layout installed for [engine]'s screen, as it changes. */
    suspend fun restorePreset(engine: FluidWallpaperEngine) {
        layoutRepository.layouts(engine.isPreview).collect(StateCollector(engine, 17))
    }
}

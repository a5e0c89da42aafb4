package service

import android.app.Application
import app.di.ModuleBlock
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Startup of the ":wallpaperService" process: its dependency container gets the application
 * context and the root module, from which the wallpaper services look up the layout source, remote
 * config, preferences and schedulers. kind is the index the application passes.
 */
class WallpaperServiceStartup(private val application: Application, private val kind: Int) :
    (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        koin.androidContext(application)
        // The root module includes the modules of every feature, as in the main process.
        koin.modules(module { ModuleBlock(14)(this) }, export.exportModule)
    }
}

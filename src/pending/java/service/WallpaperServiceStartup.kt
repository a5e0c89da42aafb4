package service

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Startup of the ":wallpaperService" process: the dependency container of that process gets the
 * application context, the one thing its wallpaper services read from it. kind is the index the
 * application passes; each index stands for one startup of that process.
 */
class WallpaperServiceStartup(private val application: Application, private val kind: Int) :
    (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        koin.androidContext(application)
    }
}

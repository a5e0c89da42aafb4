/*
 * Sets the device wallpaper through WallpaperManager. It either hands a WallpaperSource straight
 * to the manager or, for HdLayoutInfo sources and devices whose info lacks supportsDirectInstall,
 * goes through InstallJob, which loads a bitmap and calls back into applyBitmap. applyBitmap
 * scales the bitmap to the window-size request and lets ImportService build the final bitmap from
 * the chosen colour and paddings. It then writes the result to the home screen, the lock screen or
 * both. Each install path reports its outcome as a Result<Boolean>.
 */
package app.wallpaper8

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import app.analytics2.AnalyticsReporter
import app.util2.CommonUtils
import concurrency.runScoped
import app.flow3.DeviceInfoProvider
import images.getWindowSize
import imaging.ImportService
import helpers.m
import kotlinx.coroutines.withContext
import coil3.size.Dimension
import util.bitmapRequestOf
import app.wallpaper9.ArgbColor
import wallpaper.HdLayoutInfo
import wallpaper.WallpaperSource
import zp.a2_2

class WallpaperInstaller(
    val context: Context,
    val deviceInfoProvider: DeviceInfoProvider,
) {

    /**
     * NONE means no locking, so the first access must not race with another thread, or getInstance
     * may run more than once.
     */
    val wallpaperManager by lazy(LazyThreadSafetyMode.NONE) {
        WallpaperManager.getInstance(context)
    }

    fun isCurrentWallpaper(serviceClass: Class<*>): Boolean {
        // wallpaperInfo is null while a static image wallpaper is set, so the check is then false.
        return wallpaperManager.wallpaperInfo?.component == ComponentName(context, serviceClass)
    }

    suspend fun setWallpaperFromSource(source: WallpaperSource): Result<Boolean> = withContext(a2_2.b) {
        runCatchingNonCancellation {
            wallpaperManager.setWallpaperFromSource(source)
        }
    }

    suspend fun installFromUri(uri: String, options: WallpaperInstallOptions): Result<Boolean> {
        // Runs an InstallJob of kind 0, which loads the image and calls applyBitmap. The cast
        // matches that branch's Result<Boolean>.
        return runScoped(InstallJob(this, uri, options)) as Result<Boolean>
    }


    /**
     * Example: if the request holds Pixels(1080) and Pixels(2400), a 3000 by 4000 bitmap becomes
     * 1080 by 2400 before ImportService builds the final bitmap. On a device without wallpaper
     * support, require throws, and this ends as a reported failure.
     */
    suspend fun applyBitmap(bitmap: Bitmap, options: WallpaperInstallOptions): Result<Boolean> {
        return runCatching {
            require(wallpaperManager.isWallpaperSupported) {
                "Wallpaper setup is not supported on your device"
            }
            val windowSize = getWindowSize(context)
            val request = bitmapRequestOf(windowSize.width, windowSize.height)
            val requestWidth = request.width
            val requestHeight = request.height
            // An axis whose requested size is not a Dimension.Pixels keeps the bitmap's own size.
            // Passing false turns off filtering while scaling.
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                if (requestWidth is Dimension.Pixels) requestWidth.px else bitmap.width,
                if (requestHeight is Dimension.Pixels) requestHeight.px else bitmap.height,
                false,
            )
            // The default colour (WallpaperTarget2) passes no default color.
            val defaultColor = when (options.backgroundColor) {
                is ArgbColor -> options.backgroundColor.value
                else -> null
            }
            val paddingsPercent = options.paddingsPercent
            val fullscreenBitmap = ImportService.setWallpaper(
                bitmap = scaledBitmap,
                defaultColor = defaultColor,
                paddingsPercent = paddingsPercent
            )
            when (options.place) {
                // setBitmap gets a null crop hint, so the whole bitmap is used, and allowBackup is
                // true.
                ScreenTarget.HOME_SCREEN -> wallpaperManager.setBitmap(fullscreenBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                ScreenTarget.LOCK_SCREEN -> wallpaperManager.setBitmap(fullscreenBitmap, null, true, WallpaperManager.FLAG_LOCK)
                // ALL applies the same bitmap to both the home and the lock screen.
                ScreenTarget.ALL -> {
                    // If the lock-screen call throws, the home screen keeps the new bitmap while
                    // the Result is a failure.
                    wallpaperManager.setBitmap(fullscreenBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    wallpaperManager.setBitmap(fullscreenBitmap, null, true, WallpaperManager.FLAG_LOCK)
                }
            }
            // true is reached only after every setBitmap call for the chosen place has returned.
            true
        }.onFailure {
            val id = CommonUtils.appendMessage(it, StringBuilder("WallpapersInstaller: "))
            val message = it.message.toString()
            AnalyticsReporter.reportError(id, message, it)
            m.J(it)
        }
    }

    suspend fun install(info: WallpaperSource, options: WallpaperInstallOptions): Result<Boolean> {
        return when {
            // Example: an HdLayoutInfo source takes the URI path even when direct install is
            // supported, and other sources go direct only when supportsDirectInstall is true. The
            // URI path gets info.title as its URI string.
            info is HdLayoutInfo || !deviceInfoProvider.getDeviceInfo().supportsDirectInstall -> installFromUri(info.title, options)
            else -> setWallpaperFromSource(info)
        }
    }
}

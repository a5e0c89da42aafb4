package wallpapers.fentanix.worker

import android.graphics.Bitmap
import app.wallpaper4.DeviceInfoFavouritesRepositories
import app.wallpaper4.WallpaperUseCases
import app.wallpaper8.ScreenTarget
import app.wallpaper8.WallpaperInstallOptions
import app.wallpaper8.WallpaperInstaller
import app.wallpaper9.ColorValue
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import dradenia.FentanixScheduler
import dradenia.FentanixSetupCoroutine

/*
 * The calls of the wallpaper changer's worker, in the form it makes them, on the app's parts that
 * do the work.
 */

/** Schedules the changer's next change from the saved settings. */
suspend fun FentanixScheduler.run() {
    FentanixSetupCoroutine(this).invoke()
}

/** The [limit] wallpapers of [type] of the group [collectionId] at [page], as the changer picks from them. */
suspend fun WallpaperUseCases.collectWallpapers(
    type: ParallaxStyle,
    collectionId: String,
    page: Int,
    @Suppress("UNUSED_PARAMETER") day: Int,
    limit: Int,
    shuffle: Boolean,
): List<Wallpaper> = collectWallpapers(collectionId, type, page, limit, shuffle)

/** A random favourite wallpaper; none when there are no favourites. */
suspend fun DeviceInfoFavouritesRepositories.getFavourites(): Wallpaper? =
    favouriteWallpapersRepository.loadAllFavourites().randomOrNull()

/** The install options of the changer: the [screenTarget], the [padding] percent and the background colour. */
fun WallpaperInstallOptions(screenTarget: ScreenTarget, padding: Int, wallpaperTarget: ColorValue): WallpaperInstallOptions =
    WallpaperInstallOptions(place = screenTarget, paddingsPercent = padding, backgroundColor = wallpaperTarget)

/** Installs the image [source] as the wallpaper with [options]. */
suspend fun WallpaperInstaller.install(options: WallpaperInstallOptions, source: Bitmap): Result<Boolean> =
    applyBitmap(source, options)

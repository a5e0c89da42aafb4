/*
 * Makes sure the cache holds the image that matches the theme's movement curve and scene type,
 * decoding only when the cache lacks a usable copy for that choice and size. The Int picked from
 * the shared scene controller's moon-phase settings is passed straight to decodeBitmap as its data
 * and stored as lastSize, the key for lastBitmap.
 */
package app.bitmap

import animation.curve.LinearCurve
import animation.curve.SmoothCurve
import wallpaper.scene.BothScreensType
import wallpaper.scene.MoonPhaseType
import wallpaper.scene.SingleScreenType
import wallpaper.scene.WallpaperSceneController
import wallpaper.scene.WallpaperTheme

class SizedBitmapLoader(private val width: Int, private val height: Int, private val request: WallpaperTheme, private val cache: ImageCache) {

    suspend operator fun invoke() = run()


    suspend fun run() {

        //Image resource that we need according to the request
        val size: Int = when(request.celestialMovement){
            // Both when expressions are used as values, so they must stay exhaustive; a new curve
            // or scene type needs a branch here.
            SmoothCurve -> {
                when(request.sceneType){
                    is BothScreensType -> WallpaperSceneController.instance.wallpaperMoonPhase.smoothBothScreens
                    is SingleScreenType -> WallpaperSceneController.instance.wallpaperMoonPhase.smoothSingleton
                    is MoonPhaseType -> WallpaperSceneController.instance.wallpaperMoonPhase.smoothMoonPhase
                }
            }
            LinearCurve -> {
                when(request.sceneType){
                    is BothScreensType -> WallpaperSceneController.instance.wallpaperMoonPhase.linearBothScreens
                    is SingleScreenType -> WallpaperSceneController.instance.wallpaperMoonPhase.linearSingleton
                    is MoonPhaseType -> WallpaperSceneController.instance.wallpaperMoonPhase.linearMoonPhase
                }
            }
        }

        //Check if cache is empty or corrupted
        val checkCacheCorrupt = cache.lastSize != size || cache.width != width || cache.height != height || cache.lastBitmap == null || cache.lastBitmap!!.isRecycled

        //return if everything is ok
        if (!checkCacheCorrupt) {
            // Reached only when the stored size, width and height all match and lastBitmap exists
            // unrecycled.
            return
        }

        cache.lastBitmap = cache.decodeBitmap(size)
        // Written after decoding succeeds, so a throwing decode leaves the old key and bitmap
        // still paired.
        cache.lastSize = size
    }
}

/*
 * Picks one sun image from the theme's movement curve and scene type and keeps it decoded in the
 * cache as scaledBitmap, with sizeType as its key. It decodes only when the chosen image, width or
 * height differ from what the cache records, or the stored bitmap is missing or recycled.
 */
package app.bitmap

import animation.curve.LinearCurve
import animation.curve.SmoothCurve
import app.moonphase.SunImageEnum
import wallpaper.scene.BothScreensType
import wallpaper.scene.MoonPhaseType
import wallpaper.scene.SingleScreenType
import wallpaper.scene.WallpaperTheme

/**
 * Holds the inputs for one load; run does the work and can be called again with the same inputs.
 */
class TypedBitmapLoader(val request: WallpaperTheme, val cache: ImageCache, val width: Int, val height: Int) {

    /** The same loader with the size first, as the page load builds it. */
    constructor(width: Int, height: Int, request: WallpaperTheme, cache: ImageCache) : this(request, cache, width, height)

    suspend operator fun invoke() = run()

    suspend fun run(){

        //Bitmap that we need according to the request
        val bitmapIs = when(request.celestialMovement){
            SmoothCurve -> {
                when(request.sceneType){
                    is BothScreensType -> SunImageEnum.sunImageHaloGradient
                    is SingleScreenType -> SunImageEnum.sunPixelImageHalo
                    is MoonPhaseType -> SunImageEnum.sunImageBlackApollo
                }
            }
            LinearCurve -> {
                when(request.sceneType){
                    is BothScreensType -> SunImageEnum.sunImage
                    is SingleScreenType -> SunImageEnum.sunPixelImage
                    is MoonPhaseType -> SunImageEnum.sunImageBlack
                }
            }
        }

        //Bitmap Reuse
        val bitmapReuse = (bitmapIs == cache.sizeType && cache.width == width && cache.height == height)

        //Return if everything is ok
        if(bitmapReuse && cache.scaledBitmap?.isRecycled == false) {
            // A null scaledBitmap fails this check too, because null is not false.
            return
        }

        // The bitmap is stored before its key; if decoding throws, neither field changes.
        cache.scaledBitmap = cache.decodeBitmap(bitmapIs.getImage())
        cache.sizeType = bitmapIs
    }
}

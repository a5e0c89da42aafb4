/*
 * Keeps the bitmaps each loader last produced, together with the keys they were made for, so one
 * instance can be shared by every loader. A loader compares its new size and image choice with the
 * stored keys. It returns early when they match and the stored bitmap is not recycled; otherwise
 * it decodes through decodeBitmap and writes the bitmap and key back. The companion turns one
 * decoded source into a bitmap of the requested size according to its crop type.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import app.media.ImageLoader2
import app.media.ImageLoaderBuilder
import app.media.ImageLoaderProvider
import app.moonphase.SunImageKind
import app.moonphase.SunImageType
import wallpaper.scene.LayerType
import wallpaper.scene.WallpaperSource
import wallpaper.scene.WallpaperTheme
import wallpaper.scene.CropFill
import wallpaper.scene.CropNone
import wallpaper.scene.CropFitWidth
import wallpaper.scene.CropLetterbox
import wallpaper.scene.CropCenter
import wallpaper.scene.CropFitSize

class ImageCache(context: Context) {

    //Class properties
    val directBootContext = context.createDeviceProtectedStorageContext()

    // for TypedBitmapLoader; width and height are shared by every loader
    var scaledBitmap: Bitmap? = null
    var sizeType: SunImageType? = null
    /**
     * Null until assigned, and null never equals an Int, so any reuse check that compares these
     * fails and decodes until they hold the current size.
     */
    var width: Int? = null
    var height: Int? = null

    // for collectBitmaps
    var bitmapList: List<Bitmap>? = null

    // for SizedBitmapLoader
    var lastBitmap: Bitmap? = null
    var lastSize: Int? = null

    // for BatchBitmapLoader.loadLayers
    var bitmaps: Map<LayerType, Bitmap>? = null
    var request: WallpaperTheme? = null
    @Volatile var cacheReady: Boolean = false
    @Volatile var isRunning: Boolean = false

    var thumbnails: List<ImageBitmap>? = null
    var previews: List<ImageBitmap>? = null
    var pendingFrames: List<PendingFrame>? = null

    // for BatchBitmapLoader.loadStarsBitmap
    var resultBitmap: Bitmap? = null




    /**
     * Built on first decode; the device-protected context lets it read storage before the user
     * unlocks the device.
     */
    private val storageManager: ImageLoaderProvider by lazy { ImageLoader2.Builder(directBootContext).build() }

    suspend fun decodeBitmap(data: Any): Bitmap {
        val request = ImageLoaderBuilder(directBootContext).data(data).target(ColorUtils()).build()
        // The !! throws NullPointerException when the loader returns no image, and the exception
        // reaches the caller.
        return storageManager.load(request).image!!.toBitmap()
    }

    suspend fun collectBitmaps(width: Int, height: Int) {

        //Check if cache freshness & invalidation
        val bitmapReuse = (this.width == width && this.height == height) && bitmapList?.none { it.isRecycled } == true
        // An existing empty list also counts as reusable, since none is true for it.
        if (bitmapReuse) return

        //Collect Bitmaps from SunImages
        val bitmapList = buildList<Bitmap> {
            // Decoded one after another in entry order, so list index i belongs to entry i.
            SunImageKind.entries.forEach { sunImage ->
                val bitmap = decodeBitmap(sunImage.image)
                add(bitmap)
            }
        }

        //Store the collected bitmaps
        this.bitmapList = bitmapList
    }







    //Companion
    companion object {
        suspend fun transformBitmap(cache: ImageCache, source: WallpaperSource, width: Int, height: Int): Bitmap? {
            // Decoding runs outside runCatching, so its failures propagate; only exceptions from
            // scaling and cropping turn into a null result.
            val raw = cache.decodeBitmap(source.url)

            return runCatching {
                when(source.cropType){
                    CropFitWidth -> {
                        val newRaw = BitmapUtils.scaleBitmap(raw, width/raw.width.toFloat())
                        if(newRaw != null && newRaw.height > height){
                            // Example: raw 500x1000 to target 1000x1500 scales by 2 to 1000x2000,
                            // then cropY is 250 and rows 250 to 1749 are kept.
                            val cropY = (newRaw.height - height) / 2f
                            BitmapUtils.crop(newRaw, 0, cropY.toInt(), newRaw.width, height)
                        }
                        else{ newRaw }
                    }

                    CropLetterbox -> {
                        BitmapUtils.letterbox(raw, width, height)
                    }

                    CropCenter -> {
                        if(height >= width){
                            // Scaling by the larger factor makes both sides cover the target
                            // before the centered crop: raw 1000x1000 to 1080x1920 picks 1.92,
                            // gives 1920x1920 and crops at x 420, y 0.
                            val newRaw = BitmapUtils.scaleBitmap(raw, maxOf(height/raw.height.toFloat(), width/raw.width.toFloat()))
                            if (newRaw != null) BitmapUtils.crop(newRaw, (newRaw.width - width)/2, (newRaw.height - height)/2, width, height) else null
                        }
                        else {
                            val newRaw = BitmapUtils.scaleBitmap(raw, width/raw.width.toFloat())
                            if (newRaw != null) BitmapUtils.crop(newRaw, 0, (newRaw.height - height)/2, width, height) else null
                        }

                    }

                    CropFitSize -> {
                        // Fit the bitmap to the size
                        BitmapUtils.fitToSize(raw, width, height)
                    }

                    CropNone -> {
                        if(height >= width){
                            val newRaw = BitmapUtils.scaleBitmap(raw, height/raw.height.toFloat())
                            // The crop starts at one third of the horizontal overflow: raw
                            // 2000x1000 to 1080x1920 scales to 3840x1920, and x is 1280 minus 360,
                            // so 920.
                            if (newRaw != null) BitmapUtils.crop(newRaw, (newRaw.width / 3f - width / 3f).toInt().coerceAtLeast(0), 0, minOf(width, newRaw.width), height) else null
                        }
                        else {
                            val newRaw = BitmapUtils.scaleBitmap(raw, width/raw.width.toFloat())
                            if (newRaw != null) BitmapUtils.crop(newRaw, 0, newRaw.height / 2 - height / 2, width, height) else null
                        }
                    }

                    CropFill -> {
                        if(height >= width){
                            val newRaw = BitmapUtils.scaleBitmap(raw, height/raw.height.toFloat())
                            if (newRaw != null) {
                                // Like CropNone but at two thirds of the overflow, clamped to 0,
                                // keeping the full scaled height: the 3840x1920 example gives x
                                // 2560 minus 720, so 1840.
                                val argCropX = newRaw.width * 2f / 3f - width * 2f / 3f
                                val cropX = if (argCropX<0)  0 else argCropX.toInt()
                                BitmapUtils.crop(newRaw, cropX, 0, minOf(width, newRaw.width), newRaw.height)
                            } else null
                        }
                        else {
                            val newRaw = BitmapUtils.scaleBitmap(raw, width/raw.width.toFloat())
                            if (newRaw != null) {
                                // Integer division; an overflow of 5 rows gives a top offset of 2.
                                val argCropY = (newRaw.height - height) / 2
                                val cropY = if (argCropY<0)  0 else argCropY
                                BitmapUtils.crop(newRaw, 0, cropY, newRaw.width, height)
                            } else null
                        }
                    }
                }
            }.getOrNull()
        }
    }

}

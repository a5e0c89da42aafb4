/*
 * Wraps newer Android framework calls in static functions that Java callers can reach. The calls
 * cover system bar appearance from theme attributes, attribution contexts and tags, the context's
 * display, video frames from MediaMetadataRetriever, a picker availability check, canvas
 * quick-reject tests, outline paths and surface frame rates. Most functions forward to a single
 * framework call. getFrameAtTime and getScaledFrameAtTime branch on SDK 30, and getDisplayCompat
 * and setFrameRateCompat catch framework exceptions. The object holds no state, so its functions
 * may be called in any order.
 */
package app.compat

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.compose.ui.graphics.AndroidPath
import app.misc.Log2
import app.picker.ImageAsset
import app.picker.MediaAsset
import app.picker.VideoAsset

object CompatHelper {
    /**
     * Determines the light system bar settings from the given theme and applies those settings to
     * the provided view's [WindowInsetsController].
     *
     * @see TypedValue
     * @see Resources.getTheme
     * @see Resources.Theme.resolveAttribute
     * @see android.R.attr.windowLightStatusBar
     * @see android.R.attr.windowLightNavigationBar
     */
    @JvmStatic
    fun setLightSystemBarsAppearance(
        adapterTheme: Resources.Theme,
        view: View,
        buffer: TypedValue
    ) {
        // Starts with no light flags. Each theme attribute that resolves to a nonzero value adds
        // its own flag, so a theme that sets only windowLightStatusBar gives
        // APPEARANCE_LIGHT_STATUS_BARS alone.
        var systemBarsAppearance = 0
        // Both lookups share one buffer. Its data is read straight after each resolve, before the
        // next resolveAttribute call overwrites it.
        if (adapterTheme.resolveAttribute(
                android.R.attr.windowLightStatusBar,
                buffer,
                true
            ) && buffer.data != 0
        ) {
            systemBarsAppearance =
                systemBarsAppearance or WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        }
        if (adapterTheme.resolveAttribute(
                android.R.attr.windowLightNavigationBar,
                buffer,
                true
            ) && buffer.data != 0
        ) {
            systemBarsAppearance =
                systemBarsAppearance or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        }

        // The mask covers both light flags, so a flag missing from systemBarsAppearance is cleared
        // rather than kept from an earlier call. The !! throws NullPointerException when the view
        // returns no controller.
        view.windowInsetsController!!.setSystemBarsAppearance(
            systemBarsAppearance,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    }

    @JvmStatic
    fun setLightSystemBarsFromTheme(
        theme: Resources.Theme,
        view: View
    ) {
        // Allocates a new TypedValue on every call. A caller that applies the appearance
        // repeatedly can pass its own buffer to setLightSystemBarsAppearance instead.
        setLightSystemBarsAppearance(theme, view, TypedValue())
    }

    @JvmStatic
    fun createAttributionContext(
        context: Context,
        tag: String?
    ): Context {
        return context.createAttributionContext(tag)
    }

    @JvmStatic
    fun createAdaptiveBitmapIcon(
        uri: Uri
    ): Icon {
        return Icon.createWithAdaptiveBitmapContentUri(uri)
    }

    @JvmStatic
    fun getAttributionTag(
        context: Context
    ): String? {
        return context.attributionTag
    }

    @JvmStatic
    fun getDisplayCompat(
        context: Context
    ): Display? = try {
        // Context.display throws UnsupportedOperationException for a context that is not tied to a
        // display, such as an application context. That case logs a warning and falls back to the
        // default display.
        context.display
    } catch (e: UnsupportedOperationException) {
        Log.w(
            "ContextCompat",
            "The context:$context is not associated with any display. Return a fallback display" +
                    " instead."
        )
        // DisplayManager.getDisplay may still return null, and that null is passed through as the
        // nullable result.
        context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
    }

    @JvmStatic
    fun checkExtensionVersion(
        extension: Int
    ) {
        SdkExtensions.getExtensionVersion(extension)
    }

    @JvmStatic
    fun getFrameAtIndex(
        retriever: MediaMetadataRetriever,
        frameIndex: Int,
        config: Bitmap.Config
    ): Bitmap? {
        // The params carry only the preferred bitmap config. The retriever decodes frame
        // frameIndex into that config where it can.
        val bitmapParams = MediaMetadataRetriever.BitmapParams()
        bitmapParams.preferredConfig = config

        return retriever.getFrameAtIndex(frameIndex, bitmapParams)
    }

    @JvmStatic
    fun getFrameAtTime(
        mediaMetadataRetriever: MediaMetadataRetriever,
        timeUs: Long,
        option: Int,
        config: Bitmap.Config
    ): Bitmap? {
        // From API 30 the BitmapParams overload applies the requested config. Below API 30 the
        // plain overload is used, config is ignored, and the bitmap comes back in the retriever's
        // default config.
        if (Build.VERSION.SDK_INT >= 30) {
            val bitmapParams = MediaMetadataRetriever.BitmapParams()
            bitmapParams.preferredConfig = config

            return mediaMetadataRetriever.getFrameAtTime(timeUs, option, bitmapParams)
        }
        return mediaMetadataRetriever.getFrameAtTime(timeUs, option)
    }

    @JvmStatic
    fun getScaledFrameAtTime(
        retriever: MediaMetadataRetriever,
        timeUs: Long,
        option: Int,
        dstWidth: Int,
        dstHeight: Int,
        config: Bitmap.Config
    ): Bitmap? {
        // Uses the same API 30 split as getFrameAtTime. On older versions the frame is still
        // scaled to dstWidth by dstHeight, but config is ignored.
        if (Build.VERSION.SDK_INT >= 30) {
            val param = MediaMetadataRetriever.BitmapParams()
            param.preferredConfig = config

            return retriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight, param)
        }
        return retriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight)
    }

    /**
     * @return
     *   The MIME type to request for the chosen media kind,
     *   or null when any type is accepted.
     */
    @JvmStatic
    fun getImageMimeType(e: MediaAsset): String? {
        // Any MediaAsset subtype other than ImageAsset and VideoAsset throws
        // NoWhenBranchMatchedException instead of returning a type.
        return when(e) {
            is ImageAsset -> "image/*"
            is VideoAsset -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun isPhotoPickerAvailable(): Boolean {
        // True on API 33 and up. On API 30 to 32 it is true only when the R SDK extension version
        // is at least 2. For example, an API 31 device reporting extension version 1 returns
        // false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                && SdkExtensions.getExtensionVersion(
                                Build.VERSION_CODES.R
                        ) >= 2
                )
    }

    @JvmStatic
    fun isRectQuickReject(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ): Boolean {
        // True means the rectangle, mapped through the canvas matrix, lies entirely outside the
        // current clip, so drawing it can be skipped. False does not prove that it is visible.
        return canvas.quickReject(left, top, right, bottom)
    }

    @JvmStatic
    fun isPathQuickReject(canvas: Canvas, path: Path): Boolean {
        return canvas.quickReject(path)
    }

    @JvmStatic
    fun isRectFQuickReject(canvas: Canvas, rectF: RectF): Boolean {
        return canvas.quickReject(rectF)
    }

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @JvmStatic
    fun setOutlinePath(outline: Outline, pathHolder: AndroidPath) {
        // The underlying android.graphics.Path is read from the AndroidPath wrapper and set as the
        // outline shape.
        if(pathHolder is AndroidPath) {
            outline.setPath(pathHolder.path)
        }else{
            throw UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            )
        }
    }

    @JvmStatic
    fun setFrameRateCompat(
        surface: Surface, frameRate: Float
    ) {
        // A rate of 0 means no preference and pairs with the default compatibility. Any other
        // rate, for example 30 for 30 fps video, is marked as a fixed-source content rate.
        val compatibility = if(frameRate == 0f) {
            Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
        } else {
            Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE
        }
        // An IllegalStateException from setFrameRate is logged and swallowed, so the caller
        // continues without a frame-rate hint.
        try {
            surface.setFrameRate(frameRate, compatibility)
        } catch (e: IllegalStateException) {
            Log2.warn(
                "VideoFrameReleaseHelper",
                "Failed to call Surface.setFrameRate",
                e
            )
        }
    }
}

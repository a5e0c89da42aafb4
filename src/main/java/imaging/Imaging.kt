package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.target.Target

/** The state of a painter whose image loaded. */
typealias PainterSuccess = AsyncImagePainter.State.Success

/** Builds the request of one image: its [url] and where it goes ([target]). */
class ImageLoaderBuilder(private val context: Context) {
    var url: Any? = null

    var target: Any? = null

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(url)
        (target as? Target)?.let { builder.target(it) }
        return builder.build()
    }
}

/** Makes the bitmaps installed as wallpapers. */
object ImportService {
    /**
     * The wallpaper of [bitmap]: as it is without paddings, else shrunk by [paddingsPercent] of
     * its size on each side and centred on [defaultColor] (the bitmap's average colour when none).
     */
    @JvmStatic
    fun setWallpaper(bitmap: Bitmap, defaultColor: Int?, paddingsPercent: Int): Bitmap {
        if (paddingsPercent <= 0) return bitmap
        val width = bitmap.width
        val height = bitmap.height
        val background = defaultColor ?: Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(background)
        val insetX = width * paddingsPercent.coerceAtMost(45) / 100
        val insetY = height * paddingsPercent.coerceAtMost(45) / 100
        canvas.drawBitmap(bitmap, null, Rect(insetX, insetY, width - insetX, height - insetY), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}

/** Images loaded from a model (url, file, uri), in the compiled form; bit i of [default] set means argument i was left out. */
object AsyncImages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        placeholder: Painter?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                placeholder = placeholder,
                contentScale = contentScale ?: ContentScale.Fit,
                alpha = if (default and 32 != 0) 1f else alpha,
                colorFilter = colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Painters of images loaded from a url, remembered in the composition, in compiled form. */
object ImagePainters {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberImagePainter(model: Any?, composer: Composer): AsyncImagePainter {
        val content: @Composable () -> AsyncImagePainter = { rememberAsyncImagePainter(model) }
        return (content as (Composer, Int) -> AsyncImagePainter)(composer, 0)
    }
}

/** Images drawn by a painter, in compiled form; bit i of [default] set means argument i was left out. */
object Images {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale ?: ContentScale.Fit,
                alpha = if (default and 32 != 0) 1f else alpha,
                colorFilter = colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

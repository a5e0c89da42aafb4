@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ga

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.internal.UseMinConstraintsMeasurePolicy
import coil3.compose.internal.previewHandler
import coil3.compose.internal.validateRequest
import coil3.request.ImageRequest
import coil3.size.SizeResolver

/** What an async image shows: the model [a] to load, the rule [c] for when two models are equal, the image loader [b]. */
class a_2(
    @JvmField val a: Any?,
    @JvmField val c: AsyncImageModelEqualityDelegate,
    @JvmField val b: ImageLoader,
)

/** Coil's async image helpers in compiled form. */
object f_2 {
    /** The preview handler of the composition (Coil's LocalAsyncImagePreviewHandler). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): AsyncImagePreviewHandler? {
        val content: @Composable () -> AsyncImagePreviewHandler? = { previewHandler() }
        return (content as (Composer, Int) -> AsyncImagePreviewHandler?)(composer, 0)
    }

    /** The size an image of [contentScale] loads at: its original size for None, else the layout's constraints, remembered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(contentScale: ContentScale, composer: Composer): SizeResolver {
        val content: @Composable () -> SizeResolver = {
            if (contentScale == ContentScale.None) SizeResolver.ORIGINAL else remember { ConstraintsSizeResolver() }
        }
        return (content as (Composer, Int) -> SizeResolver)(composer, 0)
    }

    /** Checks that the request's data can be drawn by an async image. */
    @JvmStatic
    fun f(request: ImageRequest) = validateRequest(request)
}

/** The measure policy of an async image's layout: the smallest size its constraints allow. */
object e_2 {
    @JvmField
    val a: MeasurePolicy = UseMinConstraintsMeasurePolicy
}

/**
 * Coil's painter modifier of an async image: loads [request] with [imageLoader] and draws it, fitted by
 * [alignment] and [contentScale], at full alpha, no colour filter, low filter quality, clipped to bounds.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ContentPainterElement(
    request: ImageRequest,
    modelEqualityDelegate: AsyncImageModelEqualityDelegate,
    imageLoader: ImageLoader,
    transform: (Any?) -> Any?,
    onState: ((Any?) -> Any?)?,
    alignment: Alignment,
    contentScale: ContentScale,
    previewHandler: AsyncImagePreviewHandler?,
): Modifier = coil3.compose.internal.ContentPainterElement(
    request = request,
    imageLoader = imageLoader,
    modelEqualityDelegate = modelEqualityDelegate,
    transform = transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState = onState as ((AsyncImagePainter.State) -> Unit)?,
    filterQuality = DrawScope.DefaultFilterQuality,
    alignment = alignment,
    contentScale = contentScale,
    alpha = DefaultAlpha,
    colorFilter = null,
    clipToBounds = true,
    previewHandler = previewHandler,
    contentDescription = null,
)

package ua

import android.content.Context
import android.graphics.RectF
import coil3.Extras
import coil3.decode.ImageSource
import coil3.request.Options
import coil3.svg.SvgImage
import coil3.svg.css
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG

/**
 * The image loader's SVG decoder: the [a] source, its [b] options, [d] the display density of a
 * context (applied when the target is the original size), whether [e] the view box gives the
 * intrinsic size, and whether [f] the result is drawn into a bitmap.
 */
class f_2(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val d: (Context) -> Number,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
)

/** A view box by its edges: left [a], top [b], right [c], bottom [d]. */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** The decoded [svg] drawn at [width] x [height] with [options] (coil-svg's SvgImage). */
fun g_2(svg: SvgDocument, options: RenderOptions?, width: Int, height: Int): coil3.Image =
    SvgImage(svg.svg, options ?: RenderOptions(), width, height)

/** The request extras the SVG decoder reads. */
object b_2 {
    /** The CSS applied to the document when it is drawn. */
    @JvmField
    val a: Extras.Key<String?> = Extras.Key.css
}

/** A parsed document [c] and the render options [d] it is drawn with, once set. */
class SvgHolder(svg: SVG) {
    @JvmField
    val c: SvgDocument = SvgDocument(svg)

    @JvmField
    var d: RenderOptions? = null
}

/** An androidsvg document with the calls the decoder makes on it. */
class SvgDocument(@JvmField val svg: SVG) {
    /** The root element, null when the document is empty. */
    val c: Root?
        get() = try {
            svg.documentViewBox
            Root()
        } catch (e: IllegalArgumentException) {
            null
        }

    /** The document's view box, null when it declares none. */
    fun s(): RectF? = svg.documentViewBox

    /** The document's own size: width [vb.r_2.c], height [vb.r_2.d]. */
    fun r(): vb.r_2 = vb.r_2(0f, 0f, svg.documentWidth, svg.documentHeight)

    /** The root element's view box [o] and its width [r] and height [s], as set on the document. */
    inner class Root {
        var o: vb.r_2? = null
            set(value) {
                field = value
                if (value != null) svg.setDocumentViewBox(value.a, value.b, value.c, value.d)
            }

        var r: String? = null
            set(value) {
                field = value
                svg.setDocumentWidth(value)
            }

        var s: String? = null
            set(value) {
                field = value
                svg.setDocumentHeight(value)
            }
    }
}

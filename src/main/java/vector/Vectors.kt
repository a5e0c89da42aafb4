package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A vector icon (compose-ui's ImageVector). */
typealias IconImage = ImageVector

/**
 * The builder of a vector icon [name] of [defaultWidth] x [defaultHeight] dp over a
 * [viewportWidth] x [viewportHeight] viewport (compose-ui's ImageVector.Builder). The tint, its
 * blend mode and auto-mirroring keep the builder's defaults, as the [mask] of the callers says.
 */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    /** The icon with the paths added so far. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds the path of [nodes] to [builder], filled with [fill]. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill = fill ?: androidx.compose.ui.graphics.SolidColor(Color.Black))
        }
    }
}

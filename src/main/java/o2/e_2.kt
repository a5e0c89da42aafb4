package o2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds an icon (Compose's ImageVector.Builder) in compiled form: [name], default size, viewport
 * size, tint (bit 5 of [defaults] set: none) and blend mode (always SrcIn, the default), mirroring.
 * [a] adds a filled path, [b] builds the icon.
 */
@Suppress("UNUSED_PARAMETER")
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds the path of [nodes] to [builder], filled with [fill]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, nodes: List<*>, fill: Brush) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material3's Icon in compiled form, under the names these callers use: icon, description,
 * modifier, packed tint, composer, changed flags, defaults mask (8: the local content colour).
 */
object IconBox {
    @JvmStatic
    fun fromPainter(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        i1.a(painter, description, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun Icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        i1.a(painter, description, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        i1.a(painter, description, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        i1.b(vector, description, modifier, tint, composer, changed, defaults)
}

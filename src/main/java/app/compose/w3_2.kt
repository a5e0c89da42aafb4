package app.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/**
 * Material3's shapes in compiled form: the small, medium and large shapes, then the defaults mask
 * (1: extra small, 16: extra large left at Material's defaults).
 */
class w3_2(
    @JvmField val small: Any?,
    @JvmField val medium: Any?,
    @JvmField val large: Any?,
    @JvmField val defaults: Int,
) {
    /** The Material3 shapes; a slot that isn't a corner-based shape keeps Material's default. */
    fun toShapes(): Shapes {
        val base = Shapes()
        return Shapes(
            extraSmall = base.extraSmall,
            small = small as? CornerBasedShape ?: base.small,
            medium = medium as? CornerBasedShape ?: base.medium,
            large = large as? CornerBasedShape ?: base.large,
            extraLarge = base.extraLarge,
        )
    }
}

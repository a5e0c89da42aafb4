package graphicsx

import androidx.compose.ui.graphics.AndroidPathMeasure
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/** The outline a modifier clips or shadows to (compose-ui's Shape). */
typealias OutlineShape = Shape

/** A path measure over an Android path measure. */
typealias PathMeasurer = AndroidPathMeasure

/** The shadow's ambient and spot color, packed (Compose's default shadow color). */
object ShadowDefaults {
    @JvmField
    val color: Long = DefaultShadowColor.value.toLong()
}

/** Shapes the wallpaper cards and editor layers use. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** Colors of the wallpaper cards and editor layers, packed as Compose packs a Color. */
object Colors {
    /** A type badge keeps its own colors. */
    @JvmField
    val badgeTint: Long = Color.Unspecified.value.toLong()

    /** The fill of the vector icons drawn on cards. */
    @JvmField
    val fillDefault: Long = Color.Black.value.toLong()

    /** No highlight around the editor canvas. */
    @JvmField
    val noHighlight: Long = Color.Transparent.value.toLong()

    /** [base] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, base: Long): Long = Color(base.toULong()).copy(alpha = alpha).value.toLong()
}

/** A solid fill of the packed [color]. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

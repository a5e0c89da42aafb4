/*
 * Computes an alignment offset from a horizontal bias read on each call, mirrored for
 * right-to-left layouts, while the vertical bias stays at zero.
 */
package app.access

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Places content within a fifth of the free space, shifted by the biases of the two providers.
 */
class ParallaxOffset(private val startOffsetProvider: () -> Float): Alignment {
  /**
   * Always zero, so the vertical offset is one fifth of the free height.
   */
  private val endOffsetProvider: () -> Float = { 0f }

  override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
    val width = (space.width - size.width) / 5.0f
    val height = (space.height - size.height) / 5.0f

    val layoutDirRatio = if (layoutDirection == LayoutDirection.Ltr) {
      startOffsetProvider.invoke()
    } else {
      -1 * startOffsetProvider.invoke()
    }

    // A bias of -1, 0 or 1 gives 0, 1 or 2 fifths of the free space; with 1000 px free and bias
    // 0.5, (0.5 + 1) * 200 = 300.
    val offsetX = (layoutDirRatio + 1) * width
    val offsetY = (endOffsetProvider.invoke() + 1) * height

    return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
  }
}

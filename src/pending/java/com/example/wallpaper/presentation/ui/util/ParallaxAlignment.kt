/*
 * Places content by biases read from the two lambdas on every align call, so changing values move
 * the content without a new instance. The horizontal bias is negated for right-to-left layouts,
 * which mirrors the offset.
 */
package com.example.wallpaper.presentation.ui.util

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

@Stable
class ParallaxAlignment(
    private val horizontalBias: () -> Float = i_2.g,
    private val verticalBias: () -> Float = i_2.h,
) : Alignment {

    override fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: LayoutDirection
    ): IntOffset {
        // The offset is (bias + 1) fifths of the free space on each axis
        val widthDelta = (space.width - size.width) / 5f
        val heightDelta = (space.height - size.height) / 5f
        val horizontalOffset = if (layoutDirection == LayoutDirection.Ltr) {
            horizontalBias.invoke()
        } else {
            -1 * horizontalBias.invoke()
        }
        return IntOffset(
            ((horizontalOffset + 1) * widthDelta).roundToInt(),
            ((verticalBias.invoke() + 1) * heightDelta).roundToInt(),
        )
    }
}

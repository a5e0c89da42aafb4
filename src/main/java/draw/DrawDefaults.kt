package draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density

/** The density a draw scope has before it is given one: one pixel per dp, unscaled fonts. */
val DefaultDensity: Density = Density(1.0f, 1.0f)

/** The canvas a draw scope has before it is given one: a 1x1 bitmap that takes any drawing. */
val DefaultCanvas: Canvas by lazy { Canvas(ImageBitmap(1, 1)) }

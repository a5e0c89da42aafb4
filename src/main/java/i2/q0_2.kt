package i2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-colour brush from a raw colour value (as a vector path's fill). */
fun q0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

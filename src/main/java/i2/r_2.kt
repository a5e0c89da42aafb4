package i2

/** A colour or gradient that fills drawn shapes. */
typealias r_2 = androidx.compose.ui.graphics.Brush

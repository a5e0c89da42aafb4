package i2

/** The outline a surface or background is clipped and drawn to. */
typealias o0_2 = androidx.compose.ui.graphics.Shape

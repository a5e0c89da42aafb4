package i2

typealias f0_2 = androidx.compose.ui.graphics.Matrix

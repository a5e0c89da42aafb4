package i2

typealias e0_2 = androidx.compose.ui.graphics.ImageBitmap

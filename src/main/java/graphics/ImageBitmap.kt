package graphics

typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap

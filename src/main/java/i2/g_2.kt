package i2

/** A bitmap image Compose draws. */
typealias g_2 = androidx.compose.ui.graphics.ImageBitmap

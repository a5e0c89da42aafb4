package app.graphics2

/** The library's [androidx.compose.ui.graphics.vector.ImageVector] under the name the decompiled callers use. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector

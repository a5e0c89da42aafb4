package y2

/** The library's [androidx.compose.ui.layout.LayoutCoordinates] under the name the decompiled callers use. */
typealias w_2 = androidx.compose.ui.layout.LayoutCoordinates

package y2

/** The library's [androidx.compose.ui.layout.ContentScale] under the name the decompiled callers use. */
typealias k_2 = androidx.compose.ui.layout.ContentScale

package b2

/** The library's [androidx.compose.ui.Alignment.Horizontal] under the name the decompiled callers use. */
typealias i_2 = androidx.compose.ui.Alignment.Horizontal

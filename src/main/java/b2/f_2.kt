package b2

/** The library's [androidx.compose.ui.Alignment] under the name the decompiled callers use. */
typealias f_2 = androidx.compose.ui.Alignment

package b2

/** The library's [androidx.compose.ui.BiasAlignment] under the name the decompiled callers use. */
typealias k_2 = androidx.compose.ui.BiasAlignment

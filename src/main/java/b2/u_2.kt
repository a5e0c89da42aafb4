package b2

/** The library's [androidx.compose.ui.Modifier] under the name the decompiled callers use. */
typealias u_2 = androidx.compose.ui.Modifier

package l3

/** The library's [androidx.compose.ui.text.AnnotatedString] under the name the decompiled callers use. */
typealias g_2 = androidx.compose.ui.text.AnnotatedString

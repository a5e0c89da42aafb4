package app.ui2

/** The library's [androidx.compose.foundation.ScrollState] under the name the decompiled callers use. */
typealias ScrollState = androidx.compose.foundation.ScrollState

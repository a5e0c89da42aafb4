package app.ads.nav

/** The library's [androidx.navigation.NavOptionsBuilder] under the name the decompiled callers use. */
typealias NavOptionsScope = androidx.navigation.NavOptionsBuilder

package app.ads.nav

/** The library's [androidx.navigation.NavBackStackEntry] under the name the decompiled callers use. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

package app.ads.nav

/** The library's [androidx.navigation.NavDestination] under the name the decompiled callers use. */
typealias ComposeDestination = androidx.navigation.NavDestination

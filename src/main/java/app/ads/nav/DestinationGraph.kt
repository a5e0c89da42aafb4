package app.ads.nav

/** The library's [androidx.navigation.NavGraph] under the name the decompiled callers use. */
typealias DestinationGraph = androidx.navigation.NavGraph

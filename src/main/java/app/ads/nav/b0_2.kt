package app.ads.nav

/** The library's [androidx.navigation.NavGraphBuilder] under the name the decompiled callers use. */
typealias b0_2 = androidx.navigation.NavGraphBuilder

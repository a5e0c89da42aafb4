package app.ads.nav

/** The library's [androidx.navigation.NavHostController] under the name the decompiled callers use. */
typealias NavTransitionState = androidx.navigation.NavHostController

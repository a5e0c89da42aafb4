package app.ads.nav

/** The library's [androidx.navigation.NavOptions] under the name the decompiled callers use. */
typealias g0_2 = androidx.navigation.NavOptions

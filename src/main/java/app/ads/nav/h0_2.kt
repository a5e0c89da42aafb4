package app.ads.nav

/** The library's [androidx.navigation.NavOptionsBuilder] under the name the decompiled callers use. */
typealias h0_2 = androidx.navigation.NavOptionsBuilder

package x5

/** media3's base player, under the name the compiled callers use. */
typealias g_2 = androidx.media3.common.BasePlayer

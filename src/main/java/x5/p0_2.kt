package x5

/** media3's player, under the name the compiled callers use. */
typealias p0_2 = androidx.media3.common.Player

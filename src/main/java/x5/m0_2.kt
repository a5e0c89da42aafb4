package x5

/** media3's set of player events, under the name the compiled callers use. */
typealias m0_2 = androidx.media3.common.Player.Events

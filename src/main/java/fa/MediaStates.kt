package fa

/** A video preview whose media has loaded (ActionCoroutine kind 5 starts playback then). */
class Loaded

/** media3's player, under the name the compiled callers use. */
typealias Player = androidx.media3.common.Player

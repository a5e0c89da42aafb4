package x5

/** media3's timeline, under the name the compiled callers use. */
typealias x0_2 = androidx.media3.common.Timeline

package x5

/** media3's timeline period, under the name the compiled callers use. */
typealias v0_2 = androidx.media3.common.Timeline.Period

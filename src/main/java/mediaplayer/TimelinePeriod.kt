package mediaplayer

/** A period of a timeline (Media3's Timeline.Period). */
typealias TimelinePeriod = androidx.media3.common.Timeline.Period

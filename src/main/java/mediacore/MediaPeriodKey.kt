package mediacore

/** Identifies a media period of a timeline (Media3's MediaSource.MediaPeriodId). */
typealias MediaPeriodKey = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

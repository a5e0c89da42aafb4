package playback

/** The playback state of a video that has stopped (ended or was stopped). */
data object PlaybackStopped

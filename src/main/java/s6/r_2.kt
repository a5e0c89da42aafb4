package s6

/** A track selection of a media player (Media3's ExoTrackSelection). */
typealias r_2 = androidx.media3.exoplayer.trackselection.ExoTrackSelection

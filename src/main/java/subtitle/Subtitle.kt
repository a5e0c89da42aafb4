package subtitle

/** Cues of a subtitle by time (media3). */
typealias Subtitle = androidx.media3.extractor.text.Subtitle

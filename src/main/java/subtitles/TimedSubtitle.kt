package subtitles

/** A subtitle's cues by event time (Media3's Subtitle). */
typealias TimedSubtitle = androidx.media3.extractor.text.Subtitle

package subtitles

/** Cues with their start time and duration in microseconds (Media3's CuesWithTiming). */
typealias TimedCues = androidx.media3.extractor.text.CuesWithTiming

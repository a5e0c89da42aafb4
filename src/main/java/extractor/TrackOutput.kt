package extractor

/** Receives the format, sample data and sample metadata of one track (media3). */
typealias TrackOutput = androidx.media3.extractor.TrackOutput

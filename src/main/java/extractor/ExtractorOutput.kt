package extractor

/** Receives the tracks an extractor finds (media3). */
typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput

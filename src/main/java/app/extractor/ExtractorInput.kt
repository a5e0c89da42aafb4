package app.extractor

/** Media3's input of a media extractor (peeking and reading the stream's bytes). */
typealias ExtractorInput = androidx.media3.extractor.ExtractorInput

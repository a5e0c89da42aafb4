package subtitles

/** From which time cues are output, and whether the earlier ones follow (Media3's SubtitleParser.OutputOptions). */
typealias CueOutputOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions

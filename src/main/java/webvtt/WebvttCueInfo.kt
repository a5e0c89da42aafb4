package webvtt

/** A WebVTT cue with its start and end time (media3). */
typealias WebvttCueInfo = androidx.media3.extractor.text.webvtt.WebvttCueInfo

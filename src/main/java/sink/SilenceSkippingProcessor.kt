package sink

/** Media3's audio processor that skips silent stretches. */
typealias SilenceSkippingProcessor = androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor

package processing

/** media3's speed and pitch changing audio processor. */
typealias SonicProcessor = androidx.media3.common.audio.SonicAudioProcessor

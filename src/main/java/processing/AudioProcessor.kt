package processing

/** A step of the audio processing chain (media3). */
typealias AudioProcessor = androidx.media3.common.audio.AudioProcessor

package processing

/** Sample rate, channel count and encoding of audio passed between processors (media3). */
typealias AudioFormat = androidx.media3.common.audio.AudioProcessor.AudioFormat

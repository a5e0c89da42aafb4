package capabilities

/** media3's watcher of the device's audio output capabilities. */
typealias CapabilitiesReceiver = androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver

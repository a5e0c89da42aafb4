package app.config

/** The audio attributes that a receiver reads the device's audio capabilities for. */
typealias ReceiverConfig = androidx.media3.common.AudioAttributes

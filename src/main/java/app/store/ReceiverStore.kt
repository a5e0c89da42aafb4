package app.store

/** The audio device that playback is routed to. */
typealias ReceiverStore = android.media.AudioDeviceInfo

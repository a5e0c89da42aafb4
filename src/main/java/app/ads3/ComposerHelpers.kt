package app.ads3

/** Converts times between this device's clock and a remote one. */
interface ComposerHelpers {
    fun toLocalTime(time: Long): Long

    fun toRemoteTime(time: Long): Long
}

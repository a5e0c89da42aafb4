package player

/** Listens to a media3 player's events (media metadata, cues, timed metadata). */
typealias PlayerListener = androidx.media3.common.Player.Listener

/** A media item's metadata (media3's MediaMetadata). */
typealias MediaMetadata = androidx.media3.common.MediaMetadata

/** Timed metadata of a played stream (media3's Metadata). */
typealias MetadataEntry = androidx.media3.common.Metadata

/** The player screen's close event. */
object PlayerClose {
    override fun toString(): String = "PlayerClose"
}

/** The player screen's share event. */
object PlayerShare {
    override fun toString(): String = "PlayerShare"
}

package x5

/** A group of tracks of one kind that a player can choose between (ExoPlayer's TrackGroup). */
class y0_2(@JvmField val id: String, vararg formats: Any?) {
    @JvmField val formats: Array<out Any?> = formats
    @JvmField val length: Int = formats.size
}

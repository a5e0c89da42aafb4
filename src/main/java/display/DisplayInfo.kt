package display

/** A notification ready to post: its builder, the tag and the id it is posted under. */
class DisplayInfo(@JvmField val builder: Any?, @JvmField val tag: Any?, @JvmField val id: Int)

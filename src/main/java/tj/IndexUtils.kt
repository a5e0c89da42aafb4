package tj

/** Index arithmetic of the persistent vector's 32-way trie. */
object IndexUtils {
    /** The slot of [index] in a trie node at the level of [shift]: five bits of the index. */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1F
}

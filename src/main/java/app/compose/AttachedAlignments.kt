/*
 * Holds a pair of horizontal alignments with value equality. The constructor reads one shared
 * alignment into both fields, so the two start equal. equals, hashCode and toString also include a
 * constant false flag as a third component.
 */
package app.compose

import androidx.compose.ui.Alignment

class AttachedAlignments {
    @JvmField
    val minimizedAlignment: Alignment.Horizontal

    @JvmField
    val expandedAlignment: Alignment.Horizontal

    init {
        val alignment = b2.d_2.n
        minimizedAlignment = alignment
        expandedAlignment = minimizedAlignment
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AttachedAlignments) {
                if (minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The constant false fills the first slot of the 31-multiplier hash chain, matching the
        // alwaysMinimize=false that toString prints.
        val base = false.hashCode() * 31
        // A bias alignment's hash is its bias's hash.
        val partial = (base + minimizedAlignment.hashCode()) * 31
        return expandedAlignment.hashCode() + partial
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment + ", expandedAlignment=" + expandedAlignment + ")"
}

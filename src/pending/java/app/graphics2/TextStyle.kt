/*
 * Describes a text style: a name, outer and inner sizes, a root TextBlock, a packed color, a mode
 * and a mirror flag. Each instance takes an id from a shared counter under a shared lock. equals
 * and hashCode leave the id out, so distinct instances with the same values are equal. Comparing
 * or hashing a style goes into the full TextBlock tree through root.
 */
package app.graphics2

import color.ColorValue
import hashing.HashMixer
import mixing.IntHashMixer
import sync.MonitorLock
import units.Dimension

class TextStyle(
    val name: String,
    val width: Float,
    val height: Float,
    val innerWidth: Float,
    val innerHeight: Float,
    val root: TextBlock,
    val color: Long,
    val mode: Int,
    val mirrored: Boolean
) {
    val instanceId: Int

    init {
        // The lock makes the read and the increment one step across threads, so styles built at
        // the same time get different ids; the first style gets 0 and leaves the counter at 1.
        synchronized(instanceLock) { this.instanceId = instanceCounter++ }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextStyle) {
                // width and height use Dimension.areEqual and color uses ColorValue.areEqual,
                // while innerWidth and innerHeight use plain float ==; root uses TextBlock.equals,
                // which compares the whole tree.
                if (name == other.name
                    && Dimension.areEqual(width, other.width)
                    && Dimension.areEqual(height, other.height)
                    && innerWidth == other.innerWidth
                    && innerHeight == other.innerHeight
                    && root == other.root
                    && ColorValue.areEqual(color, other.color)
                    && mode == other.mode
                    && mirrored == other.mirrored
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val base = name.hashCode() * 31
        val withWidth = HashMixer.mixFloat(width, base, 31)
        val withHeight = HashMixer.mixFloat(height, withWidth, 31)
        val withInnerWidth = HashMixer.mixFloat(innerWidth, withHeight, 31)
        val withInnerHeight = HashMixer.mixFloat(innerHeight, withInnerWidth, 31)
        // root adds its full structural hash, which includes the hash of every child.
        val withRoot = (root.hashCode() + withInnerHeight) * 31
        val withColor = HashMixer.mixLong(withRoot, 31, color)
        val withMode = IntHashMixer.mix(mode, withColor, 31)
        // The mirror flag's hash is added last, with no multiply after it.
        return mirrored.hashCode() + withMode
    }

    companion object {
        @JvmField
        val instanceLock = MonitorLock()

        @JvmField
        var instanceCounter = 0
    }
}

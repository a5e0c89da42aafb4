package app.ui2

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

/**
 * The four edge effects of an overscrolling container, each made on first use and tinted with
 * [glowColor] (an ARGB colour).
 */
class EdgeEffects(private val context: Context, private val glowColor: Int) {
    var topEffect: EdgeEffect? = null
        private set
    var bottomEffect: EdgeEffect? = null
        private set
    var leftEffect: EdgeEffect? = null
        private set
    var rightEffect: EdgeEffect? = null
        private set

    /** A second effect for each edge; none is made here, and those set are sized with the others. */
    var secondTopEffect: EdgeEffect? = null
    var secondBottomEffect: EdgeEffect? = null
    var secondLeftEffect: EdgeEffect? = null
    var secondRightEffect: EdgeEffect? = null

    /** The container size in whole pixels, packed (width high, height low); new effects take it. */
    var size: Long = 0L

    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: create().also { topEffect = it }

    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: create().also { bottomEffect = it }

    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?: create(rotated = true).also { leftEffect = it }

    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?: create(rotated = true).also { rightEffect = it }

    private fun create(rotated: Boolean = false): EdgeEffect {
        val effect = if (Build.VERSION.SDK_INT >= 31) EdgeEffect(context, null) else EdgeEffect(context)
        effect.color = glowColor
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        if (rotated) effect.setSize(height, width) else effect.setSize(width, height)
        return effect
    }

    companion object {
        /** Whether [effect] is stretched: only stretching effects (API 31 and up) pull out. */
        @JvmStatic
        fun isStretched(effect: EdgeEffect?): Boolean =
            effect != null && Build.VERSION.SDK_INT >= 31 && effect.distance != 0f
    }
}

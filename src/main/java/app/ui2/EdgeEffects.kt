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

    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: create().also { topEffect = it }

    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: create().also { bottomEffect = it }

    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?: create().also { leftEffect = it }

    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?: create().also { rightEffect = it }

    private fun create(): EdgeEffect {
        val effect = if (Build.VERSION.SDK_INT >= 31) EdgeEffect(context, null) else EdgeEffect(context)
        effect.color = glowColor
        return effect
    }

    companion object {
        /** Whether [effect] is stretched: only stretching effects (API 31 and up) pull out. */
        @JvmStatic
        fun isStretched(effect: EdgeEffect?): Boolean =
            effect != null && Build.VERSION.SDK_INT >= 31 && effect.distance != 0f
    }
}

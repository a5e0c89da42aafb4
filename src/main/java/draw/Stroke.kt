package draw

import androidx.compose.ui.graphics.PathEffect

/**
 * Stroke style for drawing the outline of a geometry.
 *
 * @param width the width of the stroke
 * @param miter the stroke miter limit
 * @param cap the stroke cap style, default it's Butt, other values: Round and Square
 * @param join the stroke join style, default it's Miter, values: Round, Bevel
 * @param pathEffect optional path effect to apply to the stroke
 */
class Stroke
/**
 * Generates a Java constructor for each trailing default, so Java callers can omit them.
 */
@JvmOverloads
constructor(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffect? = null,
) : DrawStyle() {
    
    // Field-by-field equality; pathEffect is compared with its own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        // cap and join are Ints, added to the hash directly.
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }
    
    // Cap or join values outside 0..2 are printed as Unknown rather than rejected.
    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, " +
                "cap=${when (cap) {
                    0 -> "Butt"
                    1 -> "Round"
                    2 -> "Square"
                    else -> "Unknown"
                }}, " +
                "join=${when (join) {
                    0 -> "Miter"
                    1 -> "Round"
                    2 -> "Bevel"
                    else -> "Unknown"
                }}" +
                ", pathEffect=$pathEffect)"
}

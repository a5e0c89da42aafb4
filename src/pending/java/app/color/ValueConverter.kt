/*
 * Maps a number through the color space's curves: type 0 clamps the input to [min, max] and then
 * applies eotfOrigin, and any other type applies oetfOrigin and then clamps the result.
 */
package app.color

import kotlin.jvm.internal.Lambda
import mathutil.MathUtils

class ValueConverter(
    @JvmField val space: RgbColorSpace,
    @JvmField val type: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // A non-Number argument throws ClassCastException here.
        val value = (obj as Number).toDouble()
        return when (this.type) {
            0 -> {
                val space = this.space
                space.eotfOrigin.evaluate(MathUtils.clamp(value, space.min, space.max))
            }

            else -> {
                val space = this.space
                MathUtils.clamp(space.oetfOrigin.evaluate(value), space.min, space.max)
            }
        }
    }
}

/*
 * Holds a shimmer's settings and its step, together with a mutable flow of its bounds. Equality
 * and hashing depend only on state and effect.
 */
package shimmer

import app.coroutines.MutableStateFlow
import androidx.compose.ui.geometry.Rect

internal class EffectState(
    val state: SearchRepository,
    val effect: HintStep,
    bounds: Rect
) {
    /**
     * Rect live only here and take no part in equals or hashCode.
     */
    val stateFlow = MutableStateFlow(bounds)

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Requires exactly the same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || javaClass != o.javaClass) {
            return false
        }

        val that = o as EffectState
        if (state != that.state) {
            return false
        }
        if (effect != that.effect) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * hash(state) + hash(effect), using the same two fields that equals
        // compares.
        var result = state.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }

}

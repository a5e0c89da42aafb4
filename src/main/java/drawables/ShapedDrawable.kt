package drawables

import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A Material shape drawable whose elevation overlay accounts for the elevation of the views above
 * it; [state] exposes the overlay switch and that summed parent elevation.
 */
open class ShapedDrawable : MaterialShapeDrawable() {
    val state = State()

    inner class State {
        /** The elevation overlay: present, and on when the drawable's overlay is enabled. */
        val overlay: Overlay get() = Overlay(isElevationOverlayEnabled)

        /** The summed elevation of the parent views. */
        var parentElevation: Float
            get() = parentAbsoluteElevation
            set(value) {
                pendingParentElevation = value
            }
    }

    class Overlay(val enabled: Boolean)

    private var pendingParentElevation = 0f

    /** Applies the parent elevation set on [state], which redraws the overlay's shade and shadow. */
    fun refreshZ() {
        parentAbsoluteElevation = pendingParentElevation
    }
}

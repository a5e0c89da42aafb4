package handlers

import android.view.MotionEvent

/** Which raw touch events a gesture layer takes from the view system (kind 14): none, so Compose handles them all. */
class PointerFilter(private val kind: Int) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = false
}

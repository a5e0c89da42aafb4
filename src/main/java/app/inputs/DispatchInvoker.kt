package app.inputs

import android.view.MotionEvent

/** Hands touches of the fluid views to the shared [MotionEventPool]. */
object DispatchInvoker {
    fun dispatchEvent(motionEvent: MotionEvent) = MotionEventPool.INSTANCE.dispatchEvent(motionEvent)
}

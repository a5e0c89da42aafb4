/*
 * Compose disposable-effect body that registers the holder's sensor listener at most once per
 * registered flag, then returns a SensorListenerDisposer carrying the holder and the same mode.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectScope
import app.sensor.SensorHolder

class SensorListenerEffect(@JvmField val sensorHolder: SensorHolder?, @JvmField val mode: Int) : Function1<DisposableEffectScope, Any> {
    override fun invoke(scope: DisposableEffectScope): Any {
        when (mode) {
            0 -> {
                // Mode 0 requires a holder, so a null sensorHolder throws a NullPointerException
                // here.
                val holder = sensorHolder!!
                val listener = holder.listener
                // The registered flag stops the same listener from being registered twice when the
                // effect runs again.
                if (!listener.registered) {
                    // sampling period in microseconds (about 60 Hz)
                    listener.sensorManager.registerListener(listener, listener.sensor, 16666)
                    listener.registered = true
                }
                return SensorListenerDisposer(holder, 0)
            }
            else -> {
                // Other modes tolerate a null holder: they skip registration and still return a
                // disposer holding null.
                val holder = sensorHolder
                if (holder != null) {
                    val listener = holder.listener
                    if (!listener.registered) {
                        listener.sensorManager.registerListener(listener, listener.sensor, 16666)
                        listener.registered = true
                    }
                }
                return SensorListenerDisposer(holder, 1)
            }
        }
    }
}

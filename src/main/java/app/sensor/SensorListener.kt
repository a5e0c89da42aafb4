/*
 * Listens for sensor events and keeps the tilt and orientation that the renderer reads each frame.
 * The sensor manager, display manager and accelerometer are created on first use through
 * SystemServiceProvider. Each event is handed to a PreviewCoroutine launched on the default
 * dispatcher rather than handled inside the callback.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import app.core.LazyValue
import app.coroutines.CoroutineLauncher
import app.coroutines.Dispatchers
import reflection.LazyKt
import app.preview.PreviewCoroutine
import app.sync.Mutex
import app.sync.MutexFactoryKt
import app.coroutines.DEFAULT

/**
 * Receives sensor events and holds the tilt and orientation values passed to the renderer.
 */
class SensorListener(val context: Context) : SensorEventListener {
    // Lazily created services
    val sensorManager: LazyValue<SensorManager> = LazyKt.create(SystemServiceProvider(this, 0) as () -> SensorManager)

    val displayManager: LazyValue<DisplayManager> = LazyKt.create(SystemServiceProvider(this, 1) as () -> DisplayManager)

    /**
     * Built from the sensor manager, so reading it also creates that service.
     */
    val accelerometer: LazyValue<Sensor> = LazyKt.create(SystemServiceProvider(this, 2) as () -> Sensor)
    
    val scope: Mutex = MutexFactoryKt.newMutex()
    
    var tiltX: Float = 0f
    
    var tiltY: Float = 0f
    
    var orientation: Int = 0
    
    var listening = true

    /**
     * Unregisters the sensor listener.
     */
    fun unregister() {
        // Because the flag is cleared after the first call, any later call does nothing.
        if (listening) {
            (sensorManager.value as SensorManager).unregisterListener(this)
            listening = false
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val launcher = CoroutineLauncher
        // The coroutine receives both this listener and the event, so the work runs away from the
        // sensor callback thread.
        launcher.launch(launcher.scopeOf(Dispatchers.DEFAULT), null, null, PreviewCoroutine(this, sensorEvent, null, 13), 3)
    }
}

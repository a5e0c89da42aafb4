package app.graphics

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * A sensor listener that a screen's effect registers while it is shown and its disposer
 * unregisters; it keeps the sensor's latest values.
 */
class SensorListener(@JvmField val manager: SensorManager, @JvmField var sensor: Sensor?) : SensorEventListener {
    /** Whether the listener is registered with [manager] now. */
    @JvmField
    var registered = false

    /** The latest values the sensor reported, or null before the first event. */
    @JvmField
    var values: FloatArray? = null

    val sensorManager: SensorManager
        get() = manager

    override fun onSensorChanged(event: SensorEvent) {
        values = event.values.copyOf()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}

/*
 * Creates one of the SensorListener's lazy values, chosen by kind: 0 for the sensor manager and 1
 * for the display manager.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import app.callback.Callback

/**
 * Supplies the lazily created sensor and display services and the accelerometer.
 */
class SystemServiceProvider(private val owner: SensorListener, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        // Any other kind returns the default accelerometer, reading the owner's sensor manager
        // first and so forcing that value.
        return when (kind) {
            0 -> owner.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            1 -> owner.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            else -> (owner.sensorManager.value as SensorManager).getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
    }
}

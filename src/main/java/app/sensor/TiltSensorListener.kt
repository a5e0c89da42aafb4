package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reports how the device is tilted, from its accelerometer: [onTilt] gets the x and y tilt, each
 * from -1 (tilted fully one way) to 1 (fully the other), while started.
 */
class TiltSensorListener(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var started = false

    var onTilt: ((Float, Float) -> Unit)? = null

    fun start() {
        if (started || accelerometer == null) return
        started = sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME) == true
    }

    fun stop() {
        if (!started) return
        sensorManager?.unregisterListener(this)
        started = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = (-event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        val y = (event.values[1] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        onTilt?.invoke(x, y)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

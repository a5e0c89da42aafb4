package sensor

import android.hardware.display.DisplayManager
import kotlinx.coroutines.sync.Mutex

/**
 * The device's tilt as the sensor last reported it, with the display rotation at that moment.
 * Writers take [mutex] so that x, y and rotation change together.
 */
class TiltSensorHandler(@JvmField val displayManager: DisplayManager) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var tiltX = 0f

    @JvmField
    var tiltY = 0f

    @JvmField
    var rotation = 0
}

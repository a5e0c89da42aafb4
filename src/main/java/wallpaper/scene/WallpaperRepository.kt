package wallpaper.scene

import android.content.Context
import app.receiver2.MotionSensor
import app.sensor.TiltSensorListener
import kotlinx.coroutines.awaitCancellation

/** The dynamic wallpaper's device inputs. */
class WallpaperRepository {
    /** Keeps [sensor] at the device's tilt until the calling job is cancelled. */
    suspend fun trackMotion(context: Context, sensor: MotionSensor) {
        val listener = TiltSensorListener(context)
        listener.onTilt = { x, y ->
            sensor.x = x
            sensor.y = y
        }
        listener.start()
        try {
            awaitCancellation()
        } finally {
            listener.stop()
        }
    }
}

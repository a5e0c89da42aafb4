package sink

import android.media.AudioDeviceInfo
import android.media.AudioRouting

/** Follows the output device an audio track is routed to. */
class RoutingChangedListener(@JvmField val owner: Any?) : AudioRouting.OnRoutingChangedListener {
    /** The device the track was last routed to; null before the first change. */
    @Volatile
    var routedDevice: AudioDeviceInfo? = null
        private set

    override fun onRoutingChanged(router: AudioRouting) {
        routedDevice = router.routedDevice
    }
}

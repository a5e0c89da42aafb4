package y5

import android.media.AudioManager

/** The system audio service, fetched once a player starts and kept for the process. */
object AudioManagerHolder {
    @JvmField
    var audioManager: AudioManager? = null
}

package app.parser

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.common.AudioAttributes
import android.media.AudioDeviceInfo

/** Reads what an audio-plug broadcast tells: the device's audio capabilities. */
object IntentParser {
    /**
     * The audio capabilities for [config] on the routed device [store], after the HDMI audio-plug
     * broadcast [intent] (media3 reads the same sticky broadcast itself).
     */
    @JvmStatic
    fun parse(context: Context?, intent: Intent?, config: AudioAttributes, store: AudioDeviceInfo?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context!!, config, store)
}

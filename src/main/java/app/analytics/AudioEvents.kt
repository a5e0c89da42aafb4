package app.analytics

import android.os.Handler

/** Told of an audio renderer's errors. */
fun interface AudioEvents {
    fun onAudioSinkError(error: Exception)
}

/** An audio renderer's event dispatcher: the handler its events are posted on ([a]) and who is told ([b]). */
class AudioEventDispatcher(@JvmField val a: Handler?, @JvmField val b: AudioEvents?)

/** An audio renderer, as its sink listener reads it: [I0] its event dispatcher. */
class e0_2(@JvmField val I0: AudioEventDispatcher)

/** One event of an audio renderer posted to its listener; kind 8 is an audio sink error. */
class g_2(private val dispatcher: AudioEventDispatcher, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> dispatcher.b?.onAudioSinkError(value as Exception)
        }
    }
}

/** Told the install referrer details read for the app, keys prefixed by their store. */
fun interface ReferrerResultHandler {
    fun z(details: Map<String, Any?>?)
}

package app.misc

/** A player that is started once the audio service it needs is at hand. */
interface Releasable {
    fun start()
}

package app.wallpaper

import app.wallpaper2.BackClick

/** The couple screen's back press: tells [onEvent] [BackClick]. */
internal class BackClickAction(private val onEvent: ((Any?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onEvent?.invoke(BackClick)
    }
}

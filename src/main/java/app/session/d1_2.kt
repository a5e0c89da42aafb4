package app.session

import androidx.compose.runtime.State

/** The reorder scroller's step (kind 12): the pixel amount that [pixels]' provider gives now; [interval] is the step's period in ms. */
class d1_2(val kind: Int, private val pixels: State<Any?>, private val interval: State<Any?>) : () -> Any? {
    override fun invoke(): Any? = (pixels.value as () -> Any?).invoke()
}

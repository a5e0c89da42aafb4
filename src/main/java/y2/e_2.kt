package y2

import androidx.compose.ui.layout.BeyondBoundsLayout

/** Compose's BeyondBoundsLayout scope under the compiled name: [a] tells whether more content lies beyond the bounds. */
interface e_2 : BeyondBoundsLayout.BeyondBoundsScope {
    fun a(): Boolean

    override val hasMoreContent: Boolean
        get() = a()
}

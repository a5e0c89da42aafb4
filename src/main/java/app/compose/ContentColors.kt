package app.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val contentColor: @Composable (Long) -> Long = { background ->
    contentColorFor(Color(background.toULong())).value.toLong()
}

/** Material3's content colours in compiled form (colours as packed values). */
object ContentColors {
    /** The colour content takes where it is drawn (Material3's LocalContentColor). */
    @JvmField
    val local = LocalContentColor

    /** The colour content drawn on [background] takes in the current theme. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun contentColorFor(background: Long, composer: Composer): Long =
        (contentColor as androidx.compose.runtime.internal.ComposableLambda).invoke(background, composer, 0) as Long
}

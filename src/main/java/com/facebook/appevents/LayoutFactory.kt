package com.facebook.appevents

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** The last step of the tab row's modifier chain, from Compose UI. */
object LayoutFactory {
    /** [modifier] clipped to its bounds, so tabs scrolled out of the row are not drawn. */
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = modifier.clipToBounds()
}

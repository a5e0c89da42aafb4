package com.facebook.appevents

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The scroll state and horizontal scrolling of the tab row, from Compose foundation. */
object AppEventsPersister {
    /** Compiled form of rememberScrollState(0). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = j_2.F(composer)

    /** [modifier] scrolled horizontally by [state], reversed when [reverseScrolling]. */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)
}

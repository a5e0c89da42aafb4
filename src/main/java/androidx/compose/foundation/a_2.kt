package androidx.compose.foundation

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The background, clickable and scrolling-container modifiers of foundation as the build merged them into one class,
 * with colours passed as their packed Long values. A mask bit marks an argument left at its
 * default, as in Kotlin's default-argument masks.
 */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable with its own interaction source and indication; mask bit 4 enables it by default. */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Any?,
        mask: Int,
    ): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.clickable(
            interactionSource as MutableInteractionSource?,
            indication,
            enabled = mask and 4 != 0 || enabled,
            onClickLabel = onClickLabel,
            onClick = onClick as () -> Unit,
        )
    }

    /** clickable(onClick); mask bit 1 enables it by default. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = onClickLabel,
            onClick = onClick as () -> Unit,
        )
    }

    /** The scrolling container of a lazy layout: scrolling, overscroll and bring-into-view. */
    @JvmStatic
    fun h(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        useLocalOverscrollFactory: Boolean,
        overscrollEffect: OverscrollEffect?,
        bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = InternalScrollingContainer.scrollingContainer(
        modifier, state, orientation, enabled, reverseDirection, flingBehavior, interactionSource,
        useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec,
    )
}

package androidx.compose.foundation;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/**
 * Reaches foundation's scrolling-container modifier, which its Kotlin API keeps internal, for the
 * merged modifier class a_2.
 */
final class InternalScrollingContainer {
    private InternalScrollingContainer() {
    }

    static Modifier scrollingContainer(Modifier modifier, ScrollableState state, Orientation orientation,
            boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, boolean useLocalOverscrollFactory,
            OverscrollEffect overscrollEffect, BringIntoViewSpec bringIntoViewSpec) {
        return ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled, reverseDirection,
                flingBehavior, interactionSource, useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec);
    }
}

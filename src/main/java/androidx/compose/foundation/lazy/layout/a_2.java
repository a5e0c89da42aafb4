package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The lazy-layout modifiers of foundation as the build merged them into one class. Java, because
 * they are internal to the library's Kotlin API.
 */
public final class a_2 {
    private a_2() {
    }

    /** The beyond-bounds modifier of a lazy layout, on its own. */
    public static Modifier a(LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo beyondBoundsInfo,
            boolean reverseLayout, Orientation orientation) {
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(Modifier.Companion, state,
                beyondBoundsInfo, reverseLayout, orientation);
    }

    /** The semantics (scroll actions, collection info) of a lazy layout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier modifier, Function0<?> itemProvider, LazyLayoutSemanticState state,
            Orientation orientation, boolean userScrollEnabled, boolean reverseScrolling) {
        return modifier.then(new LazyLayoutSemanticsModifier((Function0) itemProvider, state, orientation, userScrollEnabled,
                reverseScrolling));
    }
}

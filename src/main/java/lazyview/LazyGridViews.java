package lazyview;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Compose's LazyVerticalGrid, in the compiled form its callers use (not reversed). */
public final class LazyGridViews {
    private LazyGridViews() {
    }

    /**
     * The change flags of the callers' own parameter layout are not the library's, so none are
     * passed on: the grid compares every argument. A null fling behaviour or overscroll effect
     * takes the library's default.
     */
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        int libraryDefaults = 1 << 4;
        if (flingBehavior == null) {
            libraryDefaults |= 1 << 7;
        }
        if (overscrollEffect == null) {
            libraryDefaults |= 1 << 9;
        }
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, 0, 0,
                libraryDefaults);
    }
}

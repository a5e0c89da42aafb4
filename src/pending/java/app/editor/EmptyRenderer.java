/*
 * StateRenderer whose applyState does nothing with any state or flag it is given.
 */
package app.editor;

import app.ads3.LayoutState;
import app.ads3.RowMeasurePolicy;

public final class EmptyRenderer extends StateRenderer {

    @Override
    public final void applyState(RowMeasurePolicy rowPolicy, WallpaperRepository model, LayoutState layoutState, boolean shouldLoad) {
    }
}

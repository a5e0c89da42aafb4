/*
 * Context menu provider that positions a menu relative to an AnchorModifierNode. The anchor offset
 * is the stored offset, mapped from the anchor's state into the caller's placement scope. Menu
 * properties come from FluidsScreenKt.buildFilters applied to the anchor.
 */
package app.toolbar;

import app.checks.Assertions;
import app.fluids.ui.FluidsScreenKt;
import app.geometry.Offset;
import app.layout.PlacementScope;
import app.menu.ContextMenuProvider;
import app.textmenu.TextContextMenuData;
import com.facebook.appevents.LayoutFactory;
import kotlin.KotlinNothingValueException;

public final class ContextMenuState implements ContextMenuProvider {
    public final AnchorModifierNode anchor;
    public final long offset;

    @Override
    public final Offset getMenuPosition(PlacementScope placementScope) {
        return LayoutFactory.offsetOf(getAnchorOffset(placementScope), 0L);
    }

    @Override
    public final TextContextMenuData getMenuProperties() {
        return FluidsScreenKt.buildFilters(this.anchor);
    }

    public ContextMenuState(AnchorModifierNode anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final long getAnchorOffset(PlacementScope placementScope) {
        PlacementScope value = (PlacementScope) this.anchor.anchorState.getValue();
        // Opening the menu before the anchor has a value is a hard failure. fail is followed by a
        // throw, so no offset is returned in that case.
        if (value == null) {
            Assertions.fail("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }
        return placementScope.localPositionOf(value, this.offset);
    }
}

/*
 * Modifier node that records the layout coordinates given to setCoordinates in observable state,
 * so readers such as ContextMenuState see the latest anchor. At construction it attaches an
 * OnPlacedModifier built around itself.
 */
package app.toolbar;

import app.node.OnPlacedModifier;
import app.pointer.PointerInputHandler;
import androidx.compose.runtime.MutableState;
import app.session.AnchorAwareNode;
import app.session.FlingBehavior;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.session.ModifierNode;
import kotlin.jvm.functions.Function1;

public final class AnchorModifierNode extends FlingBehavior implements ModifierNode, AnchorAwareNode {
    public final MutableState anchorState;
    public Function1 onAnchorPlaced;

    public AnchorModifierNode(Function1 onAnchorPlaced) {
        this.onAnchorPlaced = onAnchorPlaced;
        // The value stays null until coordinates are set. Structural equality means writing equal
        // coordinates does not notify readers.
        this.anchorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        attachNode(OnPlacedModifier.create(new PointerInputHandler(this, 7)));
    }

    @Override
    public final void setCoordinates(LayoutCoordinates coordinates) {
        this.anchorState.setValue(coordinates);
    }
}

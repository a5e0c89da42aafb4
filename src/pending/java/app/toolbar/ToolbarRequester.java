/*
 * Modifier node that supplies the toolbar menu position and properties. While attached it
 * registers itself with a ToolbarRequesterHolder, so the holder can launch the menu coroutine from
 * it. Position comes from measureFn and is cached for when the node is detached or measureFn
 * yields null. Properties come from a derived state built over this node.
 */
package app.toolbar;

import app.flow5.ToolbarMenuSource;
import app.geometry.Offset;
import app.layout.PlacementScope;
import app.menu.ContextMenuProvider;
import app.runtime.ComposerHelpers;
import androidx.compose.runtime.State;
import app.session.FlingBehavior;
import app.session.ModifierNode;
import app.textmenu.TextContextMenuData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.AbstractCoroutine;

public final class ToolbarRequester extends FlingBehavior implements ModifierNode, ContextMenuProvider {
    public final State cachedValue;
    public Offset cachedOffset;
    public AbstractCoroutine job;
    public ToolbarRequesterHolder holder;
    public SuspendLambda startAnchor;
    public SuspendLambda endAnchor;
    public Function1 measureFn;

    public ToolbarRequester(ToolbarRequesterHolder holder, Function1 startAnchorFn, Function1 endAnchorFn, Function1 measureFn) {
        this.holder = holder;
        // These casts throw ClassCastException unless the functions are SuspendLambda instances.
        this.startAnchor = (SuspendLambda)startAnchorFn;
        this.endAnchor = (SuspendLambda)endAnchorFn;
        this.measureFn = measureFn;
        this.cachedValue = ComposerHelpers.derivedStateOf(new ToolbarMenuSource(this, 4));
        // Unspecified until the first successful measurement.
        this.cachedOffset = Offset.Unspecified;
    }

    @Override
    public final Offset getMenuPosition(PlacementScope placementScope) {
        if (!isAttached) {
            return this.cachedOffset;
        }
        Object invoke = this.measureFn.invoke(placementScope);
        if (invoke == null) {
            return this.cachedOffset;
        }
        // Remembers the last non-null position for later fallback.
        this.cachedOffset = (Offset)invoke;
        return (Offset)invoke;
    }

    @Override
    public final TextContextMenuData getMenuProperties() {
        return (TextContextMenuData)this.cachedValue.getValue();
    }

    @Override
    public final long getAnchorOffset(PlacementScope placementScope) {
        return getMenuPosition(placementScope).getPackedValue();
    }

    @Override
    public final void onAttach() {
        // Attaching overwrites any requester already registered in the holder, so the most
        // recently attached one wins.
        this.holder.requester = this;
    }

    @Override
    public final void onDetach() {
        // Clears the holder only if this requester is still the one registered there.
        if (this.holder.requester == this) {
            this.holder.requester = null;
        }
    }
}

/*
 * Modifier node that owns a LayoutNode reference and reports ToolbarDefaults.NONE as its initial
 * value to the ContentNodeOwner contract.
 */
package app.toolbar;

import app.compose.LayoutNode;
import app.functions.ModifierNodeBase;
import app.session.ContentNodeOwner;

public final class ToolbarModifierNode extends ModifierNodeBase implements ContentNodeOwner {
    public LayoutNode contentNode;

    @Override // app.session.ContentNodeOwner
    public final Object getInitialValue() {
        return ToolbarDefaults.NONE;
    }
}

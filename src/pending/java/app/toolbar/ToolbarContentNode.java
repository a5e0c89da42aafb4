/*
 * Modifier node holding a mutable two-argument composable content lambda.
 */
package app.toolbar;

import app.session.FlingBehavior;
import app.session.ModifierNode;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentNode extends FlingBehavior implements ModifierNode {
    public Function2 content;
}

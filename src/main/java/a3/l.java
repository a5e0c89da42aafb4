package a3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's companion in compiled form: the node factory and the setters that a Layout
 * applies to its node through the Updater.
 */
@SuppressWarnings("rawtypes")
public final class l {
    private l() {
    }

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 h = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 i = ComposeUiNode.Companion.getSetViewConfiguration();
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

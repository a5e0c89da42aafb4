/*
 * Reads a scroll node's state on demand for accessibility: kind 0 returns the current scroll
 * value, any other kind the maximum, both as Float.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
public final class SizeProvider implements Function0 {
    public final int kind;
    public final ScrollLayoutNode node;

    public SizeProvider(ScrollLayoutNode scrollLayoutNode, int kind) {
        this.kind = kind;
        this.node = scrollLayoutNode;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                value = this.node.state.getValue();
                break;
            default:
                value = this.node.state.getMaxValue();
                break;
        }
        // The int value is widened to Float, as ScrollAxisRange expects.
        return Float.valueOf(value);
    }
}

package app.ui.colorpicker2;

import function.Callback;

import runtime.LayoutInfo;

public final class RemainingLengthProvider implements Callback {
    public final float padding;
    public final float spacing;
    public final LayoutInfo layout;

    public RemainingLengthProvider(float padding, float spacing, LayoutInfo layout) {
        this.padding = padding;
        this.spacing = spacing;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // With width 300, padding 16 and spacing 8, the result is 300 − 32 − 8 = 260. A narrower
        // layout gives 0.
        float remaining = (this.layout.width() - (2 * this.padding)) - this.spacing;
        return Float.valueOf(remaining < 0.0F ? 0.0F : remaining);
    }
}

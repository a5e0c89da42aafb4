/*
 * Computes the layout length left after padding on both sides and one spacing, never below zero.
 */
package app.ui.colorpicker2;

import function.Callback;

import androidx.compose.runtime.MutableFloatState;

public final class RemainingLengthProvider implements Callback {
    public final float padding;
    public final float spacing;
    public final MutableFloatState layout;

    public RemainingLengthProvider(float padding, float spacing, MutableFloatState layout) {
        this.padding = padding;
        this.spacing = spacing;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        float remaining = (this.layout.getFloatValue() - (2 * this.padding)) - this.spacing;
        // Example: layout 100, padding 8 and spacing 4 give 100 - 16 - 4 = 80; a layout of 10
        // gives -10, which is returned as 0.
        return Float.valueOf(remaining < 0.0F ? 0.0F : remaining);
    }
}

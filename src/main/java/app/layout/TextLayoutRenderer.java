/*
 * Composable lambda that draws a page indicator. It passes its captured slot, spacing, weight,
 * modifier, min and max values and change callback to EditorBridges.PageIndicatorPacked.
 */
package app.layout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import p1.y_2;


public final class TextLayoutRenderer implements Function2 {
    public final int slot;
    public final int spacing;
    public final float weight;
    public final Modifier modifier;
    public final long minValue;
    public final long maxValue;
    public final Function1 onChanged;

    /**
     * The last constructor parameter is not stored.
     */
    public TextLayoutRenderer(int slot, int spacing, float weight, Modifier modifier, long minValue, long maxValue, Function1 onChanged, int ignored) {
        this.slot = slot;
        this.spacing = spacing;
        this.weight = weight;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed bits are the fixed constant 385 run through y_2.B. The incoming changed
        // argument is only cast and dereferenced, so a null or a non-Integer throws before
        // rendering, and its value is otherwise ignored.
        int changedBits = y_2.B(385);
        EditorBridges.PageIndicatorPacked(this.slot, this.spacing, this.weight, this.modifier, this.minValue, this.maxValue, this.onChanged, composer, changedBits);
        return Unit.INSTANCE;
    }
}

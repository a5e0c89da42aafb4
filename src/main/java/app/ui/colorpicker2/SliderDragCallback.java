/*
 * Handles a tap on a slider track. It turns the tap's x into a fraction from 0 to 1, passes that
 * fraction with color to v_2.b, and sends the boxed result to callback.
 */
package app.ui.colorpicker2;
import kotlin.Unit;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import i2.v_2;

import androidx.compose.runtime.MutableFloatState;
import math.MathUtils;


public final class SliderDragCallback implements Function1 {
    public final float inset;
    public final float trackSize;
    public final Function1 callback;
    public final long color;
    public final MutableFloatState valueState;

    public SliderDragCallback(float inset, float trackSize, Function1 callback, long color, MutableFloatState valueState) {
        this.inset = inset;
        this.trackSize = trackSize;
        this.callback = callback;
        this.color = color;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((Offset) obj).getPackedValue();
        float halfInset = this.inset / 2;
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) - halfInset;
        MutableFloatState state = this.valueState;
        float floatValue = ((Number) state.getValue()).floatValue();
        // Here trackSize is the track's start and valueState is its length. Example: inset 20,
        // start 10, length 200 and a tap at x 120 give 110, which lies inside 10..210, so (110 -
        // 10) / 200 = 0.5. Taps before or past the track give 0 or 1.
        float start = this.trackSize;
        // Position along the track becomes the alpha of the color.
        long newColor = v_2.b(MathUtils.clamp((MathUtils.clamp(x, start, floatValue + start) - start) / ((Number) state.getValue()).floatValue(), 0.0F, 1.0F), this.color);
        this.callback.invoke(v_2.box(newColor));
        return Unit.INSTANCE;
    }
}

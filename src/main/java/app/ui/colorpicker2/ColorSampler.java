/*
 * Handles a tap on the color grid. It marks the picker active, turns the tap offset into a grid
 * cell, stores that cell in the sample state, and parses the cell's hex string. The parsed value
 * is then combined with origin through v_2 and reported to onColor.
 */
package app.ui.colorpicker2;
import kotlin.Unit;

import android.graphics.Color;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import graphics.ColorKt;
import i2.v_2;

import java.util.List;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class ColorSampler implements Function1 {
    public final MutableState active;
    public final long origin;
    public final MutableFloatState layout;
    public final Function1 onColor;
    public final MutableState sample;

    public ColorSampler(long origin, Function1 onColor, MutableState active, MutableFloatState layout, MutableState sample) {
        this.origin = origin;
        this.onColor = onColor;
        this.active = active;
        this.layout = layout;
        this.sample = sample;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((Offset) obj).getPackedValue();
        this.active.setValue(Boolean.TRUE);
        MutableFloatState layoutInfo = this.layout;
        // Map the touch position to a palette cell.
        int column = (int) (Float.intBitsToFloat((int) (packedValue >> 32)) / layoutInfo.getFloatValue());
        // Both axes are divided by the same layout value, the size of one cell. For example, x 130
        // and y 45 with a size of 40 give column 3 and row 1, because the int cast truncates.
        int row = (int) (Float.intBitsToFloat((int) (packedValue & 4294967295L)) / layoutInfo.getFloatValue());
        // Packs column into the high 32 bits and row into the low 32 bits before boxing.
        Object intOffset = ColorPickerUnits.boxIntOffset((((long) row) & 4294967295L) | (((long) column) << 32));
        MutableState sampleState = this.sample;
        sampleState.setValue(intOffset);
        long sampled = ColorKt.colorFromArgb(Color.parseColor((String) ((List) ColorPalette.palettes.get(row)).get(column)));
        // Keep the alpha of the original color.
        float opaque = v_2.d(this.origin);
        this.onColor.invoke(v_2.box(v_2.b(opaque, sampled)));
        return Unit.INSTANCE;
    }
}

/*
 * Holds a label, a one-argument callback, a Modifier and two long values, so that the Compose
 * runtime can later call them back as a composable body that takes a Composer and a changed mask.
 * Each invoke passes the captured values unchanged to ComposeComponents.LabeledChip and returns
 * Unit.
 */
package app.ui4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import p1.ComposerKt;

public final class ColorPickContent implements Function2 {

    public final String text;
    public final long offsetX;
    public final Modifier textStyle;
    public final long offsetY;
    public final Function1 onChange;

    public ColorPickContent(String str, Function1 change, Modifier modifier, long x, long y, int flags) {
        this.text = str;
        this.onChange = change;
        this.textStyle = modifier;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second a Number; any other type throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String label = this.text;
        Function1 onChange = this.onChange;
        Modifier modifier = this.textStyle;
        long x = this.offsetX;
        long y = this.offsetY;
        // The changed mask is built from 1, not from changedArg, whose value is read and dropped.
        int changed = ComposerKt.updateChangedFlags(1);
        // Re-emits LabeledChip with exactly the values captured at construction.
        ComposeComponents.LabeledChip(label, onChange, modifier, x, y, composer, changed);
        return Unit.INSTANCE;
    }
}

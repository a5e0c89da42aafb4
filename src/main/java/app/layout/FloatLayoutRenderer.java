/*
 * Composable lambda that draws a divider. When invoked with a Composer, it passes the captured
 * weight, duration and modifier to EditorBridges.DividerPacked.
 */
package app.layout;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import p1.y_2;


public final class FloatLayoutRenderer implements Function2 {
    public final float weight;
    public final long duration;
    public final Modifier modifier;
    public final int flags;

    public FloatLayoutRenderer(float weight, int flags, long duration, Modifier modifier) {
        this.weight = weight;
        this.duration = duration;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their low bit set before y_2.B, so flags 0 become 1 and flags 6
        // become 7.
        int changedBits = y_2.B(this.flags | 1);
        EditorBridges.DividerPacked(this.weight, this.duration, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}

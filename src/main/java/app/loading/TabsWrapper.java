/*
 * Captures the arguments of LoadingBridges.ToggleCardPacked, including two packed long colors and
 * a Function0, and replays the call when invoked as a composable lambda. The boxed invoke unboxes
 * the Integer, delegates to the primitive overload and returns Unit.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final ComposableLambda content;
    public final long selectedColor;
    public final long unselectedColor;
    public final int defaultFlags;
    public final Function0 tabItems;
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * Values are stored exactly as passed, with the last two ints kept as changedFlags and
     * defaultFlags.
     */
    public TabsWrapper(Modifier modifier, boolean z, long j, long j2, Function0 callback, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.enabled = z;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.tabItems = callback;
        this.content = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored. Bit 0 is set on changedFlags before the call. The bridge has
        // no defaults, so defaultFlags is not passed on.
        LoadingBridges.ToggleCardPacked(this.modifier, this.enabled, this.selectedColor, this.unselectedColor, this.tabItems, (Function2) this.content, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
    }
}

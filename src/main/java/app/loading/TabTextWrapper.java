/*
 * Restart lambda for TabRowKt.TabRow. TabRow registers it with its restart scope, and invoking it
 * reruns TabRow with the captured arguments so Compose can recompose that call alone. Values are
 * forwarded in constructor order, whatever the field names suggest.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTextWrapper implements Function2<Composer, Integer, Unit> {
    public final float alpha;
    public final Modifier modifier;
    public final ComposableLambda icon;
    public final long selectedColor;
    public final long unselectedColor;
    public final ComposableLambda badge;
    public final int defaultFlags;
    public final int changedFlags;
    public final ComposableLambda content;
    public final int tabIndex;

    /**
     * Argument order matches TabRow's parameter list exactly.
     */
    public TabTextWrapper(int i, Modifier modifier, long j, long j2, float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i2, int i3) {
        this.tabIndex = i;
        this.modifier = modifier;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.alpha = f;
        this.content = composableLambda;
        this.icon = composableLambda2;
        this.badge = composableLambda3;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is set on changedFlags, so TabRow treats this as a forced rerun and keeps defaults
        // it has already resolved. defaultFlags passes through unchanged.
        TabRowKt.TabRow(this.tabIndex, this.modifier, this.selectedColor, this.unselectedColor, this.alpha, this.content, this.icon, this.badge, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    }
}

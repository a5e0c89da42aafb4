/*
 * Captures the arguments of ComposeScreensKt.ItemGrid and reruns that composable when invoked, so
 * it can serve as a restart lambda. The boxed Function2 invoke delegates to the primitive overload
 * and returns Unit.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabsContentWrapper implements Function2<Composer, Integer, Unit> {
    public final int tabCount;
    public final int tabIndex;
    public final Arrangement.Horizontal colors;
    public final ComposableLambda content;
    public final int defaultFlags;
    public final Arrangement.Vertical shape;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The first two ints are stored as tabIndex and then tabCount, and ItemGrid receives them in
     * that order.
     */
    public TabsContentWrapper(int i, int i2, Modifier modifier, Arrangement.Horizontal tabColors, Arrangement.Vertical tabShape, ComposableLambda composableLambda, int i3, int i4) {
        this.tabIndex = i;
        this.tabCount = i2;
        this.modifier = modifier;
        this.colors = tabColors;
        this.shape = tabShape;
        this.content = composableLambda;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Content is cast to Function4 for ItemGrid. changedFlags gets bit 0 set and defaultFlags
        // passes through, while the incoming int is unused.
        ComposeScreensKt.ItemGrid(this.tabIndex, this.tabCount, this.modifier, this.colors, this.shape, (kotlin.jvm.functions.Function4) this.content, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    }
}

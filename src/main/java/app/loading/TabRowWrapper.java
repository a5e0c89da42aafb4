/*
 * Captures the arguments of LoadingBridges.DismissibleDialogPacked, including an AgreeDialogState
 * and a packed long color. It replays that call when Compose invokes it as a two-argument
 * composable lambda. The boxed invoke unboxes the Integer, delegates to the primitive overload and
 * returns Unit.
 */
package app.loading;

import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRowWrapper implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final Function0 tabs;
    public final int defaultFlags;
    public final ComposableLambda content;
    public final AgreeDialogState position;
    public final int changedFlags;

    /**
     * Arguments are stored as given; the last two ints are kept as changedFlags and defaultFlags.
     */
    public TabRowWrapper(AgreeDialogState position, long color, Function0 callback, ComposableLambda content, int i, int i2) {
        this.position = position;
        this.color = color;
        this.tabs = callback;
        this.content = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored. Bit 0 is set on changedFlags. The bridge has no defaults,
        // so defaultFlags is not passed on.
        LoadingBridges.DismissibleDialogPacked(this.position, this.color, this.tabs, (Function2) this.content, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
    }
}

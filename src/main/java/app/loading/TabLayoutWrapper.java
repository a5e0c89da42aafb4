/*
 * Captures the arguments of LoadingIndicatorsKt.drawToggleButton and replays the call when invoked
 * as a composable lambda, with the boxed invoke delegating to the primitive one.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabLayoutWrapper implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 tabs;
    public final boolean enabled;
    public final boolean scrollable;
    public final ComposableLambda content;

    /**
     * The trailing int is accepted but not kept.
     */
    public TabLayoutWrapper(Modifier modifier, Function0 callback, boolean z, boolean z2, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.tabs = callback;
        this.enabled = z;
        this.scrollable = z2;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Fixed flags 24577 go through updateChangedFlags in place of the incoming int. The
        // content lambda is cast to Function2, and 0 is passed last.
        LoadingIndicatorsKt.drawToggleButton(this.modifier, this.tabs, this.enabled, this.scrollable, (Function2) this.content, composer, ComposerHelpers.updateChangedFlags(24577), 0);
    }

}

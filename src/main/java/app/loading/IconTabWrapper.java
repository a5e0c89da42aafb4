/*
 * Stores the arguments for LoadingIndicatorsKt.drawAnimatedContainer and replays that call when
 * Compose invokes it as a composable lambda, with the boxed Function2 invoke delegating to the
 * primitive overload.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconTabWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final Function0 icon;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The final int argument is accepted but not stored.
     */
    public IconTabWrapper(boolean z, Function0 callback, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.selected = z;
        this.icon = callback;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored and a fixed 3073 goes through updateChangedFlags. The
        // content lambda is cast to Function2, and the last argument is 0.
        LoadingIndicatorsKt.drawAnimatedContainer(this.selected, this.icon, this.modifier, (kotlin.jvm.functions.Function2) this.content, composer, ComposerHelpers.updateChangedFlags(3073), 0);
    }

}

/*
 * Holds an int, a float and a long and replays LoadingBridges.drawRotatingDotPacked with them when
 * invoked as a composable lambda.
 */
package app.loading;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTextWrapper2 implements Function2<Composer, Integer, Unit> {
    public final float elevation;
    public final long color;
    public final int tabIndex;

    /**
     * The last int is not stored.
     */
    public TabTextWrapper2(int i, float f, long j, int i2) {
        this.tabIndex = i;
        this.elevation = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A fixed 385 is passed through updateChangedFlags, and the incoming int is ignored.
        LoadingBridges.drawRotatingDotPacked(this.tabIndex, this.elevation, this.color, composer, ComposerHelpers.updateChangedFlags(385));
    }

}

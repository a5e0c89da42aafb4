/*
 * Captures a SwipeRefreshState, a float and a flags int so that
 * LoadingBridges.PullRefreshIndicatorFloat can be called later as a composable lambda. The boxed
 * invoke unwraps the Integer, delegates to the primitive overload and returns Unit.
 */
package app.loading;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import com.google.accompanist.swiperefresh.SwipeRefreshState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerWrapper implements Function2<Composer, Integer, Unit> {
    public final float size;
    public final SwipeRefreshState icon;
    public final int changedFlags;

    public DividerWrapper(SwipeRefreshState iconSpec, float f, int i) {
        this.icon = iconSpec;
        this.size = f;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is not used; bit 0 is forced on in the stored flags before
        // updateChangedFlags.
        LoadingBridges.PullRefreshIndicatorFloat(this.icon, this.size, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
    }

}

/*
 * Holds the arguments of MathUtils.TabIndicator and reissues that call when run as a composable
 * lambda. The constructor takes shape, width, height, content, modifier, tabs and flags, and
 * invoke passes them on in that same order. The boxed invoke unboxes the Integer and returns Unit.
 */
package app.loading;

import androidx.compose.ui.Modifier;
import app.math.MathUtils;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import app.wallpaper9.Wallpaper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.valentinilk.shimmer.Shimmer;

public final class IndicatorWrapper implements Function2<Composer, Integer, Unit> {
    public final Shimmer shape;
    public final Wallpaper tabs;
    public final Function1 content;
    public final int changedFlags;
    public final Modifier modifier;
    public final float height;
    public final float width;

    public IndicatorWrapper(Shimmer shape, float f, float f2, Function1 function1, Modifier modifier, Wallpaper wallpaper, int i) {
        this.shape = shape;
        this.width = f;
        this.height = f2;
        this.content = function1;
        this.modifier = modifier;
        this.tabs = wallpaper;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored; only the stored changedFlags, with bit 0 set, reach
        // updateChangedFlags.
        MathUtils.TabIndicator(this.shape, this.width, this.height, this.content, this.modifier, this.tabs, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
    }
}

/*
 * Lambda that replays WallpaperSurfaceKt.Surface with a captured SurfaceState and Modifier when
 * invoked. The boxed invoke unboxes the Integer and delegates to the primitive overload.
 */
package app.loading;

import app.compose.SurfaceState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import app.wallpaper5.WallpaperSurfaceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceWrapper implements Function2<Composer, Integer, Unit> {
    public final int defaultFlags;
    public final SurfaceState state;
    public final Modifier modifier;
    public final int changedFlags;

    public SurfaceWrapper(SurfaceState surfaceState, Modifier modifier, int i, int i2) {
        this.state = surfaceState;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored. changedFlags gets bit 0 set before updateChangedFlags, and
        // defaultFlags passes through unchanged.
        WallpaperSurfaceKt.Surface(this.state, this.modifier, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    }
}

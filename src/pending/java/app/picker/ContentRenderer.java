package app.picker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import p1.y_2;


import app.wallpaper9.WallpaperInfo2;

/**
 * Calls PickerContent again with the captured arguments. The composer's changed argument is only
 * checked to be an Integer; its value is never used.
 */
public final class ContentRenderer implements Function2 {
    public final Modifier modifier;
    public final WallpaperInfo2 scope;
    public final pv.g_2 state;
    public final boolean flag;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedBits;
    public final int defaultBits;

    public ContentRenderer(boolean flag, WallpaperInfo2 scope, pv.g_2 state, boolean enabled, Function0 onPrimary, Function0 onSecondary, Modifier modifier, int changedBits, int defaultBits) {
        this.flag = flag;
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is always forced on, so changedBits 6 becomes 7 before y_2.B.
        int changedBits = y_2.B(this.changedBits | 1);
        PickerScreen.PickerContent(this.flag, this.scope, this.state, this.enabled, this.onPrimary, this.onSecondary, this.modifier, composer, changedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}

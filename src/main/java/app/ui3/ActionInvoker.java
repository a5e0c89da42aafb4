/*
 * Stores the arguments for one later call into WallpaperScreensKt and replays it when invoked with
 * a Composer and an Integer. The shared Object fields first, second and callback are cast back in
 * invoke to the types the matching constructor stored. A mode that disagrees with how the fields
 * were filled throws ClassCastException.
 */
package app.ui3;

import app.wallpaper9.Wallpaper;

import androidx.compose.ui.Modifier;
import com.valentinilk.shimmer.Shimmer;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
/**
 * Restart lambda with two shapes set by the constructor: mode 0 redraws a gallery wallpaper
 * cell (with its type badge), mode 1 a section header. Which constructor ran decides what first, second and callback hold.
 */
public final class ActionInvoker implements Function2 {
    public final int mode;
    public final Modifier context;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object callback;

    /**
     * In this form flags takes the last int, and callback holds a click Function0.
     */
    public ActionInvoker(Modifier modifier, String str, String str2, Function0 callback, int i, int i2) {
        this.mode = 1;
        this.context = modifier;
        this.first = str;
        this.second = str2;
        this.callback = callback;
        this.flags = i2;
    }

    /**
     * In this form flags takes the final int, second holds the click Function1 and callback holds
     * the Shimmer state rather than a Function0.
     */
    public ActionInvoker(Wallpaper wallpaper, Function1 function1, Modifier modifier, Shimmer effectState, int i) {
        this.mode = 0;
        this.first = wallpaper;
        this.second = function1;
        this.context = modifier;
        this.callback = effectState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer;
        int changed;
        switch (i) {
            case 0:
                Wallpaper wallpaper;
                Modifier modifier;
                Function1 function1;
                Shimmer effectState;
                wallpaper = (Wallpaper) first;
                function1 = (Function1) second;
                modifier = context;
                effectState = (Shimmer) callback;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in first, so saved flags of 8 become 9 before updateChangedFlags.
                changed = ComposerHelpers.updateChangedFlags(this.flags | 1);
                WallpaperScreensKt.GalleryWallpaperCell(wallpaper, function1, modifier, effectState, composer, changed);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.context;
                // Here callback is the Function0 stored by the String constructor. It holds a
                // Shimmer only in mode 0.
                Function0 callback = (Function0) this.callback;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes the constant 7 through updateChangedFlags and hands the stored
                // flags to SectionHeader as a separate last argument.
                changed = ComposerHelpers.updateChangedFlags(7);
                // first and second are the two Strings from the first constructor, kept in their
                // original order.
                WallpaperScreensKt.SectionHeader(modifier2, (String) this.first, (String) this.second, callback, composer, changed, this.flags);
                return Unit.INSTANCE;
        }
    }
}

package app.compose.screens;
import androidx.compose.ui.Modifier;

import app.download.WallpaperTier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ParamComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final WallpaperTier event;

    /**
     * The order of the arguments picks the branch. (modifier, event) fixes kind 0, which shows
     * unlockOptionRow, and the _kind argument does not change that.
     */
    public ParamComposable(Modifier modifier, WallpaperTier event, int _kind) {
        this.kind = 0;
        this.modifier = modifier;
        this.event = event;
    }

    /**
     * (event, modifier) fixes kind 1, which shows setOptionRow.
     */
    public ParamComposable(WallpaperTier event, Modifier _modifier, int _kind) {
        this.kind = 1;
        this.event = event;
        this.modifier = _modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer p0_ = (Composer) p0;
        switch (kind) {
            case 0: {
                int changedFlags = y_2.B(1);
                ScreenComponents.unlockOptionRow(modifier, event, p0_, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = y_2.B(1);
                ScreenComponents.setOptionRow(event, modifier, p0_, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

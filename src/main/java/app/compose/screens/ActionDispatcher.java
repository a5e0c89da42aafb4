/*
 * Picks one of three ScreenComponents screens from a number fixed at construction. Each time
 * invoke is called with a Composer as its first argument, it draws that screen with the stored
 * preview state, dispatcher and modifier; the second argument is not read.
 */
package app.compose.screens;
import androidx.compose.ui.Modifier;

import app.download.PreviewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

public final class ActionDispatcher implements Function2 {
    public final PreviewState store;
    public final Function1 dispatch;
    public final Modifier modifier;
    public final int flags;

    public ActionDispatcher(PreviewState state, Function1 dispatcher, Modifier _modifier, int _flags, int seed) {
        // flags takes the seed argument, not _flags, so seed alone picks the branch in invoke.
        // With seed 1, for example, this instance always draws the balance badge.
        flags = seed;
        store = state;
        dispatch = dispatcher;
        modifier = _modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int flags = this.flags;
        Composer p0_ = (Composer) p0;
        // 0 shows the single layout screen, 1 shows the balance badge, and any other value shows the
        // wallpaper options. Every branch passes y_2.B(1) as its last argument.
        switch (flags) {
            case 0: {
                int changedFlags = y_2.B(1);
                ScreenComponents.showSingleLayoutScreen(store, dispatch, modifier, p0_, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags1 = y_2.B(1);
                // Unlike the single layout screen call, the badge and wallpaper-options calls take
                // a trailing 0 after the changed flags.
                ScreenComponents.showBalanceBadge(store, dispatch, modifier, p0_, changedFlags1, 0);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags2 = y_2.B(1);
                ScreenComponents.setWallpaperOptions(store, dispatch, modifier, p0_, changedFlags2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

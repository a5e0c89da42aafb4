/*
 * Deferred action whose behaviour depends on its constructor. State 0 builds a Koin
 * ParametersHolder from a flag, a wallpaper title and a content scale. State 1 calls a
 * two-argument callback with a wallpaper group and the negated flag. The target and argument
 * fields hold differently typed objects in each state, so the casts in invoke rely on state
 * matching the constructor used.
 */
package app.picker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import so.n_2;

import app.wallpaper9.WallpaperGroup;
import app.wallpaper9.WallpaperInfo2;

public final class ActionThunk implements Function0 {
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final int state;

    public ActionThunk(Function2 callback, WallpaperGroup wallpaperGroup, boolean flag) {
        this.state = 1;
        this.target = callback;
        this.argument = wallpaperGroup;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0:
                app.editor2.ContentScale contentScale = (app.editor2.ContentScale) this.argument;
                // The holder keeps the order flag, title, then content scale. null is passed as
                // the second constructor argument.
                return new org.koin.core.parameter.ParametersHolder(n_2.a1(new Object[]{Boolean.valueOf(this.flag), ((WallpaperInfo2) this.target).getTitle(), contentScale}), null);
            // The flag is negated before the callback gets it: a stored true is sent as false, and
            // a stored false as true.
            default:
                ((Function2) this.target).invoke((WallpaperGroup) this.argument, Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
        }
    }

    public ActionThunk(boolean flag, WallpaperInfo2 wallpaperInfo, app.editor2.ContentScale contentScale) {
        this.state = 0;
        this.flag = flag;
        this.target = wallpaperInfo;
        this.argument = contentScale;
    }
}

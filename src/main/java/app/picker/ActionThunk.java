package app.picker;

import ro.e0_2;

import so.n_2;

import app.wallpaper9.WallpaperGroup;
import app.wallpaper9.WallpaperInfo2;

/**
 * One class serves two actions, chosen by the constructor. State 1 forwards the group with the
 * flag inverted. State 0 builds a result from the flag, title and scale.
 */
public final class ActionThunk implements hp.a_2 {
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final int state;

    public ActionThunk(hp.e_2 callback, WallpaperGroup wallpaperGroup, boolean flag) {
        this.state = 1;
        this.target = callback;
        this.argument = wallpaperGroup;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0:
                pv.g_2 contentScale = (pv.g_2) this.argument;
                return new hs.a_2(n_2.a1(new Object[]{Boolean.valueOf(this.flag), ((WallpaperInfo2) this.target).getTitle(), contentScale}), 2);
            default:
                ((hp.e_2) this.target).invoke((WallpaperGroup) this.argument, Boolean.valueOf(!this.flag));
                return e0_2.a;
        }
    }

    public ActionThunk(boolean flag, WallpaperInfo2 wallpaperInfo, pv.g_2 contentScale) {
        this.state = 0;
        this.flag = flag;
        this.target = wallpaperInfo;
        this.argument = contentScale;
    }
}

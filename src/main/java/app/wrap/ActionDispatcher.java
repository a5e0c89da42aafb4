/*
 * Sends one fixed event to the stored target when called without arguments, selected by mode: 0
 * and 1 set the 3D wallpapers state to true and false, 2 dismisses the menu, 3 and 4 report menu
 * and settings clicks, and any other value requests a home refresh. The target's return value is
 * dropped, and Unit is returned.
 */
package app.wrap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import app.menu.MenuDismissed;
import app.menu.Set3dWallpapersState;

import app.home.HomeMenuClicked;
import app.home.HomeRefreshRequested;
import app.home.HomeSettingsClicked;


public final class ActionDispatcher implements Function0 {
    public final int mode;
    public final Function1 target;

    public ActionDispatcher(Function1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.invoke(new Set3dWallpapersState(true));
                break;
            case 1:
                this.target.invoke(new Set3dWallpapersState(false));
                break;
            case 2:
                this.target.invoke(MenuDismissed.INSTANCE);
                break;
            case 3:
                this.target.invoke(HomeMenuClicked.INSTANCE);
                break;
            case 4:
                this.target.invoke(HomeSettingsClicked.INSTANCE);
                break;
            default:
                this.target.invoke(HomeRefreshRequested.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}

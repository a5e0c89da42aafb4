/*
 * Task whose execute passes zp.f0_2.D these arguments: zp.f0_2.b(gq.d_2.c), two nulls, a new l
 * built from both stored objects plus null and 17, and the value 3. It keeps no other state.
 */
package app.config;

import androidx.lifecycle.l;
import app.settings2.Task2;
import app.wallpaper4.AppContextHolder;
import notificationbar.ToolbarNotificationManager;

public final class LaunchAction implements Task2 {
    public final AppContextHolder viewModel;
    public final ToolbarNotificationManager coroutineScope;

    public LaunchAction(AppContextHolder appContextHolder, ToolbarNotificationManager toolbarNotificationManager) {
        this.viewModel = appContextHolder;
        this.coroutineScope = toolbarNotificationManager;
    }

    @Override
    public final void execute() {
        zp.f0_2.D(zp.f0_2.b(gq.d_2.c), null, null, new l(this.viewModel, this.coroutineScope, null, 17), 3);
    }
}

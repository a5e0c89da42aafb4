/*
 * Forwards each call of a to the launcher held in the shared LauncherHolder, read at the moment of
 * the call. It throws IllegalStateException while that launcher is still null.
 */
package app.backpress;

public final class ActivityResultLauncherWrapper extends i.c_2 {
    public final LauncherHolder launcher;

    public ActivityResultLauncherWrapper(LauncherHolder launcherHolder) {
        this.launcher = launcherHolder;
    }

    @Override
    public final void a(Object obj) {
        i.h_2 current = this.launcher.launcher;
        if (current != null) {
            current.a(obj);
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}

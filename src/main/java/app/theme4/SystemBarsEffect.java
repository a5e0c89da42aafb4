package app.theme4;

import android.view.View;
import android.view.Window;

import hp.a_2;

import ro.e0_2;

/**
 * Captures the window, view and theme so the system bar style can be reapplied when invoked.
 */
public final class SystemBarsEffect implements a_2 {
    public final Window window;
    public final View view;
    public final boolean darkTheme;

    public SystemBarsEffect(Window window, View view, boolean darkTheme) {
        this.window = window;
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override // hp.a_2
    public final Object invoke() {
        // Uses the theme flag captured at construction, not the current one.
        AppTheme.applySystemBarStyle(this.window, this.view, this.darkTheme);
        return e0_2.a;
    }
}

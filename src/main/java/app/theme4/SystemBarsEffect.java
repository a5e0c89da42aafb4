/*
 * Wraps applySystemBarStyle as a no-argument function that ThemedContent remembers and hands to
 * SideEffect. Its window, view and flag are fixed at construction, so a theme change needs a new
 * instance.
 */
package app.theme4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.view.View;
import android.view.Window;



public final class SystemBarsEffect implements Function0 {
    public final Window window;
    public final View view;
    public final boolean darkTheme;

    public SystemBarsEffect(Window window, View view, boolean darkTheme) {
        this.window = window;
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override // Function0
    public final Object invoke() {
        AppTheme.applySystemBarStyle(this.window, this.view, this.darkTheme);
        return Unit.INSTANCE;
    }
}

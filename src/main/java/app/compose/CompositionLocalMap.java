package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable that provides a theme's values around its content, in compiled Compose form. Only
 * RouteContentInvoker's variant 1 calls it, and nothing in the program builds that variant: the
 * values it would provide are unknown, so it runs the content alone.
 */
public final class CompositionLocalMap {
    private CompositionLocalMap() {
    }

    public static void provide(ThemeConfig config, ThemeState state, BackgroundSlot background, ThemeHolder holder,
                               ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}

package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {

    public final int index;

    public final long color;

    public IconContent(int index, long color) {
        this.index = index;
        this.color = color;
    }

    /**
     * Skips unless it can update, then composes the icon for {@link #index}
     * with {@link #color}.
     *
     * @param $composer the composer
     * @param $changed the change-flags bitmask
     * @return the unit result
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = ((Integer) $changed).intValue();
        // This is the same skip check as in CardContent. When it fails, R() is called and nothing
        // is recomposed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            // The index picks the icon, and the color is applied as the raw long value.
            app.compose.i1.a(icons.IconResources.painterResource(index, 0, composer), null, null,
                    this.color,
                    composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

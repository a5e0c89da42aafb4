/*
 * Captures the arguments of one WallpaperCard call and replays them when Compose invokes this
 * object with a composer and a change mask, returning Unit. The values are fixed at construction,
 * so each invocation redraws the card with the same style, size, action, modifier and shimmer.
 */
package app.ui7;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.wallpaper9.Wallpaper;

public final class SectionLambda implements Function2 {

    public final Wallpaper style;

    public final boolean enabled;

    public final float width;

    public final float height;

    public final Function0 action;

    public final Modifier padding;

    public final com.valentinilk.shimmer.Shimmer content;

    /**
     * Stores every argument as given, with no null or range checks on width and height, so
     * WallpaperCard receives them unchanged.
     */
    public SectionLambda(Wallpaper style, boolean enabled, float width, float height, Function0 action, Modifier padding, com.valentinilk.shimmer.Shimmer content, int $dirty) {
        this.style = style;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.action = action;
        this.padding = padding;
        this.content = content;
    }

    /**
     * Delegates to {@link WallpaperScreensKt#WallpaperCard} forwarding the captured fields
     * positionally, together with the updated change flags.
     *
     * @param $composer the composer
     * @param $changed the change-flags bitmask
     * @return the unit result
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = ((Integer) $changed).intValue();

        // The flag comes from p1.y_2.B applied to the constant 2097153, unlike ItemLambda, which
        // uses 1.
        int flag = p1.y_2.B(2097153);

        // The fields are forwarded in constructor order, then the composer, the derived flag and a
        // trailing 0.
        WallpaperScreensKt.WallpaperCard(
                this.style,
                this.enabled,
                this.width,
                this.height,
                this.action,
                this.padding,
                this.content,
                composer,
                flag,
                0);
        return Unit.INSTANCE;
    }
}

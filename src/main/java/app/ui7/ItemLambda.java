/*
 * Captures the arguments of one ScreenScaffold call and replays them when Compose invokes this
 * object as a function of a composer and a change mask, returning Unit. The constructor stores the
 * values once, and invoke may run many times with the same captured fields.
 */
package app.ui7;

import app.failure.Failure;
import app.tabs.GroupTabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.wallpaper9.ParallaxStyle;

public final class ItemLambda implements Function2 {

    public final String title;

    public final GroupTabs icon;

    public final boolean enabled;

    public final boolean selected;

    public final ParallaxStyle kind;

    public final Failure colors;

    public final Function0 onClick;

    public final Function0 onLongClick;

    /**
     * Each argument is stored as given, with no null checks, so whatever the caller passes reaches
     * ScreenScaffold unchanged.
     */
    public ItemLambda(String title, GroupTabs icon, boolean enabled, boolean selected, ParallaxStyle kind, Failure colors, Function0 onClick, Function0 onLongClick, int $dirty) {
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.kind = kind;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Delegates to {@link WallpaperScreensKt#ScreenScaffold} forwarding the captured fields
     * positionally, together with the updated change flags.
     *
     * @param $composer the composer
     * @param $changed the change-flags bitmask
     * @return the unit result
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Arrives through the untyped Function2 interface, so both arguments are cast; a second
        // argument that is not an Integer would throw here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = ((Integer) $changed).intValue();

        int flag = p1.y_2.B(1);

        // The fields are passed in constructor order, followed by the composer and the flag from
        // p1.y_2.B, so both signatures must stay aligned if either changes.
        WallpaperScreensKt.ScreenScaffold(
                this.title,
                this.icon,
                this.enabled,
                this.selected,
                this.kind,
                this.colors,
                this.onClick,
                this.onLongClick,
                composer,
                flag);
        return Unit.INSTANCE;
    }
}

/*
 * Re-enters one of three wallpaper row composables with the list, title, handlers, modifier and
 * shimmer captured at construction. The Composer is the first argument to invoke, and the second
 * is not read.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.wrap.ClickEventMapper;
import app.wallpaper.NavigationAction;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

/**
 * Kind 0 renders the fluid wallpaper row, kind 1 the 3D row, and any other kind the parallax
 * row. All three get the same arguments and the fixed 0x46001.
 */
public final class ThreeWayInvoker implements Function2 {
    private final int kind;
    private final List items;
    private final String title;
    private final Modifier modifier;
    private final Shimmer action;
    private final Function1 callback;
    private final Function0 content;

    public ThreeWayInvoker(List items, String title, Function1 callback, Function0 content, Modifier modifier, Shimmer action, int ignored, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Both casts run before the switch on every call, so whatever the kind, callback must be a
        // ClickEventMapper and content a NavigationAction. Otherwise invoke throws
        // ClassCastException before any row is drawn.
        ClickEventMapper onOpenGroupScreen = (ClickEventMapper) callback;
        NavigationAction onOpenSettingsScreen = (NavigationAction) content;
        Composer composer = (Composer) a;
        int changed = ComposerHelpers.B(0x46001);
        // kind is set at construction, so a given instance always draws the same row type.
        switch (kind) {
            case 0:
                // The casts back to Function1 and Function0 only change the static type; the row
                // receives the same objects held in callback and content.
                WallpaperScreensKt.FluidWallpaperRow(items, title, (Function1) onOpenGroupScreen, (Function0) onOpenSettingsScreen, modifier, action, composer, changed);
                break;
            case 1:
                WallpaperScreensKt.Real3dWallpaperRow(items, title, (Function1) onOpenGroupScreen, (Function0) onOpenSettingsScreen, modifier, action, composer, changed);
                break;
            default:
                WallpaperScreensKt.ParallaxWallpaperRow(items, title, (Function1) onOpenGroupScreen, (Function0) onOpenSettingsScreen, modifier, action, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-enters VideoWallpaperRowFloat with the sizes, list, title, handlers, modifier and shimmer
 * captured at construction, taking the Composer as its first argument and not reading the second.
 */
package app.ui3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.wrap.ClickEventMapper;
import app.wallpaper.NavigationAction;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

public final class SectionInvoker implements Function2 {
    private final float width;
    private final float height;
    private final List items;
    private final String title;
    private final ClickEventMapper style;
    private final NavigationAction owner;
    private final Modifier modifier;
    private final Shimmer action;

    public SectionInvoker(float width, float height, List items, String title, ClickEventMapper style, NavigationAction owner, Modifier modifier, Shimmer action, int slot) {
        this.width = width;
        this.height = height;
        this.items = items;
        this.title = title;
        this.style = style;
        this.owner = owner;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ComposerHelpers.B(0x1180001);
        // style and owner are cast to Function1 and Function0 here, so the ClickEventMapper and
        // NavigationAction passed in must implement those interfaces or the call throws
        // ClassCastException. The changed value comes from a fixed constant, so it is the same on
        // every call.
        WallpaperScreenBridges.VideoWallpaperRowFloat(width, height, items, title, (kotlin.jvm.functions.Function1) style, (kotlin.jvm.functions.Function0) owner, modifier, action, composer, changed);
        return Unit.INSTANCE;
    }
}

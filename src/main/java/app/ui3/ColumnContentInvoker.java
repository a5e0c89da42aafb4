/*
 * Re-enters WallpaperGroupRow with the list, card size, enabled flag, callbacks and shimmer
 * captured at construction, as a two-argument lambda that takes the Composer first. The second
 * argument is not read, and each call returns Unit.INSTANCE.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.wallpaper9.CardSize;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

public final class ColumnContentInvoker implements Function2 {
    private final List items;
    private final CardSize style;
    private final boolean enabled;
    private final Function1 callback;
    private final Function0 content;
    private final Shimmer action;

    public ColumnContentInvoker(List items, CardSize style, boolean enabled, Function1 callback, Function0 content, Shimmer action, int slot) {
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // The value passed to B is a fixed constant, so every invocation gives WallpaperGroupRow
        // the same changed argument whatever the caller passed as b.
        int changed = ComposerHelpers.B(0x40031);
        WallpaperScreensKt.WallpaperGroupRow(items, style, enabled, callback, content, action, composer, changed);
        return Unit.INSTANCE;
    }
}

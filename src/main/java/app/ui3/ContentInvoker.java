/*
 * Re-enters ItemList with the list, title, callbacks, modifier and shimmer captured at
 * construction, taking the Composer as its first argument. The second argument is not read.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

public final class ContentInvoker implements Function2 {
    private final List items;
    private final String title;
    private final Function1 callback;
    private final Function0 content;
    private final Modifier modifier;
    private final Shimmer action;

    public ContentInvoker(List items, String title, Function1 callback, Function0 content, Modifier modifier, Shimmer action, int slot) {
        this.items = items;
        this.title = title;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // A fixed constant goes to B on every call, so the incoming second argument never affects
        // the changed value ItemList receives.
        int changed = ComposerHelpers.B(0x46001);
        WallpaperScreenKt.ItemList(items, title, callback, content, modifier, action, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Renders one row of a mixed lazy list whose entries are MoreBase values. A Preview becomes a
 * FavoritesSection tied to the shared LazyListState and click callback, and a More becomes a
 * CollectionBanner that calls fallback. Change states for the scope and index are first folded
 * into delta, and from that the row is either recomposed or skipped.
 */
package app.ui3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.menu.More;
import app.menu.MoreBase;
import app.menu.Preview;
import androidx.compose.runtime.Composer;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

public final class ItemRenderer implements Function4 {
    private final List items;
    private final LazyListState source;
    private final Function1 callback;
    private final Shimmer action;
    private final Function0 fallback;

    public ItemRenderer(List items, LazyListState source, Function1 callback, Shimmer action, Function0 fallback) {
        this.items = items;
        this.source = source;
        this.callback = callback;
        this.action = action;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();
        int delta;
        // Bit 4 or 2 records whether the scope changed, and bit 32 or 16 whether the index did,
        // unless the caller already set them.
        if ((flags & 6) == 0) {
            delta = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            delta = flags;
        }
        if ((flags & 0x30) == 0) {
            delta |= composer.changed(index) ? 32 : 16;
        }
        boolean condition = (delta & 0x93) != 0x92 ? true : false;
        // When shouldExecute returns false, skipToGroupEnd keeps the row's previous output.
        if (composer.shouldExecute(condition, delta & 1)) {
            MoreBase item = (MoreBase) items.get(index);
            // Each branch opens its own keyed replace group inside this outer one, so an item that
            // switches between Preview and More replaces its content instead of reusing mismatched
            // slots.
            composer.startReplaceGroup(1195235888);
            if (item instanceof Preview) {
                composer.startReplaceGroup(1195293733);
                Preview preview = (Preview) item;
                Shimmer effectstate = action;
                WallpaperScreenBridges.FavoritesSection(source, preview, callback, null, effectstate, composer, 0x8000);
                composer.endReplaceGroup();
            } else if (item instanceof More) {
                composer.startReplaceGroup(1195626456);
                WallpaperScreenBridges.CollectionBanner((More) item, fallback, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any other MoreBase subtype still opens and closes an empty group and then throws
                // NoWhenBranchMatchedException, so items may hold only Preview or More entries.
                composer.startReplaceGroup(-1346917325);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.ui3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.lazylist.LazyItemScope;
import app.lazylist.LazyItemSource;
import app.menu.More;
import app.menu.MoreBase;
import app.menu.Preview;
import p1.Composer;
import shimmer.EffectState;

import java.util.List;

/**
 * Lazy-list item content: Preview elements render FavoritesSection and More elements render
 * CollectionBanner.
 */
public final class ItemRenderer implements Function4 {
    private final List items;
    private final LazyItemSource source;
    private final Function1 callback;
    private final EffectState action;
    private final Function0 fallback;

    public ItemRenderer(List items, LazyItemSource source, Function1 callback, EffectState action, Function0 fallback) {
        this.items = items;
        this.source = source;
        this.callback = callback;
        this.action = action;
        this.fallback = fallback;
    }

    @Override
    public Object c(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();
        int delta;
        if ((flags & 6) == 0) {
            delta = (composer.f(itemScope) ? 4 : 2) | flags;
        } else {
            delta = flags;
        }
        if ((flags & 0x30) == 0) {
            delta |= composer.d(index) ? 32 : 16;
        }
        // This is false only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear. For example,
        // 0x92 gives false.
        boolean condition = (delta & 0x93) != 0x92 ? true : false;
        if (composer.O(delta & 1, condition)) {
            MoreBase item = (MoreBase) items.get(index);
            composer.X(1195235888);
            if (item instanceof Preview) {
                composer.X(1195293733);
                Preview preview = (Preview) item;
                EffectState effectstate = action;
                WallpaperScreens.FavoritesSection(source, preview, callback, null, effectstate, composer, 0x8000);
                composer.q(false);
            } else if (item instanceof More) {
                composer.X(1195626456);
                WallpaperScreens.CollectionBanner((More) item, fallback, null, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1346917325);
                composer.q(false);
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.q(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

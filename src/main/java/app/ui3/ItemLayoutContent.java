/*
 * Renders one lazy-list cell by taking the Wallpaper at the given index from items and drawing it
 * with SizedWallpaperItem, using the captured width, height, click mapper and shimmer. The
 * incoming flags, combined with the change state of the scope and index, decide whether the cell
 * is drawn again or its group is skipped so the earlier output is kept.
 */
package app.ui3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.wrap.ClickEventMapper;
import app.wallpaper9.Wallpaper;
import androidx.compose.runtime.Composer;
import qb.MathUtils;
import r0.DpConstants;
import com.valentinilk.shimmer.Shimmer;

import java.util.List;

public final class ItemLayoutContent implements Function4 {
    private final List items;
    private final float width;
    private final float height;
    private final ClickEventMapper style;
    private final Shimmer action;

    public ItemLayoutContent(List items, float width, float height, ClickEventMapper style, Shimmer action) {
        this.items = items;
        this.width = width;
        this.height = height;
        this.style = style;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();
        int delta;
        // When the caller left these bits clear, the scope's change state is worked out here: 4 if
        // it changed, 2 if not.
        if ((flags & 6) == 0) {
            delta = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            delta = flags;
        }
        // The index is handled the same way in bits 32 and 16. With flags 0 and nothing changed,
        // delta ends as 0x12.
        if ((flags & 0x30) == 0) {
            delta |= composer.changed(index) ? 32 : 16;
        }
        // Drawing is skipped only when delta has 0x02, 0x10 and 0x80 set and 0x01 clear. The 0x12
        // from flags 0 masks to 0x12, not 0x92, so the body runs.
        boolean condition51 = (delta & 0x93) != 0x92 ? true : false;
        if (composer.shouldExecute(condition51, delta & 1)) {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            Wallpaper item = (Wallpaper) items.get(index);
            composer.startReplaceGroup(530459256);

            Modifier modifier = com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.p(ModifierCompanion.Default, 110), 0.5f), DpConstants.b(10));
            Shimmer effectstate = action;

            MathUtils.SizedWallpaperItem(item, width, height, style, modifier, effectstate, composer, 0x40000);
            composer.endReplaceGroup();
        } else {
            // skipToGroupEnd keeps the group's previous content in place instead of rebuilding it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

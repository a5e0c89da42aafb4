/*
 * Provides item content for two lazy lists, chosen by kind. Kind 0 draws each Wallpaper of a
 * DeviceMediaCollection page with WallpaperTypeIcon and a remembered IndexedEventLambda that
 * reports the click at its absolute position. Any other kind draws each Layer inside
 * AnimatedListItem, handing the drag controller and haptic feedback taken from owner and slot to
 * an inner LanguageItemContent. owner and slot are typed Object and cast per kind, so they must
 * match the chosen kind.
 */
package app.ui3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.drag.DragController;
import app.editor2.Layer;
import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.menu.DeviceMediaCollection;
import app.wallpaper9.Wallpaper;
import java.util.List;
import androidx.compose.runtime.Composer;
import p1.ComposerCompanion;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import r0.DpConstants;
import com.valentinilk.shimmer.Shimmer;
import app.fluids.ui.RewardComposables;
import x1.ComposableLambdas;

public final class ListItemContent implements Function4 {
    private final int kind;
    private final List items;
    private final Function1 callback;
    private final Object owner;
    private final Object slot;

    public ListItemContent(List items, Object owner, Function1 callback, Object slot, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();
        switch (kind) {
            case 0: {
                DeviceMediaCollection collection = (DeviceMediaCollection) owner;
                int delta;
                // Index change bits are 16 for unchanged and 32 for changed; both branches fold
                // them in the same way.
                if ((flags & 6) == 0) {
                    delta = (composer.changed(itemScope) ? 4 : 2) | flags;
                } else {
                    delta = flags;
                }
                if ((flags & 0x30) == 0) {
                    delta |= composer.changed(index) ? 32 : 16;
                }
                boolean condition = (delta & 0x93) != 0x92 ? true : false;
                if (composer.shouldExecute(condition, delta & 1)) {
                    Wallpaper item = (Wallpaper) items.get(index);
                    composer.startReplaceGroup(1573512142);

                    Modifier modifier = com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.p(ModifierCompanion.Default, 110), 0.5f), DpConstants.b(10));

                    // The index check only runs when the caller did not already report it as changed or unchanged.
                    boolean invalidate = composer.changed(collection)
                            | (((delta & 0x70 ^ 0x30) <= 32 || !composer.changed(index)) && (delta & 0x30) != 32 ? false : true);
                    // invalidate is also true when the index bits say so. If delta & 0x70 is 0x20,
                    // then delta & 0x30 is 32 and the index term is true. If it is 0x10, the XOR
                    // gives 32, which skips the changed(index) call, and the term is false.
                    Function1 function1 = callback;
                    // The listener is also rebuilt when callback or the item instance changes. The
                    // order of these changed calls must stay the same on every composition, since
                    // each compares against the next stored slot.
                    boolean changed = invalidate | composer.changed(function1) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    // Otherwise the earlier IndexedEventLambda is reused, so WallpaperTypeIcon
                    // keeps the same Function0 across recompositions.
                    if (changed || remembered == ComposerCompanion.a) {
                        // The lambda captures collection rather than its current start index, so
                        // the absolute position is worked out from getStartIndex when the click
                        // happens.
                        remembered = new IndexedEventLambda(collection, index, function1, item);
                        composer.updateRememberedValue(remembered);
                    }

                    Shimmer effectstate = (Shimmer) slot;
                    WallpaperScreens.WallpaperTypeIcon(4096, modifier, (Function0) remembered, effectstate, composer, item);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int delta;
                if ((flags & 6) == 0) {
                    delta = (composer.changed(itemScope) ? 4 : 2) | flags;
                } else {
                    delta = flags;
                }
                if ((flags & 0x30) == 0) {
                    delta |= composer.changed(index) ? 32 : 16;
                }
                boolean condition = (delta & 0x93) != 0x92 ? true : false;
                if (composer.shouldExecute(condition, delta & 1)) {
                    Layer layer = (Layer) items.get(index);
                    composer.startReplaceGroup(781136665);
                    DragController dragController = (DragController) owner;
                    // The layer's own index field, not the list position, is the Long handed to
                    // AnimatedListItem.
                    Long longValue = layer.index;
                    HapticFeedback feedback = (HapticFeedback) slot;
                    Function1 function1 = callback;

                    // delta & 0xE keeps only the scope's change bits and then ORs in 0x180000, so
                    // a delta of 0x12 becomes 0x180002.
                    RewardComposables.AnimatedListItem(itemScope, dragController, longValue, null, false, null,
                            ComposableLambdas.c(-961301689, new LanguageItemContent(4, layer, function1, feedback), composer),
                            composer, delta & 0xE | 0x180000);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

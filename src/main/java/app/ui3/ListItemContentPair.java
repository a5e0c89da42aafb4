/*
 * Supplies item content for two kinds of lazy list, chosen by kind. Kind 0 reads Wallpaper entries
 * and draws each with ResultContent and a fixed modifier chain. Any other kind reads BannerBase
 * entries, drawing group entries with GroupItem and Banner entries from their source. Both
 * branches first fold the scope and index change states into the incoming flags, and they skip
 * recomposition when shouldExecute declines.
 */
package app.ui3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.banner.Banner;
import app.banner.BannerBase;
import app.banner.WGroupListItem;
import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.sheet.SheetCallback;
import app.wallpaper9.Wallpaper;
import androidx.compose.runtime.Composer;
import p1.ComposerCompanion;
import p1.b_2;
import r0.DpConstants;
import com.valentinilk.shimmer.Shimmer;
import compose.GroupScreenKt;

import java.util.List;

public final class ListItemContentPair implements Function4 {
    private final int kind;
    private final List items;
    private final Function1 callback;
    private final Shimmer action;

    public ListItemContentPair(List items, Function1 callback, Shimmer action, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();
        // kind is fixed at construction, so one instance serves a single list type, and items must
        // hold that type's elements or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                int delta;
                if ((flags & 6) == 0) {
                    delta = (composer.changed(itemScope) ? 4 : 2) | flags;
                } else {
                    delta = flags;
                }
                if ((flags & 0x30) == 0) {
                    delta |= composer.changed(index) ? 32 : 16;
                }
                // With flags 0 and unchanged inputs, delta is 0x12, which masked with 0x93 is not
                // 0x92, so the body runs. Skipping needs the caller to supply 0x80.
                boolean condition = (delta & 0x93) != 0x92 ? true : false;
                if (composer.shouldExecute(condition, delta & 1)) {
                    Wallpaper item = (Wallpaper) items.get(index);
                    composer.startReplaceGroup(-434836970);

                    Modifier modifier = com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.p(ModifierCompanion.Default, 110), 0.5f), DpConstants.b(10));
                    Shimmer effectstate = action;

                    WallpaperScreenKt.ResultContent(item, callback, modifier, effectstate, composer, 4096);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int delta81;
                if ((flags & 6) == 0) {
                    delta81 = (composer.changed(itemScope) ? 4 : 2) | flags;
                } else {
                    delta81 = flags;
                }
                if ((flags & 0x30) == 0) {
                    delta81 |= composer.changed(index) ? 32 : 16;
                }
                boolean condition98 = (delta81 & 0x93) != 0x92 ? true : false;
                if (composer.shouldExecute(condition98, delta81 & 1)) {
                    // The same fold of change states is repeated for this list type before the
                    // element is read as a BannerBase.
                    BannerBase banner = (BannerBase) items.get(index);
                    composer.startReplaceGroup(2019732443);

                    // A group entry opens its own keyed group, so an element that changes between
                    // group card and Banner swaps its content instead of reusing slots.
                    if (banner instanceof WGroupListItem.Ui) {
                        composer.startReplaceGroup(2019780802);

                        WGroupListItem.Ui domainBanner = (WGroupListItem.Ui) banner;
                        Function1 function1 = callback;
                        // changed is called for callback before banner. This order must stay the
                        // same on every composition, because each changed call compares against
                        // the next stored slot in sequence.
                        boolean callbackChanged = composer.changed(function1);
                        boolean invalidate1 = composer.changed(banner) | callbackChanged;
                        Object remembered = composer.rememberedValue();
                        // The SheetCallback is rebuilt only when the banner or callback changed or
                        // the remembered value equals ComposerCompanion.a. Otherwise GroupItem
                        // receives the same Function0 instance as on the previous pass.
                        if (invalidate1 || remembered == ComposerCompanion.a) {
                            remembered = new SheetCallback(2, function1, domainBanner);
                            composer.updateRememberedValue(remembered);
                        }

                        GroupScreenKt.GroupItem(domainBanner, (Function0) remembered, null, action, composer, 4096, 4);
                        composer.endReplaceGroup();
                    } else {
                        if (banner instanceof Banner) {
                            composer.startReplaceGroup(2020079363);

                            Banner theBanner = (Banner) banner;
                            // Only the Banner's source field is handed to b_2.d; nothing else on
                            // the Banner is read here.
                            ads2.AnalyticsEvent text = theBanner.source;

                            Modifier modifier4 = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.Default, 1f);
                            b_2.d(text, modifier4, false, composer, 48, 4);
                        } else {
                            // An element that is neither a group card nor Banner renders nothing but
                            // still goes through X and q(false).
                            composer.startReplaceGroup(2012471529);
                        }
                        // This closes whichever inner group was opened just above, the Banner one
                        // or the empty one, so both paths leave the groups balanced.
                        composer.endReplaceGroup();
                    }

                    // Closes the outer group keyed 2019732443, which was opened before the type
                    // check.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

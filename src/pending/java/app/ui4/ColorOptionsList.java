/*
 * Composable content that draws one row of selectable pager options, with the layout chosen by
 * caseIndex. Case 0 shows EmojiData titles as text. Case 1 shows DrawMode entries with ordinal 0
 * or 1 as 16 sp medium-weight string-resource labels. Any other value shows Pair entries as tabs,
 * whose first value is a title resource. In every branch the option whose position equals the
 * PagerState's current page is drawn as selected. Each option gets an OptionSelectCallback built
 * from the scope, the pager, its position and a variant number 0, 1 or 2 matching the branch.
 * Callbacks are kept in the composer and rebuilt only when one of their inputs changes.
 */
package app.ui4;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.fragment.app.NoWhenBranchMatchedException;

import app.compose.TabComponent;
import app.compose.TextComponent;
import app.drawing.DrawMode;
import app.editor2.EmojiData;
import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import app.theme4.AppColors;
import app.theme4.ThemeDefaults;
import app.ui7.DefaultSpec;
import app.ui7.TabTitleContent;
import app.wallpaper5.ClickExtensions;
import jp.CollectionsKt;
import androidx.compose.runtime.Composer;
import p1.ComposerCompanion;
import w3.TextAlign;
import x1.ComposableLambdas;

import java.util.Collection;
import java.util.List;

public final class ColorOptionsList implements Function2 {

    /**
     * The element type depends on caseIndex: EmojiData for 0, DrawMode for 1 and Pair for any
     * other value; a mismatch fails with ClassCastException during composition.
     */
    public final List options;
    /**
     * The scope is handed to every OptionSelectCallback and is compared by instance when deciding
     * whether to rebuild the stored callback.
     */
    public final CoroutineScope onSelect;
    /**
     * Option positions are compared directly with this pager's page numbers, so the list order
     * must follow the pager's page order for the right item to be highlighted.
     */
    public final PagerState selectedState;
    /**
     * caseIndex picks the branch in invoke; every value other than 0 and 1 takes the tab branch.
     */
    public final int caseIndex;

    public ColorOptionsList(List list, PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.options = list;
        this.selectedState = pagerState;
        this.onSelect = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The body runs unless the low two bits of flags equal 2 and the composer allows
                // skipping. A skipped call goes through skipToGroupEnd, so the composer stays in
                // step with its stored groups.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int index = 0;
                    for (Object item : this.options) {
                        int nextIndex = index + 1;
                        // index can only turn negative after the counter wraps past
                        // Integer.MAX_VALUE items; an index-overflow error is then raised instead
                        // of using a bad position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = ((EmojiData) item).title;
                        PagerState pagerState = this.selectedState;
                        long textColor;
                        // Each branch opens a group with its own key so the composer can tell
                        // which branch ran before. Every startReplaceGroup is closed by end(false)
                        // before the branch is left.
                        if (pagerState.getCurrentPage() == index) {
                            composer.startReplaceGroup(-2049492281);
                            textColor = ((AppColors) composer.consume(ThemeDefaults.LocalAppColors)).selectedColor();
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2049401265);
                            textColor = ((AppColors) composer.consume(ThemeDefaults.LocalAppColors)).unselectedColor();
                            composer.end(false);
                        }
                        float padding = 10;
                        float offset = 6;
                        // The padding is 10 on the start, top and end sides and 6 on the bottom.
                        Modifier padded = PaddingKt.padding(ModifierCompanion.INSTANCE, padding, padding, padding, offset);
                        CoroutineScope onSelect = this.onSelect;
                        // A bitwise | is used rather than || so all three changed calls run every
                        // time. Each call records its value in the composer, and short-circuiting
                        // would leave later records missing and out of line.
                        boolean changed = composer.changedInstance(onSelect) | composer.changed(pagerState) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        // A new callback is built on first composition, when nothing is stored, or
                        // when the scope, pager or position changed. Otherwise the stored instance
                        // is reused, so clickable gets the same lambda across recompositions.
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new OptionSelectCallback(onSelect, pagerState, index, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Example: with three options and current page 1, only the second label
                        // gets the selected color; the other two get the unselected color.
                        TextComponent.Text(label, ClickExtensions.clickable(3, padded, (Function0) rememberedValue, false), textColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 261112);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    List options = this.options;
                    int size = ((Collection) options).size();
                    // The size is read once before the loop, and each option is then fetched by
                    // position with get.
                    for (int index = 0; index < size; index++) {
                        int ordinal = ((DrawMode) options.get(index)).ordinal();
                        String label;
                        // Only ordinals 0 and 1 have labels. Any other DrawMode closes its empty
                        // group and throws NoWhenBranchMatchedException, which aborts this
                        // composition.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                composer.startReplaceGroup(-1028866055);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-1028859912);
                            label = CollectionsKt.stringResource(2131951927, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1028863840);
                            label = CollectionsKt.stringResource(2131951928, composer);
                            composer.end(false);
                        }
                        // Unlike case 0, which passes 0L and null here, this branch sets the font
                        // size and weight explicitly.
                        long fontSize = TextUnitKt.getSp(16);
                        FontWeight fontWeight = FontWeight.Medium;
                        PagerState pagerState = this.selectedState;
                        long textColor;
                        if (index == pagerState.getCurrentPage()) {
                            composer.startReplaceGroup(-1829635129);
                            textColor = ((AppColors) composer.consume(ThemeDefaults.LocalAppColors)).selectedColor();
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1829536177);
                            textColor = ((AppColors) composer.consume(ThemeDefaults.LocalAppColors)).unselectedColor();
                            composer.end(false);
                        }
                        float horizontal = 16;
                        float vertical = 12;
                        // The padding is 16 horizontally and 12 vertically.
                        Modifier padded = PaddingKt.padding(ModifierCompanion.INSTANCE, horizontal, vertical);
                        CoroutineScope onSelect = this.onSelect;
                        boolean changed = composer.changedInstance(onSelect) | composer.changed(pagerState) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            // This is the same remember-or-rebuild rule as in case 0, with variant
                            // number 1 given to the callback.
                            rememberedValue = new OptionSelectCallback(onSelect, pagerState, index, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TextComponent.Text(label, ClickExtensions.clickable(3, padded, (Function0) rememberedValue, false), textColor, fontSize, null, fontWeight, 0L, new TextAlign(3), 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 261032);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int index = 0;
                    for (Object item : this.options) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Pair.first must be a Number; its int value is the title resource handed
                        // to TabTitleContent together with the position and the pager.
                        int titleRes = ((Number) ((Pair) item).first).intValue();
                        PagerState pagerState = this.selectedState;
                        boolean selected = pagerState.getCurrentPage() == index;
                        DefaultSpec defaultSpec = new DefaultSpec(0);
                        CoroutineScope onSelect = this.onSelect;
                        boolean changed = composer.changedInstance(onSelect) | composer.changed(pagerState) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            // The callback for a tab carries variant number 2, even when caseIndex
                            // is some other value above 1.
                            rememberedValue = new OptionSelectCallback(onSelect, pagerState, index, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The tab gets the selected flag and the stored click callback. Its title
                        // is a remembered composable lambda built from TabTitleContent.
                        TabComponent.Tab(selected, (Function0) rememberedValue, null, false, 0L, 0L, defaultSpec,
                                ComposableLambdas.rememberComposableLambda(623721791, new TabTitleContent(titleRes, index, pagerState), composer), composer, 12582912, 60);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

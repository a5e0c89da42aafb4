/*
 * Composable lambda body that lays out a horizontally scrolling tab row with SubcomposeLayout. On
 * each run it remembers a ScrollState, a CoroutineScope created once for this slot, and a
 * TabsState built from both. It then builds a full-width, vertically centred, scrollable modifier
 * with semantics. Last it remembers a TabsMeasureBlock holding the indicator height, the three
 * lambdas, the TabsState and the stored int. TabRow constructs it, passing its own three lambdas
 * in reverse order and its first int argument as changedFlags.
 */
package app.loading;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.layout.SizeKt;
import app.functions.AlignmentConstants;
import androidx.compose.ui.Modifier;
import app.functions.ModifierCompanion;
import app.lambda.ComposableLambda;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerHelpers;
import ui.draggable.ConfigBlock;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.facebook.appevents.AppEventsPersister;
import com.facebook.appevents.LayoutFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollableTabsWrapper implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda divider;
    public final float indicatorHeight;
    public final ComposableLambda onPosition;
    public final ComposableLambda tabContent;
    public final int changedFlags;

    /**
     * Field order differs from argument order: the first lambda becomes onPosition, the second
     * tabContent and the third divider.
     */
    public ScrollableTabsWrapper(float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.indicatorHeight = f;
        this.onPosition = composableLambda;
        this.tabContent = composableLambda2;
        this.divider = composableLambda3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // The body runs when the low two bits of the incoming flags are not 2, or when bit 0 is
        // set. Otherwise skipToGroupEnd keeps the previous output.
        if(composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ScrollState rememberScrollState = AppEventsPersister.rememberScrollState(composer2);
            Object rememberedValue = composer.rememberedValue();
            Object companion = ComposerDefaults.EMPTY;
            // EMPTY marks a slot with no stored value, so the scope is created only on first
            // composition and then reused across recompositions.
            if(rememberedValue == companion) {
                CoroutineScope createCoroutineScope = ComposerHelpers.createCoroutineScope(composer2);
                composer.updateRememberedValue(createCoroutineScope);
                rememberedValue = createCoroutineScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope)rememberedValue;
            boolean $dirty = composer.changed(rememberScrollState);
            $dirty |= composer.changed(coroutineScope);
            Object rememberedValue2 = composer.rememberedValue();
            // TabsState is rebuilt whenever the scroll state or scope instance changes, so it is
            // never paired with an outdated one.
            if($dirty || rememberedValue2 == companion) {
                rememberedValue2 = new TabsState(rememberScrollState, coroutineScope);
                composer.updateRememberedValue(rememberedValue2);
            }
            TabsState tabsState = (TabsState)rememberedValue2;
            Modifier draggable = LayoutFactory.wrap(SemanticsModifierKt.semantics(AppEventsPersister.scrollable(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ModifierCompanion.Default, 1f), AlignmentConstants.CenterVertically, false), rememberScrollState, false), false, (Function1)new ConfigBlock(20)));
            $dirty = composer.changed(this.indicatorHeight);
            $dirty |= composer.changed(this.onPosition);
            $dirty |= composer.changed(this.tabContent);
            $dirty |= composer.changed(this.divider);
            $dirty |= composer.changedInstance(tabsState);
            $dirty |= composer.changed(this.changedFlags);
            rememberedValue2 = composer.rememberedValue();
            // The measure block is recreated when any captured input differs, so SubcomposeLayout
            // measures with the current lambdas and state. Otherwise the cached instance is
            // reused.
            if($dirty || rememberedValue2 == companion) {
                rememberedValue2 = new TabsMeasureBlock(this.indicatorHeight, (Function2)onPosition, (Function2)tabContent, tabsState, changedFlags, (Function3)divider);
                composer.updateRememberedValue(rememberedValue2);
            }
            SubcomposeLayoutKt.SubcomposeLayout(draggable, (Function2)rememberedValue2, composer2, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

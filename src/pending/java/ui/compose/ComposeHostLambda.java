/*
 * Holds the arguments for one of six composables in shared Object slots and calls it when invoked
 * with a Composer: type 0 WallpaperGridCell, 1 ContentHost.renderHeader, 2 TextHost.renderText, 3
 * StackHost.renderItems, 4 ButtonHost.renderButton, 5 DragHost.renderDrag. Each constructor fixes
 * type and its own slot layout, which varies between types, and invoke's matching case casts the
 * slots back in that layout, so the two must change together or a cast throws ClassCastException.
 * In every case the stored changed value, with its lowest bit set, becomes the callee's change
 * flags.
 */
package ui.compose;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.compose.ButtonHost;
import app.compose.ContentHost;
import app.compose.PanelHost;
import app.compose.RowHost;
import app.compose.ScrollState;
import app.compose.StackHost;
import app.compose.SurfaceState;
import app.compose.TextHost;
import androidx.compose.ui.Modifier;
import app.gesture.DragHost;
import app.layout.AlignmentSpec;
import app.layout2.ColumnSpec;
import app.layout2.LayoutState;
import app.material.MaterialPalette;
import app.text.TextState;
import app.wallpaper.ui.WallpaperUiKt;
import draw.Stroke;
import flow2.EventChannel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHostLambda implements Function2 {
        public final int type;
        /**
         * Typed as Object because type 5 stores a MutableState here rather than a Modifier.
         */
        public final Object modifier;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final boolean flag;
        public final int changed;

        /**
         * Type 0: LayoutState in first, LayoutLambda in second, image loader in third, modifier in
         * modifier, lambda in fourth.
         */
        public ComposeHostLambda(LayoutState state, boolean flag, LayoutLambda layoutLambda, Function0 imageLoader, Modifier modifier, ComposableLambda lambda, int changed) {
            this.type = 0;
            this.first = state;
            this.flag = flag;
            this.second = layoutLambda;
            this.third = imageLoader;
            this.modifier = modifier;
            this.fourth = lambda;
            this.changed = changed;
        }

        /**
         * Type 3: PanelHost in first, EventChannel in second, Function3 in third, lambda in
         * fourth.
         */
        public ComposeHostLambda(Modifier modifierValue, PanelHost panelHost, boolean flag, EventChannel channel, Function3 function3, ComposableLambda lambda, int changed) {
            this.type = 3;
            this.modifier = modifierValue;
            this.first = panelHost;
            this.flag = flag;
            this.second = channel;
            this.third = function3;
            this.fourth = lambda;
            this.changed = changed;
        }

        /**
         * Type 2: parameter order differs from slot order; RowHost goes to first, ColumnSpec to
         * second, the Function0 to third and the leading lambda to fourth.
         */
        public ComposeHostLambda(ComposableLambda lambda, Function0 imageLoader, Modifier modifierValue, boolean flag, RowHost rowHost, ColumnSpec columnSpec, int changed) {
            this.type = 2;
            this.fourth = lambda;
            this.third = imageLoader;
            this.modifier = modifierValue;
            this.flag = flag;
            this.first = rowHost;
            this.second = columnSpec;
            this.changed = changed;
        }

        /**
         * Type 1: palette in first, SurfaceState in second, the two strokes in third and fourth;
         * flag becomes the first argument of renderHeader.
         */
        public ComposeHostLambda(boolean flag, MaterialPalette materialPalette, Modifier modifier, SurfaceState surfaceState, Stroke stroke, Stroke secondStroke, int changed) {
            this.type = 1;
            this.flag = flag;
            this.first = materialPalette;
            this.modifier = modifier;
            this.second = surfaceState;
            this.third = stroke;
            this.fourth = secondStroke;
            this.changed = changed;
        }

        /**
         * Type 5: TextState in first, ScrollState in second, CoroutineScope in third, the
         * MutableState in modifier and the lambda in fourth.
         */
        public ComposeHostLambda(TextState state, ScrollState scrollState, CoroutineScope coroutineScope, boolean flag, MutableState mutableState, ComposableLambda lambda, int changed) {
            this.type = 5;
            this.first = state;
            this.second = scrollState;
            this.third = coroutineScope;
            this.flag = flag;
            this.modifier = mutableState;
            this.fourth = lambda;
            this.changed = changed;
        }

        /**
         * Type 4: the first lambda goes to fourth and lambda2 to third, with TextState in first
         * and ScrollState in second; case 4 restores them to their original argument positions.
         */
        public ComposeHostLambda(TextState state, ComposableLambda lambda, ScrollState scrollState, Modifier modifier, boolean flag, ComposableLambda lambda2, int changed) {
            this.type = 4;
            this.first = state;
            this.fourth = lambda;
            this.second = scrollState;
            this.modifier = modifier;
            this.flag = flag;
            this.third = lambda2;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // obj2 is only unboxed, so a null there throws NullPointerException; the callee's
            // flags come from the stored changed value.
            Composer composerImpl = (Composer) obj;
            ((Integer) obj2).intValue();
            switch (this.type) {
                case 0: {
                    LayoutState layoutState = (LayoutState) this.first;
                    LayoutLambda layoutLambda = (LayoutLambda) this.second;
                    Function0 imageLoader = (Function0) this.third;
                    Modifier modifier = (Modifier) this.modifier;
                    ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                    // With changed 4, 4 | 1 = 5 goes into updateChangedFlags; an odd changed is
                    // left as it is by the OR.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    // AlignmentSpec.DEFAULT takes the position where ComposeContentLambda's type 0
                    // passes a stored BoxMeasurePolicy, so this type needs no slot for it.
                    WallpaperUiKt.WallpaperGridCell(layoutState, this.flag, layoutLambda, imageLoader, modifier, AlignmentSpec.DEFAULT, composableLambda, composerImpl, changedFlags);
                    break;
                }
                case 2: {
                    ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                    Function0 callback = (Function0) this.third;
                    Modifier modifier2 = (Modifier) this.modifier;
                    RowHost rowHost = (RowHost) this.first;
                    ColumnSpec columnSpec = (ColumnSpec) this.second;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    // Arguments go back in the constructor's parameter order, undoing the slot
                    // shuffle.
                    TextHost.renderText(composableLambda2, callback, modifier2, this.flag, rowHost, columnSpec, composerImpl, changedFlags);
                    break;
                }
                case 3: {
                    // Type 3 puts the modifier first, as renderItems takes it.
                    Modifier modifier3 = (Modifier) this.modifier;
                    PanelHost panelHost = (PanelHost) this.first;
                    EventChannel channel = (EventChannel) this.second;
                    Function3 function3 = (Function3) this.third;
                    ComposableLambda composableLambda3 = (ComposableLambda) this.fourth;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    StackHost.renderItems(modifier3, panelHost, this.flag, channel, function3, composableLambda3, composerImpl, changedFlags);
                    break;
                }
                case 4: {
                    TextState state = (TextState) this.first;
                    ComposableLambda composableLambda4 = (ComposableLambda) this.fourth;
                    ScrollState scrollState = (ScrollState) this.second;
                    Modifier modifier4 = (Modifier) this.modifier;
                    ComposableLambda composableLambda5 = (ComposableLambda) this.third;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    ButtonHost.renderButton(state, composableLambda4, scrollState, modifier4, this.flag, composableLambda5, composerImpl, changedFlags);
                    break;
                }
                case 5: {
                    TextState state2 = (TextState) this.first;
                    ScrollState scrollState2 = (ScrollState) this.second;
                    CoroutineScope coroutineScope = (CoroutineScope) this.third;
                    // Only type 5 reads the modifier slot as MutableState; every other case casts
                    // it to Modifier.
                    MutableState mutableState = (MutableState) this.modifier;
                    ComposableLambda composableLambda6 = (ComposableLambda) this.fourth;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    DragHost.renderDrag(state2, scrollState2, coroutineScope, this.flag, mutableState, composableLambda6, composerImpl, changedFlags);
                    break;
                }
                // Reached only by type 1, the one constructor-set value without its own case
                // label.
                default: {
                    MaterialPalette materialPalette = (MaterialPalette) this.first;
                    Modifier modifier5 = (Modifier) this.modifier;
                    SurfaceState surfaceState = (SurfaceState) this.second;
                    Stroke stroke = (Stroke) this.third;
                    Stroke secondStroke = (Stroke) this.fourth;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    // renderHeader takes flag first, unlike the other callees, matching the type 1
                    // constructor's parameter order.
                    ContentHost.renderHeader(this.flag, materialPalette, modifier5, surfaceState, stroke, secondStroke, composerImpl, changedFlags);
                }
            }

            return Unit.INSTANCE;
        }
    }

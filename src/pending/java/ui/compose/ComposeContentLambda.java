/*
 * Packs the arguments of one of three composables into shared Object slots so a single Function2
 * class can call any of them later with a Composer. Each constructor fixes type (0, 1 or 2) and
 * decides which value goes into which slot; invoke casts the slots back by type and calls
 * WallpaperUiKt.WallpaperGridCell, ContentHost.renderContent or StackHost.renderStack. A
 * constructor and its case must agree on the slot layout, or the casts throw ClassCastException.
 */
package ui.compose;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.compose.BarHost;
import app.compose.ContentHost;
import app.compose.PanelHost;
import app.compose.StackHost;
import app.compose.SurfaceState;
import androidx.compose.ui.Modifier;
import app.layout.BoxMeasurePolicy;
import app.layout2.LayoutState;
import app.material.MaterialPalette;
import app.wallpaper.ui.WallpaperUiKt;
import draw.Stroke;
import flow2.EventChannel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ComposeContentLambda implements Function2 {
        public final int type;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        /**
         * callback is an Object because type 2 stores an EventChannel in it while types 0 and 1
         * store a Function0.
         */
        public final Object callback;
        public final Modifier modifier;
        public final boolean flag;
        /**
         * The caller's change mask, passed on with its lowest bit set.
         */
        public final int changed;

        /**
         * Type 1: palette in first, two strokes in second and third, SurfaceState in fourth, the
         * Function0 in callback.
         */
        public ComposeContentLambda(MaterialPalette materialPalette, Function0 callback, Stroke stroke, Stroke secondStroke, Modifier modifier, boolean flag, SurfaceState surfaceState, int changed) {
            this.type = 1;
            this.first = materialPalette;
            this.callback = callback;
            this.second = stroke;
            this.third = secondStroke;
            this.modifier = modifier;
            this.flag = flag;
            this.fourth = surfaceState;
            this.changed = changed;
        }

        /**
         * Type 0: LayoutState in first, LayoutLambda in second, BoxMeasurePolicy in third, the
         * composable lambda in fourth, image loader in callback.
         */
        public ComposeContentLambda(LayoutState state, boolean flag, LayoutLambda layoutLambda, Function0 imageLoader, Modifier modifier, BoxMeasurePolicy boxMeasurePolicy, ComposableLambda lambda, int changed) {
            this.type = 0;
            this.first = state;
            this.flag = flag;
            this.second = layoutLambda;
            this.callback = imageLoader;
            this.modifier = modifier;
            this.third = boxMeasurePolicy;
            this.fourth = lambda;
            this.changed = changed;
        }

        /**
         * Type 2: PanelHost in first, BarHost in second, Function3 in third, lambda in fourth,
         * EventChannel in callback.
         */
        public ComposeContentLambda(PanelHost panelHost, Modifier modifier, boolean flag, BarHost barHost, EventChannel channel, Function3 function3, ComposableLambda lambda, int changed) {
            this.type = 2;
            this.first = panelHost;
            this.modifier = modifier;
            this.flag = flag;
            this.second = barHost;
            this.callback = channel;
            this.third = function3;
            this.fourth = lambda;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The stored changed value, not obj2, feeds the callee; unboxing obj2 still throws
            // NullPointerException if it is null.
            Composer composerImpl = (Composer) obj;
            ((Integer) obj2).intValue();
            switch (this.type) {
                case 0: {
                    LayoutState layoutState = (LayoutState) this.first;
                    LayoutLambda layoutLambda = (LayoutLambda) this.second;
                    Function0 imageLoader = (Function0) this.callback;
                    BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) this.third;
                    ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                    // OR-ing 1 sets the lowest bit before updateChangedFlags; a stored changed of
                    // 6 goes in as 7, and 7 stays 7.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    WallpaperUiKt.WallpaperGridCell(layoutState, this.flag, layoutLambda, imageLoader, modifier, boxMeasurePolicy, composableLambda, composerImpl, changedFlags);
                    break;
                }
                // Java jumps to case 2 by its label even though default comes first, and
                // constructors only set 0, 1 or 2, so only type 1 reaches here.
                default: {
                    MaterialPalette materialPalette = (MaterialPalette) this.first;
                    Function0 callback = (Function0) this.callback;
                    Stroke stroke = (Stroke) this.second;
                    Stroke secondStroke = (Stroke) this.third;
                    SurfaceState surfaceState = (SurfaceState) this.fourth;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    ContentHost.renderContent(materialPalette, callback, stroke, secondStroke, modifier, this.flag, surfaceState, composerImpl, changedFlags);
                    break;
                }
                case 2: {
                    PanelHost panelHost = (PanelHost) this.first;
                    BarHost barHost = (BarHost) this.second;
                    EventChannel channel = (EventChannel) this.callback;
                    Function3 function3 = (Function3) this.third;
                    ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                    StackHost.renderStack(panelHost, modifier, this.flag, barHost, channel, function3, composableLambda, composerImpl, changedFlags);
                    break;
                }
            }

            return Unit.INSTANCE;
        }
    }

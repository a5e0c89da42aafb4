/*
 * A Compose content function with two modes: type 0 draws a Layer background through
 * BackgroundDraw with the stored mobile value and modifier, and type 1 draws a shape surface whose
 * outline comes from a remembered ShapeHolder keyed on a color read from a MutableState, wrapping
 * the stored content lambda.
 */
package ui.compose;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import app.ads.AdsLocals;
import app.compose.ShapeSurface;
import app.editor2.Layer;
import androidx.compose.ui.Modifier;
import app.loading.PathShape;
import app.shapes.ShapeHolder;
import app.sheet.ContentRenderer;
import lambdas.ComposableLambdaKt;
import kotlin.Unit;
import runtime.BackgroundDraw;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import ui.units.Color;
import ui.units.Density;

public final class DrawLambda implements Function2 {
        public final int type;
        /**
         * Passed unchanged to the callee in both types.
         */
        public final long mobile;
        public final Object first;
        public final Object second;

        public DrawLambda(long mobile, MutableState state, ComposableLambda content) {
            this.type = 1;
            this.mobile = mobile;
            this.first = state;
            this.second = content;
        }

        public DrawLambda(Layer layer, long mobile, Modifier modifier, int i) {
            this.type = 0;
            this.first = layer;
            this.mobile = mobile;
            this.second = modifier;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            MutableState paint;
            Composer composerImpl = (Composer) obj;
            // Only the type 1 path reads the caller's changed flags from obj2.
            int changed = (Integer) obj2;
            switch (this.type) {
                case 0: {
                    Layer layer = (Layer) this.first;
                    Modifier modifier = (Modifier) this.second;
                    int changedFlags = ComposerHelpers.updateChangedFlags(1);
                    BackgroundDraw.drawBackground(layer, mobile, modifier, composerImpl, changedFlags);
                    break;
                }
                default: {
                    paint = (MutableState) this.first;
                    ComposableLambda composableLambda = (ComposableLambda) this.second;
                    // The first argument is false only when the two low bits of changed equal 2;
                    // changed 2 passes false and 0, changed 3 passes true and 1, and a false
                    // result skips to the group end.
                    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The state holds a Color; its long value keys the cached shape below.
                        long kind = ((Color) paint.getValue()).value;
                        ProvidableCompositionLocal lambdaProvider = AdsLocals.LocalDensity;
                        Density density = (Density) composerImpl.consume(lambdaProvider);
                        // The same 8 is both converted for outerPx and passed to draw as radius; 6
                        // becomes innerPx.
                        float radius = 8;
                        float outerPx = density.toPx(radius);
                        float innerPx = ((Density) composerImpl.consume(lambdaProvider)).toPx(6);

                        boolean colorChanged = composerImpl.changed(kind);
                        Object remembered = composerImpl.rememberedValue();
                        // The shape is rebuilt only when kind differs from the last composition or
                        // nothing is stored yet.
                        if (colorChanged || remembered == ComposerEmpty.EMPTY) {
                            remembered = new ShapeHolder(new PathShape(innerPx, outerPx, kind));
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ShapeHolder shapeHolder = (ShapeHolder) remembered;

                        // Wraps the stored content in a keyed composable lambda for the surface to
                        // call.
                        ComposableLambda lambda = ComposableLambdaKt.composableLambda(558245372, new ContentRenderer(composableLambda, 4, (byte) 0), composerImpl);
                        ShapeSurface.draw(null, shapeHolder, this.mobile, 0L, radius, 0.0F, lambda, composerImpl, 12607488, 105);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    break;
                }
            }

            return Unit.INSTANCE;
        }
    }

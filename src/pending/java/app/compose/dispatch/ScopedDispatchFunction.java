/*
 * Turns a row-drawing composable call into a Function2 that the caller invokes with a Composer.
 * The constructor fixes which row is drawn and with what flag, handler and modifier, so each
 * invoke repeats the same call with the current Composer.
 */
package app.compose.dispatch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.choice.ChoiceRowComponents;

import app.ui5.ComposeComponentsKt;

import app.drawing.WallpaperScreensKt;

import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import p1.y_2;


public final class ScopedDispatchFunction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function1 handler;
    public final Modifier target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; only the Composer matters here.
        Composer composer = (Composer) obj;
        // kind picks one of three row renderers; any value other than 0 or 1 takes the default
        // branch. Every branch passes y_2.B(385).
        switch (this.kind) {
            case 0:
                ChoiceRowComponents.choiceRow(this.flag, this.handler, this.target, composer, y_2.B(385));
                break;
            case 1:
                ComposeComponentsKt.toggleRow(this.flag, this.handler, this.target, composer, y_2.B(385));
                break;
            default:
                WallpaperScreensKt.CelestialChoiceRow(this.flag, this.handler, this.target, composer, y_2.B(385));
                break;
        }
        // Unit is returned on every branch, since the row functions draw rather than produce a
        // value.
        return Unit.INSTANCE;
    }

    /**
     * changed is accepted but never stored.
     */
    public ScopedDispatchFunction(boolean flag, Function1 handler, Modifier target, int changed, int kind) {
        // kind is stored without checking, so a value such as 7 draws CelestialChoiceRow.
        this.kind = kind;
        this.flag = flag;
        this.handler = handler;
        this.target = target;
    }
}

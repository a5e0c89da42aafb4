/*
 * A Function2 whose first argument must be a Composer and whose second is ignored. It calls one of
 * three functions chosen by kind, passing requestCode, the target Modifier and the composer: kind
 * 0 calls ComposeUtils.freeSpinInfoBar with y_2.B(49), kind 1 calls d_2.b with y_2.B(1), and any
 * other kind calls ChestComponentsKt.FreeChestCounter with y_2.B(49). It always returns Unit.
 */
package app.compose.dispatch;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.chest2.ChestComponentsKt;

import app.display.ComposeUtils;

import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import p1.y_2;


import app.text.d_2;

public final class DispatchFunction implements Function2 {
    public final int kind;
    public final int requestCode;
    public final Modifier target;

    /**
     * This constructor fixes kind at 1 whatever its other arguments are.
     */
    public DispatchFunction(Modifier target, int changed, int requestCode) {
        this.kind = 1;
        this.target = target;
        this.requestCode = requestCode;
    }

    /**
     * The kind comes from the caller; every value other than 0 and 1 selects FreeChestCounter.
     */
    public DispatchFunction(int requestCode, int changed, int kind, Modifier target) {
        this.kind = kind;
        this.requestCode = requestCode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ComposeUtils.freeSpinInfoBar(this.requestCode, y_2.B(49), this.target, composer);
                break;
            case 1:
                d_2.b(y_2.B(1), this.requestCode, this.target, composer);
                break;
            default:
                ChestComponentsKt.FreeChestCounter(this.requestCode, this.target, composer, y_2.B(49));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A Function2 whose first argument must be a Composer and whose second is ignored. It forwards the
 * stored flag, action and second int to o_2.b, together with arg1 that has its lowest bit set and
 * is passed through y_2.B. It always returns Unit.
 */
package app.backpress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.facebook.appevents.o_2;


import androidx.compose.runtime.Composer;
import p1.y_2;


public final class ComposeCallAction implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int arg1;
    public final int arg2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        o_2.b(this.flag, this.action, composer, y_2.B(this.arg1 | 1), this.arg2);
        return Unit.INSTANCE;
    }

    public ComposeCallAction(boolean flag, Function0 action, int arg1, int arg2) {
        this.flag = flag;
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}

package app.backpress;

import com.facebook.appevents.o_2;

import hp.a_2;
import hp.e_2;

import p1.r_2;
import p1.y_2;

import ro.e0_2;

public final class ComposeCallAction implements e_2 {
    public final boolean flag;
    public final a_2 action;
    public final int arg1;
    public final int arg2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        // arg1 is passed with its lowest bit forced on, so 6 becomes 7; arg2 is passed unchanged.
        o_2.b(this.flag, this.action, composer, y_2.B(this.arg1 | 1), this.arg2);
        return e0_2.a;
    }

    public ComposeCallAction(boolean flag, a_2 action, int arg1, int arg2) {
        this.flag = flag;
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}

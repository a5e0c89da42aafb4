package app.backpress;

import hp.e_2;

import p1.r_2;
import p1.y_2;

import ro.e0_2;

public final class DelegatingInvoke implements e_2 {
    public final boolean enabled;
    public final e_2 delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        // Always passes y_2.B(1); the changed constructor argument is never stored.
        ds.c_2.d(this.enabled, this.delegate, composer, y_2.B(1));
        return e0_2.a;
    }

    public DelegatingInvoke(boolean enabled, e_2 delegate, int changed) {
        this.enabled = enabled;
        this.delegate = delegate;
    }
}

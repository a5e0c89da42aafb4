/*
 * Collects x0_2 requests for indexes against an o0_2 state. a does nothing when the state has no
 * provider c; otherwise it appends a request built from that provider and the state's shared map.
 */
package n0;

import java.util.ArrayList;

public final class m0_2 {

    public final o0_2 c;

    public final ArrayList b;
    public final int a;

    public m0_2(o0_2 state, int index) {
        this.c = state;
        this.a = index;
        this.b = new ArrayList();
    }

    public final void a(int index) {
        o0_2 state = this.c;
        dh.m provider = state.c;
        if (provider == null) {
            return;
        }
        x0_2 request = new x0_2(provider, index, state.b, null);
        this.b.add(request);
    }
}

package n0;

import app.session.i2_2;

public final class j_2 extends b2.t_2 implements i2_2 {

    public z.c1_2 p;
    public z.c1_2 q;
    public z.c1_2 r;

    @Override
    public final Object f(y3.c_2 density, Object parentData) {
        return this;
    }

}

package n0;

import android.view.View;

import java.util.ArrayList;

/**
 * Prefetch scheduler that posts itself on the view and runs the queued requests (b1_2, urgent
 * ones, kind 1, first) when the post comes.
 */
public final class b_2 implements y0_2, Runnable {
    public final View b;

    public final ArrayList c = new ArrayList();

    public boolean d;

    public b_2(View view) {
        this.b = view;
    }

    @Override
    public final void a(x0_2 request) {
        this.c.add(new b1_2(0, request));
        if (!this.d) {
            this.d = true;
            this.b.post(this);
        }
    }

    @Override
    public final void run() {
        this.d = false;
        ArrayList queued = new ArrayList(this.c);
        this.c.clear();
        for (int kind = 1; kind >= 0; kind--) {
            for (Object entry : queued) {
                b1_2 request = (b1_2) entry;
                if (request.a() == kind) {
                    request.b().b();
                }
            }
        }
    }
}

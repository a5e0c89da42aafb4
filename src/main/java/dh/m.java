package dh;

import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * The lazy layout's prefetch handle provider: the item content factory (a), the subcompose layout
 * state the items are precomposed in (b) and the scheduler that runs the requests (d).
 */
public final class m {
    public final n0.b0_2 a;

    public final SubcomposeLayoutState b;

    public final n0.y0_2 d;

    public m(n0.b0_2 factory, SubcomposeLayoutState state, n0.y0_2 scheduler) {
        this.a = factory;
        this.b = state;
        this.d = scheduler;
    }
}

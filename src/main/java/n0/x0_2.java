package n0;

import androidx.collection.MutableObjectLongMap;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.jvm.functions.Function1;

/**
 * One prefetch request: precomposes the item at index in the provider's subcompose state, records
 * how long that took for the item's content type and hands itself to the callback. d holds the
 * constraints the item is wanted with.
 */
public final class x0_2 implements n0_2 {
    public final dh.m a;

    public final int b;

    public final MutableObjectLongMap c;

    public long d;

    public final Function1 e;

    public SubcomposeLayoutState.PrecomposedSlotHandle f;

    public boolean g;

    public boolean h;

    public x0_2(dh.m provider, int index, MutableObjectLongMap metrics, Function1 onRequest) {
        this.a = provider;
        this.b = index;
        this.c = metrics;
        this.e = onRequest;
    }

    /** Drops the request; an item already precomposed is disposed. */
    @Override
    public final void cancel() {
        if (!this.g) {
            this.g = true;
            if (this.f != null) {
                this.f.dispose();
                this.f = null;
            }
        }
    }

    /** Marks the request urgent. */
    @Override
    public final void a() {
        this.h = true;
    }

    /** Runs the request once; returns false when there is nothing left to do. */
    public final boolean b() {
        if (this.g || this.f != null) {
            return false;
        }
        d0_2 items = (d0_2) this.a.a.b.invoke();
        if (this.b < 0 || this.b >= items.a()) {
            return false;
        }
        long start = System.nanoTime();
        Object key = items.e(this.b);
        Object contentType = items.b(this.b);
        this.f = this.a.b.precompose(key, this.a.a.a(this.b, key, contentType));
        if (contentType != null) {
            this.c.set(contentType, System.nanoTime() - start);
        }
        if (this.e != null) {
            this.e.invoke(this);
        }
        return false;
    }
}

package n0;

import p1.h1_2;
import androidx.compose.runtime.State;
import p1.v0_2;

public final class i0_2 implements State {
    public final h1_2 d;

    public int e;

    public final int b;

    public final int c;

    /**
     * bucketSize must be nonzero, because the index is divided by it.
     */
    public i0_2(int index, int bucketSize, int beyondCount) {
        this.b = bucketSize;
        this.c = beyondCount;
        // The range spans the bucket holding the index, widened by beyondCount on both sides.
        int start = (index / bucketSize) * bucketSize;
        // Example: index 25, bucketSize 10 and beyondCount 2 give start 20 and the range 18 to 32.
        np.j_2 range = qb.a_2.M(Math.max(start - beyondCount, 0), start + bucketSize + beyondCount);
        v0_2 policy = v0_2.g;
        this.d = new h1_2(range, policy);
        this.e = index;
    }

    public final void a(int index) {
        // Only a changed index updates the state, so readers are not notified again for the same
        // value.
        if (index != this.e) {
            this.e = index;
            int start = (index / this.b) * this.b;
            h1_2 state = this.d;
            np.j_2 range = qb.a_2.M(Math.max(start - this.c, 0), start + this.b + this.c);
            state.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (np.j_2) this.d.getValue();
    }
}

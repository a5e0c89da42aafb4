/*
 * Snapshot-backed State whose value is an index range around the current index, aligned to buckets
 * of size b and widened by c on each side. a writes a new range only when the index actually
 * changes.
 */
package n0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import p1.v0_2;

public final class i0_2 implements State {
    public final MutableState d;

    public int e;

    public final int b;

    public final int c;

    public i0_2(int index, int bucketSize, int beyondCount) {
        this.b = bucketSize;
        this.c = beyondCount;
        // The range spans the bucket holding the index, widened by beyondCount on both sides.
        int start = (index / bucketSize) * bucketSize;
        // Example: index 25, bucket size 10 and beyond count 2 give start 20 and a range from 18
        // until 32, so 18..31. The lower end is clamped at 0. A bucket size of 0 throws
        // ArithmeticException at the division.
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(Math.max(start - beyondCount, 0), start + bucketSize + beyondCount);
        SnapshotMutationPolicy policy = v0_2.g;
        this.d = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(range, policy);
        this.e = index;
    }

    public final void a(int index) {
        // An unchanged index returns early, so no new range is written to the state.
        if (index != this.e) {
            this.e = index;
            int start = (index / this.b) * this.b;
            MutableState state = this.d;
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(Math.max(start - this.c, 0), start + this.b + this.c);
            state.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (kotlin.ranges.IntRange) this.d.getValue();
    }
}

/*
 * Immutable start and end pair with value equality over both. The constructor reports a negative
 * start, or an end below the start, through i0.b_2.a.
 */
package n0;

import app.util2.CommonUtils;

public final class k_2 {
    public final int a;
    public final int b;

    public k_2(int start, int end) {
        this.a = start;
        this.b = end;
        if (!(start >= 0)) {
            i0.b_2.a("negative start index");
        }
        if (!(end >= start)) {
            i0.b_2.a("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) obj;
        if (this.a != other.a) {
            return false;
        }
        return this.b == other.b;
    }

    public final int hashCode() {
        // Example: start 2 and end 5 hash to 5 + 2 * 31 = 67.
        return Integer.hashCode(this.b) + (Integer.hashCode(this.a) * 31);
    }

    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder("Interval(start=").append(this.a).append(", end="), this.b, ')');
    }
}

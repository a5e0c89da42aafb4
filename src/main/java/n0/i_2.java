/*
 * Holds a start index, a size and content. The constructor reports through i0.b_2.a when the start
 * is negative or the size is not positive.
 */
package n0;

public final class i_2 {
    public final q_2 c;

    public final int a;

    public final int b;

    public i_2(int startIndex, int size, q_2 content) {
        this.a = startIndex;
        this.b = size;
        this.c = content;
        if (startIndex < 0) {
            i0.b_2.a("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        i0.b_2.a("size should be > 0");
    }
}

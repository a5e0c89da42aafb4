/*
 * Holds constant a, set to 0 in the static initializer.
 */
package n0;

public abstract class p0_2 {
    public static final int a;

    static {
        a = 0;
        y3.b_2.b(0, 0, 5);
    }
}

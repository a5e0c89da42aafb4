/*
 * Holds a float constant a equal to 1.
 */
package n0;

public abstract class q0_2 {
    public static final float a;

    static {
        a = 1;
    }
}

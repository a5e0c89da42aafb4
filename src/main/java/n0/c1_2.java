/*
 * Holds one shared h0_2 instance, created when the class loads.
 */
package n0;

public final class c1_2 {
    public static final h0_2 a;

    static {
        h0_2 instance = new h0_2();
        a = instance;
    }

}

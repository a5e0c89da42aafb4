/*
 * Contract of four int getters and one boolean; n_2 treats a() - 1 as the forward limit.
 */
package n0;

public interface o_2 {
    int a();

    int b();

    int d();

    int e();

    boolean c();
}

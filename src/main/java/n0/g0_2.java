/*
 * Contract of twelve accessors and mutators over an item that has an index and a key.
 */
package n0;

public interface g0_2 {
    int a();

    int b();

    int getIndex();

    int f();

    Object g(int index);

    Object getKey();

    long i(int index);

    long c();

    boolean d();

    int j();

    void e(int first, int second, int third, int fourth);

    void h();
}

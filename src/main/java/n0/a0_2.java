/*
 * Record tying a key and a content type to a parent, with a mutable index c.
 */
package n0;

public final class a0_2 {
    public final b0_2 e;
    public final Object a;
    public final Object b;
    public x1.d_2 d;
    public int c;

    public a0_2(b0_2 parent, int index, Object key, Object contentType) {
        this.e = parent;
        this.a = key;
        this.b = contentType;
        this.c = index;
    }
}

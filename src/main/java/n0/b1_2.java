/*
 * Pairs an int kind with an x0_2 request. o0_2 queues it with kind 1 when the request is urgent
 * and 0 otherwise.
 */
package n0;

public final class b1_2 {
    public final int a;

    public final x0_2 b;

    public b1_2(int kind, x0_2 request) {
        this.a = kind;
        this.b = request;
    }

    public final int a() {
        return a;
    }

    public final x0_2 b() {
        return b;
    }
}

/*
 * Singleton whose cancel and a do nothing. o0_2 returns it when no provider is set.
 */
package n0;

public final class h_2 implements n0_2 {
    public static final h_2 a = new h_2();

    @Override
    public final void cancel() {
    }

    @Override
    public final void a() {
    }
}

package n0;

/**
 * Runs prefetch requests some time later (the lazy layout's prefetch scheduler).
 */
public interface y0_2 {
    void a(x0_2 request);
}

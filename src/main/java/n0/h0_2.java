package n0;

/**
 * The lazy list's prefetch policy: the list prefetches the items next to the visible ones. c1_2.a
 * holds the shared instance; a null policy turns prefetching off.
 */
public final class h0_2 {
}

package n0;

/**
 * Measures using the item-aware scope f0_2 and packed constraints.
 */
public interface e0_2 {
    y2.p0_2 a(f0_2 scope, long constraints);
}

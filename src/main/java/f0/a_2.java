package f0;

/**
 * The lazy layout's beyond-bounds state, which n0.n_2 keeps.
 */
public interface a_2 {
}

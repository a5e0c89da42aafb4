package u3;

/**
 * Compose's BeyondBoundsLayout.LayoutDirection value helpers under the compiled name.
 */
public final class b_2 {
    private b_2() {
    }

    /** Whether the two direction values are the same. */
    public static boolean d(int direction, int other) {
        return direction == other;
    }
}

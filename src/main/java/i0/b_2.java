package i0;

/**
 * Compose's precondition helpers under the names the compiled callers use: each one throws with
 * the given message and never returns.
 */
public final class b_2 {
    private b_2() {
    }

    /** A failed requirement on an argument. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of the state. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value that was null. */
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}

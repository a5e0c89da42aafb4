package y;

/** Hash helper of generated hashCode code for int fields. */
public final class g1_2 {
    private g1_2() {
    }

    /** One step of a data-class hash: (hash + value) times multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

package hashing;

/**
 * One step of a data class hash code: the running hash plus the hash of the next field, times the
 * factor (31). Overloads take the running hash and factor first and the field last, or the field
 * first, as the compiled callers pass them.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

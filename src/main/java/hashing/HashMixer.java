package hashing;

/**
 * One step of a data class hash code: the running hash plus the hash of the next field, times the
 * factor (31). Overloads take the running hash and factor first and the field last, or the field
 * first, as the compiled callers pass them.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

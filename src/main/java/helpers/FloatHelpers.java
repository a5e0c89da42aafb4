package helpers;

/** Helpers that generated equals/hashCode/toString code of float fields calls. */
public final class FloatHelpers {
    private FloatHelpers() {
    }

    /** One step of a data-class hash: (hash + hash of value) times multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Appends value and then end, and returns the text. */
    public static String appendFloatChar(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

package uv;

/** Which field of the one-of of a padding value is set: the user's value, or none. */
public enum ValueCase {
    USER_VALUE(1),
    VALUE_NOT_SET(0);

    private final int value;

    ValueCase(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /** The case of number: 1 the user's value, 0 none; any other number gives null. */
    public static ValueCase forNumber(int number) {
        switch (number) {
            case 0:
                return VALUE_NOT_SET;
            case 1:
                return USER_VALUE;
            default:
                return null;
        }
    }
}

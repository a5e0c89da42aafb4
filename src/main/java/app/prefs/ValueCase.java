/*
 * Maps a stored case number to a ValueCase: 0 is unset, 1 is user value, anything else gives null.
 */
package app.prefs;

public enum ValueCase {
    USER_VALUE,
    VALUE_NOT_SET;

    public static ValueCase fromNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return USER_VALUE;
        }
        return VALUE_NOT_SET;
    }
}

/*
 * Lists two screen modes, DEFAULT and WEAR, in that ordinal order.
 */
package navigation.graph;

public enum ScreenMode {
    DEFAULT,
    WEAR
}

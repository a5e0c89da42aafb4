/*
 * Two constants, TOP_DOWN with ordinal 0 and BOTTOM_UP with ordinal 1.
 */
package files;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP
}

/*
 * Holds one shared INSTANCE of a class with no state.
 */
package http2;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}

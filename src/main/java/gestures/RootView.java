package gestures;

/**
 * Holder of the gestures' root default, read by DefaultValueFactory kinds 7 and 8 for its class
 * initialization.
 */
public abstract class RootView {
    public static final float DEFAULT_VALUE = 0f;
}

package flow2;

/**
 * Starts the tracking of a value; ValueChanged and ValueUpdated carry this instance.
 */
public final class TrackedValue implements ValueEvent {
}

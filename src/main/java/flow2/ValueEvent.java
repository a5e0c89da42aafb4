package flow2;

/**
 * An event about a TrackedValue.
 */
public interface ValueEvent extends ChannelItem {
}

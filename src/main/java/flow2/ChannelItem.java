package flow2;

/**
 * An event sent through an EventChannel: an item that starts or ends (pressed, selected, shown)
 * or a tracked value that changes.
 */
public interface ChannelItem {
}

package flow2;

/**
 * Has no fields, so each instance is distinct and is matched by identity.
 */
public final class ItemStarted implements ChannelItem {
}

package app.download;

/**
 * Base type for action events such as OnHintClick; it holds no shared state.
 */
public abstract class ActionEvent {
}

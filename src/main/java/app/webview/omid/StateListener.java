package app.webview.omid;

/**
 * Receives changes of a boolean state.
 */
public interface StateListener {
    /**
     * AppStateMonitor acts only when this goes from false to true.
     */
    void onStateChanged(boolean state);
}

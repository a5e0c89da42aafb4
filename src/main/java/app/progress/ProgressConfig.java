package app.progress;

import io.ktor.client.content.ProgressListener;

/**
 * Process-wide settings; mode and enabled are volatile, so writes are seen across threads.
 */
public abstract class ProgressConfig {
    public static volatile ApiHost mode = ApiHost.Default;
    public static volatile boolean enabled;
    public static ProgressListener listener;
    /**
     * Whether the app's start-up loading has finished; an offer after a save waits for it. Nothing
     * in the build sets it yet (no start-up step of the first commit names it).
     */
    public static volatile boolean isInitialLoadingDone;
}

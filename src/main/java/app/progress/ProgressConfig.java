package app.progress;

import io.ktor.client.content.ProgressListener;

/**
 * Process-wide settings; mode and enabled are volatile, so writes are seen across threads.
 */
public abstract class ProgressConfig {
    public static volatile ApiHost mode = ApiHost.Default;
    public static volatile boolean enabled;
    public static ProgressListener listener;
}

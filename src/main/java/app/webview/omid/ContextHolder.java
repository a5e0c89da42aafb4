package app.webview.omid;

import android.content.Context;

/**
 * Holds the application context for global access.
 */
public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    /**
     * This starts as null, so readers must handle the case where no context has been set.
     */
    public Context appContext;
}

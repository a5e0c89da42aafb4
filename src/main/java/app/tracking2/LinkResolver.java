package app.tracking2;

import android.net.Uri;

/**
 * Holds the link the app was opened with, and the link last handed on.
 */
public final class LinkResolver {
    private static LinkResolver instance;

    public boolean hasLink;
    public Uri linkUri;
    public Uri handledUri;

    public static synchronized LinkResolver getInstance() {
        if (instance == null) {
            instance = new LinkResolver();
        }
        return instance;
    }
}

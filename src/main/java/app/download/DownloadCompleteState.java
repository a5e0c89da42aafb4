/*
 * Singleton state value for a finished download. Any DownloadCompleteState equals any other, every
 * instance shares one fixed hash, and toString gives a fixed label.
 */
package app.download;

import state.LocaleUtils;

public final class DownloadCompleteState extends LocaleUtils {
    public static final DownloadCompleteState INSTANCE = new DownloadCompleteState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DownloadCompleteState) ? false : true;
    }

    public final int hashCode() {
        return -1812182945;
    }

    public final String toString() {
        return "DownloadComplete";
    }
}

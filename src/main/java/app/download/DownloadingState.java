/*
 * State value that carries download progress as a whole-number percent. Two instances are equal
 * when their percents match. hashCode and the printed label are both built from that one field, so
 * equal states also hash and print alike.
 */
package app.download;

import app.util2.CommonUtils;

import state.LocaleUtils;

public final class DownloadingState extends LocaleUtils {
    public final int percent;

    public DownloadingState(int percent) {
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        return this.percent == ((DownloadingState) obj).percent;
    }

    public final int hashCode() {
        return Integer.hashCode(this.percent);
    }

    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder("Downloading(percent="), this.percent, ')');
    }
}

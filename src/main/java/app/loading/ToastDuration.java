/*
 * Value wrapper around a packed Kotlin Duration long. Equality and text are delegated to Constants
 * helpers, and a no-argument constructor defaults to three seconds.
 */
package app.loading;

import app.time.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ToastDuration {
    public final long duration;

    public ToastDuration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public boolean equals(Object obj) {
        if(this ==obj) {
            return true;
        } else if(!(obj instanceof ToastDuration)) {
            return false;
        } else {
            boolean same;
            // Equality goes through durationEquals instead of comparing the raw longs.
            if(Constants.durationEquals(this.duration, ((ToastDuration)obj).duration)) {
                same = true;
            } else {
                same = false;
            }
            return same;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.duration);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed prefix is AppToastDuration, not the class name.
        builder.append("AppToastDuration(duration=");
        builder.append(Constants.durationToString(this.duration));
        builder.append(')');
        return builder.toString();
    }

    public ToastDuration() {
        // Builds the 3-second default with toDuration.
        this(DurationKt.toDuration(3, DurationUnit.SECONDS));
    }
}

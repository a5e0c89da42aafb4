package misc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Small helpers of compiled-form code: a string resource read with the caller's composer, and rounding. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Rounds half up to the nearest long; NaN is rejected as Kotlin's roundToLong does. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}

package ba;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/**
 * WorkManager's package manager helper under the name the compiled callers use.
 */
public final class j_2 {
    private j_2() {
    }

    /** Enables or disables the manifest component klass. */
    public static void a(Context context, Class klass, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, klass, enabled);
    }
}

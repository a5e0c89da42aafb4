/*
 * Pulls a DeepLinkable from an Intent's "data" extra. It uses the class-typed getParcelableExtra
 * on SDK 34 and above and the untyped overload below that.
 */
package app.wallpaper9;
import kotlin.Result.Failure;

import android.content.Intent;
import android.os.Build;
import app.ui.ComposeUtilsKt;

public final class WallpaperIntentReader {

    // Reads the "data" extra; any failure while reading yields null.
    public static DeepLinkable readParcelData(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Typed Object because it holds either the extra that was read or the wrapped throwable.
        Object wrapFailure;
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                wrapFailure = (DeepLinkable) intent.getParcelableExtra("data", DeepLinkable.class);
            } else {
                // The untyped overload is deprecated on newer SDKs, so the cast here is the only
                // type check.
                wrapFailure = (DeepLinkable) intent.getParcelableExtra("data");
            }
        } catch (Throwable th) {
            wrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        // A Failure becomes null; otherwise the value read, which is null when the extra is
        // absent, is returned.
        return (DeepLinkable) (wrapFailure instanceof Failure ? null : wrapFailure);
    }
}

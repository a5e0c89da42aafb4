package app.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entry of the settings row that clears the cache ({@link AppUtils#ClearCacheRow}). */
public final class ClearCacheItemKt {
    private ClearCacheItemKt() {
    }

    /** cacheSize is the size text (null while unknown); clearing shows the spinner. */
    public static void ClearCacheItem(String cacheSize, boolean clearing, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed) {
        AppUtils.ClearCacheRow(cacheSize, clearing, onClick, modifier == null ? Modifier.Companion : modifier, composer, changed, 0);
    }
}

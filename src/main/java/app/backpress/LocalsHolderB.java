/*
 * Holds one static composition local whose default value comes from the factory a2.e_2(15).
 */
package app.backpress;

import androidx.compose.runtime.ProvidableCompositionLocal;
public abstract class LocalsHolderB {
    public static final ProvidableCompositionLocal LOCAL_B = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new a2.e_2(15));
}

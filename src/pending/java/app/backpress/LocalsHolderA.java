/*
 * Holds one static composition local whose default value comes from the factory n1_2(20).
 */
package app.backpress;

import app.ui2.n1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
public abstract class LocalsHolderA {
    public static final ProvidableCompositionLocal LOCAL_A = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new n1_2(20));
}

/*
 * Composition local for the default content color, read by ThemedText as its last color fallback;
 * it defaults to unspecified.
 */
package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultColorHolder {
   public static final ProvidableCompositionLocal state;

   static {
      DefaultColor factory = DefaultColor.INSTANCE;
      state = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}

/*
 * Static composition local that ThemedText reads as a Number and uses as the alpha of the fallback
 * text color; without a provider, DefaultValueFactory(22) supplies the value.
 */
package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.support.DefaultValueFactory;

public abstract class SecondarySaverHolder {
   public static final ProvidableCompositionLocal saver;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(22);
      saver = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}

package theme;

import app.runtime.ViewCallbacks;

import app.support.DefaultValueFactory;

/**
 * ThemedText reads this as a Number and uses it as the alpha for the fallback text color.
 */
public abstract class SecondarySaverHolder {
   public static final ViewCallbacks saver;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(22);
      saver = new ViewCallbacks(factory);
   }
}

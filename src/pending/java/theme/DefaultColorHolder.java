package theme;

import app.runtime.ViewCallbacks;

/**
 * Local holding the base text color; it defaults to Unspecified through DefaultColor.
 */
public abstract class DefaultColorHolder {
   public static final ViewCallbacks state;

   static {
      DefaultColor factory = DefaultColor.INSTANCE;
      state = new ViewCallbacks(factory);
   }
}

package theme;

import app.graphics.Color;

import app.lambdas.Callback;

/**
 * Default factory that creates a new Unspecified Color on every call.
 */
public final class DefaultColor implements Callback {
   public static final DefaultColor INSTANCE = new DefaultColor();

   @Override
   public final Object invoke() {
      return new Color(Color.Unspecified);
   }
}

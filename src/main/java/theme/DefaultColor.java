/*
 * Factory giving Color.Unspecified as a fallback value for DefaultColorHolder when no color is
 * provided.
 */
package theme;

import app.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class DefaultColor implements Function0 {
   public static final DefaultColor INSTANCE = new DefaultColor();

   @Override
   public final Object invoke() {
      return new Color(Color.Unspecified);
   }
}

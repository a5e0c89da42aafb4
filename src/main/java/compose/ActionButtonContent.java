/*
 * Composable lambda that draws a top app bar whose title slot shows text through a
 * PreviewTextLambda and whose actions slot is a PlaceholderContent wrapping content. Kind 0 builds
 * the bar colors from the container color of the AppColors read from the composer. Any other kind
 * passes null for colors and different trailing int arguments. Both variants return Unit.
 */
package compose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TopAppBarColors;
import app.compose.AppBarDefaults;
import app.compose.AppBars;

import app.theme4.AppColors;
import app.theme4.ThemeDefaults;


import lambdas.ComposableLambdas;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import wallpaper.preview.PreviewTextLambda;

public final class ActionButtonContent implements Function2 {
   public final int kind;
   public final String text;
   public final Function0 content;

   public ActionButtonContent(String text, Function0 content, int kind) {
      this.kind = kind;
      this.text = text;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function0 content = this.content;
      String text = this.text;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The body runs when the low two bits of changed are not 2, e.g. 0 or 3; with 2 the
            // composer may skip it. Bit 0 is passed on as the second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               float height = AppBarDefaults.height;
               TopAppBarColors colors = AppBarDefaults.colors(((AppColors) composer.consume(ThemeDefaults.defaultShapes)).containerColor(), composer);
               AppBars.topAppBar((Function2) ComposableLambdas.composableLambda(1762911559, new PreviewTextLambda(text, 1, (byte) 0), composer), null,
                     (Function2) ComposableLambdas.composableLambda(890500997, new PlaceholderContent(0, content), composer), null, 0.0F, null, colors, composer, 390, 186);
            } else {
               // A skipped body still has to move the composer past this group so that later
               // groups stay aligned.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Same bar as kind 0, but with null colors and no theme read, so nothing is
               // consumed from the composer here.
               AppBars.topAppBar((Function2) ComposableLambdas.composableLambda(-968936302, new PreviewTextLambda(text, 2, (byte) 0), composer), null,
                     (Function2) ComposableLambdas.composableLambda(-1368442732, new PlaceholderContent(1, content), composer), null, 0.0F, null, null, composer, 390, 250);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

/*
 * Composable slot lambda that renders one ActionButtons.ActionButton, passing null and 0L as its
 * first two arguments and passing content through. ActionButtonContent creates it with kind 0 or
 * 1, and both kinds run identical code.
 */
package compose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import kotlin.Unit;

import androidx.compose.runtime.Composer;
public final class PlaceholderContent implements Function2 {
   public final int kind;
   public final Function0 content;

   public PlaceholderContent(int kind, Function0 content) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The button is drawn unless the low two bits of changed are 2, which means the caller
            // reported no change.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ActionButtons.ActionButton(null, 0L, this.content, composer, 0, 3);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Identical to kind 0, so the kind changes nothing observable here.
               ActionButtons.ActionButton(null, 0L, this.content, composer, 0, 3);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Composable lambda adapter that renders CommonUtils.StatefulPanel with its captured arguments
 * when called with a Composer and a changed value. The captured flagsKey, with its lowest bit set,
 * goes through ComposerHelpers.updateChangedFlags before being passed on.
 */
package app.dispatch;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;




import app.ui.common.CommonUtils;

public final class MenuActionInvoker implements Function2 {
   public final boolean isEnabled;
   public final GestureState layoutNode;
   public final Function1 onAction;
   public final Function0 onDismiss;
   public final ComposableLambda anchor;
   public final int flagsKey;
   public final int mode;

   public MenuActionInvoker(boolean isEnabled, GestureState layoutNode, Function1 onAction, Function0 onDismiss, ComposableLambda anchor, int flagsKey, int mode) {
      this.isEnabled = isEnabled;
      this.layoutNode = layoutNode;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.anchor = anchor;
      this.flagsKey = flagsKey;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Example: a flagsKey of 6 becomes 7 before updateChangedFlags.
      int flags = this.flagsKey | 1;
      int updatedFlags = ComposerHelpers.updateChangedFlags(flags);
      CommonUtils.StatefulPanel(isEnabled,layoutNode,onAction,onDismiss,anchor,composer,updatedFlags,mode);
      return Unit.INSTANCE;
   }
}

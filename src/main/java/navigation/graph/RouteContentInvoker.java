/*
 * Wraps three composable calls as a Function2 so they can be invoked later with a Composer.
 * variant selects NavHostContent.render, CompositionLocalMap.provide or ListKt.SpanSize, and the
 * five captured objects are passed in the same order to each. Each call gets the stored changed
 * mask with bit 0 set, after it goes through ComposerHelpers.updateChangedFlags.
 */
package navigation.graph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.compose.BackgroundSlot;
import app.compose.CompositionLocalMap;
import app.compose.ThemeConfig;
import app.compose.ThemeHolder;
import app.compose.ThemeState;
import androidx.compose.runtime.internal.ComposableLambda;
import list.ListConfig;
import list.ListKt;
import list.ListSlot;
import list.ListState;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import socket.adapter.NavHostContent;

public final class RouteContentInvoker implements Function2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int changed;

   public RouteContentInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
   }

   /**
    * Only composerValue is used; changedValue is ignored.
    */
   public final Object invoke(Object composerValue, Object changedValue) {
      switch(this.variant) {
      case 0:
         // If the captured objects do not match this variant's parameter types, the casts throw
         // ClassCastException.
         NavHostContent.render((navigation.host.NavHostContent) first, (ComposableDestination) second, (NavBackStackEntry) third, (NavHostController) fourth, (ComposableLambda) fifth, (Composer) composerValue, ComposerHelpers.updateChangedFlags(changed | 1));
         break;
      case 1:
         CompositionLocalMap.provide((ThemeConfig) first, (ThemeState) second, (BackgroundSlot) third, (ThemeHolder) fourth, (ComposableLambda) fifth, (Composer) composerValue, ComposerHelpers.updateChangedFlags(changed | 1));
         break;
      // Every variant other than 0 and 1 takes this branch.
      default:
         ListKt.SpanSize((ListState) first, (ListSlot) second, third, fourth, (ListConfig) fifth, (Composer) composerValue, ComposerHelpers.updateChangedFlags(changed | 1));
      }

      return Unit.INSTANCE;
   }
}

package app.premium;

import app.actions.PurchaseState;
import app.receiver.StatefulViewModel;
import kotlin.jvm.functions.Function1;

/**
 * A view model registered with the purchases manager for purchase results: index tells which one
 * it is (0 the premium screen, 1 the shop). The manager runs its registered listeners over each
 * refreshed purchase state; a listener leaves the state as it is, and the purchase itself reaches
 * the view model through the purchase action.
 */
public final class IndexedItem implements Function1<PurchaseState, PurchaseState> {
   public final int index;
   public final StatefulViewModel item;

   /**
    * Arguments come item first, then index, the reverse of the field order.
    */
   public IndexedItem(StatefulViewModel item, int index) {
      this.index = index;
      this.item = item;
   }

   @Override
   public PurchaseState invoke(PurchaseState state) {
      return state;
   }
}

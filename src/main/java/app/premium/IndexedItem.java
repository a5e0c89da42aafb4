package app.premium;

import app.receiver.StatefulViewModel;

public final class IndexedItem {
   public final int index;
   public final StatefulViewModel item;

   /**
    * Arguments come item first, then index, the reverse of the field order.
    */
   public IndexedItem(StatefulViewModel item, int index) {
      this.index = index;
      this.item = item;
   }
}

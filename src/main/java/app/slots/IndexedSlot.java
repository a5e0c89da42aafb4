/*
 * Mutable pair of an int index and a SearchRepository item; nothing here sets them, so they start
 * as 0 and null.
 */
package app.slots;

import search.SearchRepository;

public final class IndexedSlot {
   public int index;
   public SearchRepository item;

   public final int getIndex() {
      return this.index;
   }
   public final SearchRepository getItem() {
      return this.item;
   }

}

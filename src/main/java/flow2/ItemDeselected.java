/*
 * Event carrying the ItemSelected it undoes; ListCollector removes that entry from its list.
 */
package flow2;

public final class ItemDeselected implements ChannelItem {
   public final ItemSelected item;

   public ItemDeselected(ItemSelected item) {
      this.item = item;
   }

   public final ItemSelected getItem() {
      return this.item;
   }
}

/*
 * Event carrying the ItemShown it ends; ListCollector removes that entry from its list.
 */
package flow2;

public final class ItemDismissed implements ChannelItem {
   public final ItemShown item;

   public ItemDismissed(ItemShown item) {
      this.item = item;
   }

   public final ItemShown getItem() {
      return this.item;
   }
}

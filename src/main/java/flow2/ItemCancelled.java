package flow2;

/**
 * Carries the ItemStarted instance to take out of the open list.
 */
public final class ItemCancelled implements ChannelItem {
   public final ItemStarted item;

   public ItemCancelled(ItemStarted item) {
      this.item = item;
   }

   public final ItemStarted getItem() {
      return this.item;
   }
}

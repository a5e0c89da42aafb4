package flow2;

/**
 * Carries the ItemStarted instance to take out of the open list.
 */
public final class ItemStopped implements ChannelItem {
   public final ItemStarted item;

   public ItemStopped(ItemStarted item) {
      this.item = item;
   }

   public final ItemStarted getItem() {
      return this.item;
   }
}

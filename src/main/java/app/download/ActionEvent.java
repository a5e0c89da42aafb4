package app.download;

/**
 * Base type for action events such as OnHintClick; it holds no shared state.
 */
public abstract class ActionEvent {
   /** Leave the screen. */
   public static final class Close extends ActionEvent {
   }

   /** Open the wallpaper preview at destination (the preview's arguments). */
   public static final class Navigate extends ActionEvent {
      public final Object destination;

      public Navigate(Object destination) {
         this.destination = destination;
      }
   }
}

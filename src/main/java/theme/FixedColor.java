/*
 * Color producer that returns the same color on every call; ThemedText remembers one per resolved
 * text color.
 */
package theme;
import androidx.compose.ui.graphics.ColorProducer;


public final class FixedColor extends ValueColorProducer {
   public final long color;

   public FixedColor(long color) {
      this.color = color;
   }

   @Override
   public final long getValue() {
      return this.color;
   }
}

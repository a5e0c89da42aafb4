/*
 * Paddings action carrying a padding size in percent. It is compared, hashed and printed by that
 * number alone.
 */
package paddings.action;

import app.util2.CommonUtils;

public final class SetPaddingsPercent extends PaddingsAction {
   public final int percent;

   public SetPaddingsPercent(int percent) {
      // Any int is stored as given; no range check happens here, so 0 and 150 both build.
      this.percent = percent;
   }

   /** The chosen size in percent, under the name the view model's handler reads. */
   public final int getValue() {
      return this.percent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SetPaddingsPercent) ? false : this.percent == ((SetPaddingsPercent)other).percent;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the percent itself.
      return Integer.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return CommonUtils.appendIntChar(new StringBuilder("SetPaddingsPercent(percent="), this.percent, ')');
   }
}

/*
 * Spin reward worth count amethysts. It has value equality, so two rewards with the same count are
 * interchangeable in equals and in hash-based collections.
 */
package spin.reward;

import app.util2.CommonUtils;

import wheel.SpinReward;

public final class Amethyst extends SpinReward {
   public final int count;

   public Amethyst(int count) {
      // count is stored unchecked, so zero or negative values are kept as given.
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Amethyst) {
            Amethyst amethyst = (Amethyst)other;
            if (this.count == amethyst.count) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode is the count itself, so Amethyst(30) hashes to 30.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Amethyst(count=");
      return CommonUtils.appendIntChar(builder, this.count, ')');
   }
}

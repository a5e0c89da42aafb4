/*
 * Spin reward of one free spin. It carries no data, so every FreeSpin equals every other and
 * hashes to 1.
 */
package spin.reward;

import wheel.SpinReward;

public final class FreeSpin extends SpinReward {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FreeSpin;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(1);
   }

   @Override
   public final String toString() {
      return "FreeSpin(count=1)";
   }
}

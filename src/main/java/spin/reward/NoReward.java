/*
 * Empty spin result with a shared INSTANCE. equals checks the type rather than identity, so a
 * separately built NoReward still compares equal; the hash is a fixed constant.
 */
package spin.reward;

import wheel.SpinReward;

public final class NoReward extends SpinReward {
   public static final NoReward INSTANCE = new NoReward();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NoReward;
      }
   }

   @Override
   public final int hashCode() {
      return 1156914660;
   }

   @Override
   public final String toString() {
      return "NoReward";
   }
}

/*
 * Immutable holder of a count. Equality and hash depend on count alone, so two balances of 5 are
 * equal and both hash to 5. toString starts with AmethystBalance(count= and passes count and ')'
 * to CommonUtils.appendIntChar.
 */
package app.wallpaper9;

import app.util2.CommonUtils;

public final class AmethystBalance {
   public final int count;

   public AmethystBalance(final int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AmethystBalance)) {
         return false;
      } else {
         AmethystBalance otherBalance = (AmethystBalance)other;
         return this.count == otherBalance.count;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AmethystBalance(count=");
      return CommonUtils.appendIntChar(builder, this.count, ')');
   }
}

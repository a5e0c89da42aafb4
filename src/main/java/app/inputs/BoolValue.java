/*
 * Holds a boolean setting plus a flag marking whether it is the default; only value can change
 * after construction. Equality needs both fields to match, and toString begins with
 * BoolVal(default=.
 */
package app.inputs;

public final class BoolValue extends BannerAdController {
   public final boolean isDefault;
   public boolean value;

   public BoolValue(boolean isDefault, boolean value) {
      this.isDefault = isDefault;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoolValue) {
            BoolValue otherValue = (BoolValue) other;
            if (this.isDefault != otherValue.isDefault || this.value != otherValue.value) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: isDefault false and value true give 1231 + 1237 * 31 = 39578.
      return Boolean.hashCode(this.value) + (Boolean.hashCode(this.isDefault) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BoolVal(default=");
      builder.append(this.isDefault);
      builder.append(", value=");
      return com.google.android.gms.ads.internal.util.client.a_2.o(builder, this.value, ')');
   }
}

/*
 * Holds an integer setting with its default and an isColor flag, and only value is mutable.
 * Equality requires all three fields to match, and hashCode and toString read the same three.
 */
package app.inputs;

import app.util2.CommonUtils;
import hashing.HashCombiner;

public final class IntValue extends BannerAdController {
   public final int defaultValue;
   public final boolean isColor;
   public int value;

   public IntValue(int defaultValue, boolean isColor, int value) {
      this.defaultValue = defaultValue;
      this.isColor = isColor;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntValue) {
            IntValue otherValue = (IntValue)other;
            if (this.defaultValue != otherValue.defaultValue
               || this.isColor != otherValue.isColor
               || this.value != otherValue.value) {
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
      // The hash of defaultValue times 31 is passed with 31 and isColor to HashCombiner.combine,
      // and the hash of value is added to that result.
      return Integer.hashCode(this.value)
         + HashCombiner.combine(Integer.hashCode(this.defaultValue) * 31, 31, this.isColor);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IntVal(default=");
      builder.append(this.defaultValue);
      builder.append(", isColor=");
      builder.append(this.isColor);
      builder.append(", value=");
      // The text so far reads IntVal(default=..., isColor=..., value= before
      // CommonUtils.appendIntChar receives the value and ')'.
      return CommonUtils.appendIntChar(builder, this.value, ')');
   }
}

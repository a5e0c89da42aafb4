/*
 * Holds a float setting with its default, lower and upper bound; no constructor assigns them, so
 * all four start at 0. equals compares every field with Float.compare, so two NaN values count as
 * equal while 0.0f and -0.0f do not. hashCode folds the same four fields through
 * FloatHelpers.combineHash.
 */
package app.inputs;

import helpers.FloatHelpers;

public final class FloatValue extends BannerAdController {
   public float defaultValue;
   public float min;
   public float max;
   public float value;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatValue)) {
         return false;
      } else {
         FloatValue otherValue = (FloatValue)other;
         if (Float.compare(this.defaultValue, otherValue.defaultValue) != 0) {
            return false;
         } else if (Float.compare(this.min, otherValue.min) != 0) {
            return false;
         } else if (Float.compare(this.max, otherValue.max) != 0) {
            return false;
         } else {
            return Float.compare(this.value, otherValue.value) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value) + FloatHelpers.combineHash(this.max, FloatHelpers.combineHash(this.min, Float.hashCode(this.defaultValue) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FloatVal(default=");
      builder.append(this.defaultValue);
      builder.append(", min=");
      builder.append(this.min);
      builder.append(", max=");
      builder.append(this.max);
      builder.append(", value=");
      // Default, min and max are written first; the value goes to FloatHelpers.appendFloatChar
      // together with the closing ')'.
      return FloatHelpers.appendFloatChar(builder, this.value, ')');
   }
}
